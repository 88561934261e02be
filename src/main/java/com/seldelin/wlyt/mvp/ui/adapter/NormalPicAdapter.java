/*
 * Shows images by URL in zoomable SubsamplingScaleImageView items. onBindViewHolder tags the view
 * with its URL and has Glide download the image to a file. When the file arrives, it picks a scale
 * mode from the image size and the display height. The URL list is kept by reference, so changes
 * to it show only after the adapter is notified.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelin.wlyt.R;

import java.io.File;
import java.util.List;

public class NormalPicAdapter extends RecyclerView.Adapter<NormalPicAdapter.VH> {

    private List<String> urls;
    private Context context;

    public NormalPicAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        final String imageUrl = urls.get(position);
        // The tag records which URL this view is now waiting for, because the download finishes
        // later, when the holder may already be reused for another position.
        holder.image.setTag(imageUrl);
        Glide.with(context).load(imageUrl).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                // A result for a URL the view no longer shows is dropped, so it does not overwrite
                // the newer image.
                if (!imageUrl.equals(holder.image.getTag())) {
                    return;
                }
                int picWidth = BitmapFactory.decodeFile(resource.getAbsolutePath()).getWidth();
                int picHeight = BitmapFactory.decodeFile(resource.getAbsolutePath()).getHeight();

                WindowManager wm = ContextCompat.getSystemService(context, WindowManager.class);
                // Without a WindowManager the height is 0, so only the ratio test below can choose
                // the first branch.
                int deviceHeight = wm != null ? wm.getDefaultDisplay().getHeight() : 0;
                // The ratio uses integer division. A 1080 by 2400 image on a 2340-high display
                // gives 2 and takes this branch, while 1080 by 5000 gives 4 and takes the else
                // branch.
                if (picHeight < deviceHeight || (picHeight / picWidth) < 3) {
                    holder.image.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                    holder.image.setImage(ImageSource.uri(Uri.fromFile(resource)));
                    holder.image.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE);
                } else {
                    holder.image.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    // Tall images start at half scale, centred on source point 0,0 with no
                    // rotation.
                    holder.image.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(0.5f, new PointF(0, 0), 0));
                }
            }
        });
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_normal_big_img, parent, false);
        return new VH(view);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        public final SubsamplingScaleImageView image;

        public VH(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_normal_big_img);
        }
    }
}
