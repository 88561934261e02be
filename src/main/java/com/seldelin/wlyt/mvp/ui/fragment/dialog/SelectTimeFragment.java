/*
 * Lets the user pick a storage duration in a bottom sheet. show2 shows a new instance on the
 * activity's fragment manager. onCreateDialog binds the views, docks the window at the bottom and
 * calls initView, which lists the strings from R.array.select_year2. A tap posts SelectYear on
 * RxBus for whoever listens and closes the sheet, so no result goes back to the caller directly.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.event.SelectYear;
import com.seldelin.wlyt.mvp.ui.adapter.SelectTimeItemAdapter;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.util.Arrays;

/**
 * Bottom sheet of storage durations (R.array.select_year2). A row tap posts SelectYear with the
 * 1-based row number and closes the sheet.
 */
public class SelectTimeFragment extends DialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.customRecyclerView)
    CustomRecyclerView customRecyclerView;
    Unbinder unbinder;

    /**
     * Needs no arguments. Each call adds a new sheet under the tag "SelectTimeFragment".
     */
    public static void show2(FragmentActivity activity) {
        new SelectTimeFragment().show(activity.getSupportFragmentManager(), "SelectTimeFragment");
    }

    private void initView() {
        customRecyclerView.setSwipeEable(false);
        customRecyclerView.setLoadMoreEable(false);
        SelectTimeItemAdapter adapter = new SelectTimeItemAdapter(getActivity());
        // The array order sets the numbers sent in SelectYear, so reordering the array changes
        // what each row reports.
        adapter.setData(Arrays.asList(getResources().getStringArray(R.array.select_year2)));
        customRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onYearSelected);
        ivClose.setOnClickListener(v -> dismiss());
    }

    private void onYearSelected(int position) {
        // Row positions start at 0, so the first row posts SelectYear(1) and the third posts
        // SelectYear(3).
        RxBus.getInstance().post(new SelectYear(position + 1));
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFragmentTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_time);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must come before initView, which reads the bound views.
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
        // Clears the bound fields. Calling unbind twice throws.
        unbinder.unbind();
    }
}
