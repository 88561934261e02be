/*
 * Builds a ChoosePopupWindow with "拍照" then "从手机相册选择" as items and "取消" as the cancel row, and
 * shows it at the bottom of contentView's window during construction. The chained setters store
 * camera and album callbacks that PopupClickHandler picks by list position. They are read at tap
 * time, so they can be set after the popup is already on screen.
 */
package com.seldelin.wlyt.mvp.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PhotoPicker {
    private final ChoosePopupWindow popup;
    private View.OnClickListener cameraListener;
    private View.OnClickListener albumListener;

    public PhotoPicker(Context context, View contentView) {
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("从手机相册选择");
        popup = new ChoosePopupWindow(context, new PopupClickHandler(), contentView, items, "取消");
        // The picker is visible as soon as it is constructed; no separate show call exists.
        popup.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public PhotoPicker setAlbumListener(View.OnClickListener clickListener) {
        this.albumListener = clickListener;
        return this;
    }


    public PhotoPicker setCameraListener(View.OnClickListener clickListener) {
        this.cameraListener = clickListener;
        return this;
    }

    public PhotoPicker setOnCancelListener(ChoosePopupWindow.CancelListener listener) {
        if (popup != null)
            popup.setOnCancelListener(listener);
        return this;
    }

    class PopupClickHandler implements ChoosePopupWindow.ItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            // Position 0 is the camera entry and 1 the album entry, matching the order of the
            // items. With no listener set for the tapped entry, the tap only closes the popup.
            switch (position) {
                case 0:
                    if (cameraListener != null)
                        cameraListener.onClick(view);
                    break;
                case 1:
                    if (albumListener != null)
                        albumListener.onClick(view);
                    break;
            }
        }
    }
}
