/*
 * A full-screen PopupWindow that lists strings in a ListView, with an optional cancel row.
 * initView inflates popup_choose, replacing the contentView passed to the constructor. It then
 * sets a see-through dark background and focus, and wires three ways out. An item tap reports its
 * position, then dismisses. The cancel row dismisses, as does a touch released below the card's
 * top, and each then calls the CancelListener if one is set. Showing the window is left to the
 * caller.
 */
package com.seldelin.wlyt.mvp.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seldelin.wlyt.R;

import java.util.List;

public class ChoosePopupWindow extends PopupWindow {
    private CancelListener cancelListener;
    private View contentView;
    private Context context;
    private String title;
    private ItemClickListener itemListener;
    private List<String> items;

    public ChoosePopupWindow(Context context, ItemClickListener itemListener,
                             View contentView, List<String> items, String title) {
        super();
        this.context = context;
        this.itemListener = itemListener;
        this.contentView = contentView;
        this.items = items;
        this.title = title;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(
                R.layout.popup_choose, null);
        ListView listView = contentView.findViewById(R.id.popup_listview);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup, not the screen under it, receives touches and key events.
        setFocusable(true);
        // In this ARGB value the alpha is 0xb0, which gives a translucent black over the screen
        // behind.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        contentView.setOnTouchListener(this::onTouch);
        update();

        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        PopupItemAdapter adapter = new PopupItemAdapter(context, items);

        listView.setAdapter(adapter);
        // The title text goes on the cancel row; with a null or empty title the row is hidden,
        // leaving outside touches as the way to close.
        if (!TextUtils.isEmpty(title)) {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(title);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }
        listView.setOnItemClickListener(this::onItemSelected);
        tv_cancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Returns true for every event, so the content view takes all touches that reach it. Only an
     * ACTION_UP below popup_card's top closes: with the card top at 800, a release at y 900
     * dismisses and one at y 700 does nothing.
     */
    private boolean onTouch(View v, MotionEvent event) {
        int height = contentView.findViewById(R.id.popup_card).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y > height) {
                dismiss();
                if (cancelListener != null)
                    cancelListener.onCancel();
            }
        }
        return true;
    }

    private void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The item listener runs before dismiss and is called without a null check, so one must be
        // supplied.
        itemListener.onItemClick(view, position);
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
        // The cancel listener is optional and runs only after the popup is gone.
        if (cancelListener != null)
            cancelListener.onCancel();
    }

    public void setOnCancelListener(CancelListener listener) {
        cancelListener = listener;
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
