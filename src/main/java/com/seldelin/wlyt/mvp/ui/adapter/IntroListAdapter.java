/*
 * Shows a list of HomeIntro records in a RecyclerView. Position 0 is a head row with a title,
 * text, a picture, a booking-state view and possibly a countdown; every later position is a
 * picture-only row. getItemViewType picks the row kind by position, createItemViewHolder inflates
 * the matching layout into a HeadHolder or a Holder, and bindItemView fills the holder from
 * getItems(). Pictures are downloaded as files with Glide and shown in a
 * SubsamplingScaleImageView, and each view's tag remembers the url already displayed. Tapping a
 * picture leads to the login or shop screens, and tapping the book button reports the item's
 * status to the OnButtonClickListener.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.HomeIntro;
import com.seldelin.wlyt.mvp.bean.event.RefreshHome;
import com.seldelin.wlyt.mvp.ui.shop.InputVipCodeActivity;
import com.seldelin.wlyt.mvp.ui.shop.VipProductListActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.BookStateView;
import com.seldelin.wlyt.widget.OnFinishListener;
import com.seldelin.wlyt.widget.TimeIntroCounterTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IntroListAdapter extends CustomRecyclerAdapter {

    /**
     * Row-kind codes returned by getItemViewType and matched in createItemViewHolder; they only
     * need to differ from each other.
     */
    private final int viewTypeHead = 101;
    private final int viewTypeItem = 111;
    OnItemClickListener itemClickListener;
    /**
     * Receives the head item's status when its book button is tapped. It may be null, and taps are
     * then ignored.
     */
    OnButtonClickListener buttonClickListener;
    private List<String> stringList = new ArrayList<>();

    public IntroListAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder1) {

        // Items and positions line up one to one, so position 0 is both the head row and the first
        // HomeIntro.
        HomeIntro homeIntro = getItems().get(position);
        // The item's image path is appended to a fixed host to form the download url. The same
        // string is later stored in the view's tag.
        String url = "http://res.shop.example" + homeIntro.getImage();
        String title  = homeIntro.getShort_title();
        String name = homeIntro.getDescription();

        if (holder1 instanceof Holder) {
            Holder holder = (Holder) holder1;
            // Rows without an image path hide the picture view entirely rather than showing an
            // empty one.
            if (StringUtils.isNotEmpty(homeIntro.getImage())) {
                holder.ivPic.setVisibility(View.VISIBLE);
                // The tag holds the url last shown in this view. No tag means nothing has been
                // shown yet, and a different url means the recycled view still holds another
                // picture; in both cases a download starts. When the tag equals the url, the
                // download is skipped.
                if (holder.ivPic.getTag() == null) {
                    Glide.with(context).load(url).downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File file, GlideAnimation<? super File> bitmapGlideAnimation) {
                            // By the time the file arrives, the holder may have been rebound to
                            // another position, and the result is then dropped. The tag is set
                            // only here, so it names a picture that was actually applied.
                            if (holder.getAdapterPosition() != position) return;
                            holder.ivPic.setTag(url);
                            holder.ivPic.setImage(ImageSource.uri(file.getAbsolutePath()));
                        }
                    });
                } else if (!((String) holder.ivPic.getTag()).equals(url)) {
                    Glide.with(context).load(url).downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File file, GlideAnimation<? super File> bitmapGlideAnimation) {
                            if (holder.getAdapterPosition() != position) return;
                            holder.ivPic.setTag(url);
                            holder.ivPic.setImage(ImageSource.uri(file.getAbsolutePath()));
                        }
                    });
                }
                //最后一条设置背景色
                if(position == getItems().size() -1 ){
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_last_item_bg));
                }
            } else {
                holder.ivPic.setVisibility(View.GONE);
            }


            // The listener is replaced on every bind, so a recycled view opens the intro it now
            // shows, not the one it was first bound to.
            holder.ivPic.setOnClickListener(view -> {
                onIntroClick(homeIntro, view);
            });


        } else if (holder1 instanceof HeadHolder) {
            long downTime = homeIntro.getDown_time();
            HeadHolder headHolder = (HeadHolder) holder1;
            headHolder.tvTitle.setText(homeIntro.getShort_title());
            headHolder.tvShortTitle.setText(homeIntro.getContent());

            // Same tag check as the item rows, but the callback skips the position check, since
            // getItemViewType gives this holder only to position 0.
            if (headHolder.ivPic.getTag() == null) {
                Glide.with(context).load(url).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File file, GlideAnimation<? super File> bitmapGlideAnimation) {
                        headHolder.ivPic.setTag(url);
                        headHolder.ivPic.setImage(ImageSource.uri(file.getAbsolutePath()));
                    }
                });
            } else if (!((String) headHolder.ivPic.getTag()).equals(url)) {
                Glide.with(context).load(url).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File file, GlideAnimation<? super File> bitmapGlideAnimation) {
                        headHolder.ivPic.setTag(url);
                        headHolder.ivPic.setImage(ImageSource.uri(file.getAbsolutePath()));
                    }
                });
            }

            // Statuses 1, 5, 7 and 9 show the countdown row and hide the divider. Any other status
            // shows the divider and hides the countdown, so exactly one of the two is visible.
            if (homeIntro.getStatus() == 1 ||
                    homeIntro.getStatus() == 5 ||
                    homeIntro.getStatus() == 7 ||
                    homeIntro.getStatus() == 9) {
                headHolder.layoutTimer.setVisibility(View.VISIBLE);
                headHolder.timeIntroCounterTextView.setTime(downTime);
                headHolder.timeIntroCounterTextView.start();
                // When the countdown finishes, a RefreshHome event is posted on RxBus; the adapter
                // itself does not rebind anything at that point.
                headHolder.timeIntroCounterTextView.setShowListener(new OnFinishListener() {
                    @Override
                    public void onFinish() {
                        RxBus.getInstance().post(new RefreshHome());
                    }
                });
                headHolder.divide.setVisibility(View.GONE);
            } else {
                headHolder.divide.setVisibility(View.VISIBLE);
                headHolder.layoutTimer.setVisibility(View.GONE);
            }

            headHolder.bookStateView.updateState(homeIntro.getStatus(), downTime);
            headHolder.bookStateView.getBtnBook().setOnClickListener(v -> onButtonClicked(homeIntro, v));
        }
    }

    private void onIntroClick(HomeIntro homeIntro, View view) {
        // Only whether the target is empty matters. With a non-empty target, a user with no token
        // is sent to login, a logged-in user with a partner code goes to VipProductListActivity,
        // and one without a code goes to InputVipCodeActivity. An empty target does nothing.
        String target = homeIntro.getTarget();
        if(StringUtils.isNotEmpty(target)){
            if (UserSession.getToken().isEmpty()) {
                App.startLogin(context);// 跳转到登陆页面
            }else {

                if (StringUtils.isNotEmpty(UserSession.getVipInfo().getPartnerCode())) {
                    AppUtils.startActivityTo(context, VipProductListActivity.class);

                } else {
                    AppUtils.startActivityTo(context, InputVipCodeActivity.class);
                }

            }
        }

    }

    private void onButtonClicked(HomeIntro homeIntro, View view) {

        if (buttonClickListener != null) {
            buttonClickListener.onButtonClick(homeIntro.getStatus());
        }
    }


    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {

        // getItemViewType only returns viewTypeHead or viewTypeItem, so one of the two branches
        // picks the layout here.
        View view = null;
        int layoutId = 0;
        if (viewType == viewTypeHead) {
            layoutId = R.layout.item_intro_list_head;
        } else if (viewType == viewTypeItem) {
            layoutId = R.layout.item_intro_pic;
        }
        view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        if (viewType == viewTypeHead) {
            return new HeadHolder(view);
        } else if (viewType == viewTypeItem) {
            return new Holder(view);
        }
        return null;
    }

    /**
     * Returns the inherited data list itself, viewed as HomeIntro items; bindItemView reads
     * positions from it.
     */
    public List<HomeIntro> getItems() {
        return data;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        buttonClickListener = onButtonClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the head row whatever the item contains; every other position is a picture
        // row.
        if (position == 0) {
            return viewTypeHead;
        } else {
            return viewTypeItem;
        }
    }

    public interface OnButtonClickListener {
        void onButtonClick(int type);
    }


    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        SubsamplingScaleImageView ivPic;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        SubsamplingScaleImageView ivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_short_title)
        TextView tvShortTitle;
        @BindView(R.id.book_state_view)
        BookStateView bookStateView;
        @BindView(R.id.layout_timer)
        LinearLayout layoutTimer;
        @BindView(R.id.time_intro_counter_text_view)
        TimeIntroCounterTextView timeIntroCounterTextView;
        @BindView(R.id.divide)
        View divide;

        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
