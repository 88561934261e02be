/*
 * Shows the two pick-up methods as a bottom sheet built in onCreateDialog. onCreateDialog binds
 * the views, pins the window to the bottom at full width, then calls initView, which fills the
 * list and marks the row given by the "index" argument. A tap marks that row, passes the
 * PickUpMethod and its position to the listener if one is set, and dismisses the sheet.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpMethod;
import com.seldelin.wlyt.mvp.ui.adapter.PickUpMethodAdapter;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for the pick-up method: type 0 delivers the goods to an address, type 1 creates a
 * pick-up voucher for someone else. A row tap reports the choice and closes the sheet.
 */
public class PickUpWayDialogFragment extends DialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.customRecyclerView)
    CustomRecyclerView customRecyclerView;
    Unbinder unbinder;
    PickUpMethodAdapter adapter;
    OnPickUpSelectListener selectListener;
    /**
     * Rows in display order. A row's position is both its index here and the index passed to the
     * listener.
     */
    private List<PickUpMethod> methods = new ArrayList<>();

    /**
     * index is the row marked as chosen when the sheet opens.
     */
    public static PickUpWayDialogFragment newInstance(int index) {
        PickUpWayDialogFragment fragment = new PickUpWayDialogFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    private static PickUpMethod method(String name, int type) {
        PickUpMethod method = new PickUpMethod();
        method.setName(name);
        method.setType(type);
        return method;
    }

    private void initView() {
        // Row 0 has type 0 and row 1 has type 1, so position and type are the same for this list.
        methods.add(method("实物提货", 0));
        methods.add(method("转赠提货", 1));
        customRecyclerView.setSwipeEable(false);
        customRecyclerView.setLoadMoreEable(false);
        adapter = new PickUpMethodAdapter(getActivity());
        adapter.setData(methods);
        // getArguments() is non-null only when the fragment was built with newInstance. For
        // example, newInstance(1) marks the second row when the sheet opens.
        adapter.selectedPosition = getArguments().getInt("index");
        customRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onMethodSelected);
        ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * position comes from the adapter and indexes methods. A tap on row 1 marks it, reports the
     * type-1 method with index 1, then closes the sheet.
     */
    private void onMethodSelected(int position) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // With no listener set, a tap only moves the mark and closes the sheet.
        if (selectListener != null) {
            selectListener.onPickUpMethodPicked(methods.get(position), position);
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFragmentTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pick_up_way);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must come before initView, which reads ivClose and customRecyclerView.
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        initView();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound fields. A second call on the same binding throws.
        unbinder.unbind();
    }

    /**
     * Sets the listener used by onMethodSelected. It is a plain field, not part of the arguments,
     * so a fragment re-created by the system has none until this is called again.
     */
    public void setSelectPayListener(OnPickUpSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnPickUpSelectListener {
        void onPickUpMethodPicked(PickUpMethod pickUpMethod, int index);
    }
}
