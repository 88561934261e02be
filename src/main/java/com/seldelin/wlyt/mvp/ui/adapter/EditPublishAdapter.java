/*
 * Shows picked photo paths in a RecyclerView grid of square cells, plus an extra "add" cell at the
 * end while fewer than 9 photos are held. photoPaths is the only data source, and getItemCount,
 * isAddButton and bind all derive the cell layout from its size. Each holder puts its position on
 * its views as tags in bind(). The click handlers later read those tags to know which photo to
 * remove or whether the add cell was tapped. Removing a photo also deletes its file when the file
 * lies under storageDir.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.FileUtils;
import com.seldelin.wlyt.util.ImageLoader;

import java.util.ArrayList;

public class EditPublishAdapter extends RecyclerView.Adapter<EditPublishAdapter.ViewHolder> {
    /**
     * Side length in pixels for every cell, so that three cells fit across the screen after 100dp
     * is reserved for margins and spacing.
     */
    private int itemSize;
    /**
     * Absolute path of the app's external files directory, used as the prefix check in
     * deletePhoto.
     */
    private String storageDir;
    /**
     * Called when the add cell is tapped; it may be null, and every call site checks for that.
     */
    private OnAddClickListener addListener;
    /**
     * Picked photo paths in display order; a cell's position is its index in this list.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();

    public EditPublishAdapter(OnAddClickListener addListener) {
        this.addListener = addListener;
        // Example: a screen 1080px wide where dp2px(100) gives 300 yields (1080 - 300) / 3 = 260px
        // per cell.
        itemSize = (AppUtils.getScreenWidth() - AppUtils.dp2px(100)) / 3;
        storageDir = AppUtils.getAppContext().getExternalFilesDir("").getAbsolutePath();
    }

    // The trailing "add" cell is shown only while fewer than 9 photos are picked.
    private boolean isAddButton(int position) {
        if (getPhotoCount() == 9) {
            return false;
        }
        return position == getPhotoCount();
    }

    /**
     * Appends the paths and refreshes the whole list, so the add cell moves to the new end or
     * disappears once 9 photos are reached.
     */
    public void addPhotos(ArrayList<String> paths) {
        photoPaths.addAll(paths);
        notifyDataSetChanged();
    }

    // Only files inside the app's own external files directory are deleted.
    public void deletePhoto(String path) {
        if (path != null && path.startsWith(storageDir)) {
            FileUtils.deleteFileByPath(path);
        }
    }

    public int getPhotoCount() {
        return photoPaths.size();
    }

    @Override
    public int getItemCount() {
        // 4 photos give 5 cells, with the add cell at position 4; 9 photos give exactly 9 cells
        // and no add cell.
        return getPhotoCount() == 9 ? getPhotoCount() : getPhotoCount() + 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_photo_list, viewGroup, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.del_iv)
        ImageView delView;
        @BindView(R.id.video_iv)
        ImageView videoView;
        @BindView(R.id.image_view)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Makes each row a square of itemSize before binding, so the grid keeps its
            // three-column sizing.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
            ButterKnife.bind(this, itemView);
            // Listeners are set once per holder, not per bind, so the handlers get the position
            // from view tags rather than from a captured variable.
            delView.setOnClickListener(view -> onDeleteClick(view));
            imageView.setOnClickListener(view -> onImageClick(view));
        }

        private void onDeleteClick(View view) {
            // Reads the position that bind() last stored on this view. The cast fails if bind()
            // has not yet run for this holder.
            int pos = (int)view.getTag(R.id.del_iv);
            // The path is removed from the list first, then the file is deleted, then the full
            // list is redrawn. After the redraw, every cell gets fresh position tags.
            String path  = photoPaths.remove(pos);
            deletePhoto(path);
            notifyDataSetChanged();
        }

        private void onImageClick(View view) {
            int pos = (int)view.getTag(R.id.image_view);
            // Only the add cell reaches the listener; tapping a photo cell never calls
            // addListener.
            if (isAddButton(pos)) {
                if (addListener != null) {
                    addListener.onAddClick();
                }
            } else {
                if (isAddButton(pos) && addListener != null) {
                    addListener.onAddClick();
                }
            }
        }

        public void bind(int position) {
            // The add cell hides the delete and video icons and shows the add_photo image. Photo
            // cells show the delete icon and load the file at their path.
            if (isAddButton(position)) {
                delView.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                ImageLoader.loadImageRes(imageView, R.mipmap.add_photo, R.mipmap.add_photo);
            } else {
                delView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                ImageLoader.loadDefaultImage(imageView, photoPaths.get(position));
            }

            // Both tags are written on every bind, so a recycled holder never keeps the position
            // of the row it showed before.
            delView.setTag(R.id.del_iv, position);
            imageView.setTag(R.id.image_view, position);
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
