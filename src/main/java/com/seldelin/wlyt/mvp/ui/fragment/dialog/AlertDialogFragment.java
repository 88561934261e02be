/*
 * Shows a centred, full-width dialog for an activity. The title and short title come from a
 * serialized ActivityInfo argument, and an int state decides whether a countdown or an "opened"
 * label is shown and what the button does. onCreateDialog builds the window and binds the views,
 * then initView reads the arguments, so newInstance must have set them before the dialog is
 * created. The countdown started in initView is stopped in onDestroyView before the bindings are
 * released.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.ActivityInfo;
import com.seldelin.wlyt.mvp.ui.shop.BookActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.widget.TimeCounterTextView;

public class AlertDialogFragment extends DialogFragment {
    @BindView(R.id.tvFlag)
    TextView tvFlag;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.timeCounterTextView)
    TimeCounterTextView timeCounterTextView;
    @BindView(R.id.tvShortTitle)
    TextView tvShortTitle;


    /**
     * Read from the "param" argument in initView and used there without a null check, so
     * newInstance needs a non-null value.
     */
    private ActivityInfo activityInfo;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    /**
     * Drives the layout and the button. States 1 and 4 show a countdown and the button only
     * dismisses. States 2 and 3 show an open label and the button opens BookActivity. Any other
     * value keeps the layout's default texts and the button only dismisses.
     */
    private int state;
    private String text;

    Unbinder unbinder;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(),R.style.My_FullscreenDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_alert_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must come before initView, which writes to the bound views; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, dialog);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
        }

        initView();
        return dialog;
    }


    private void initView() {
        // getArguments() is used directly, so the fragment must be created through newInstance for
        // these reads to succeed.
        activityInfo = (ActivityInfo) getArguments().getSerializable("param");
        text = getArguments().getString("text");
        state = getArguments().getInt("state");
        // An empty title keeps whatever text tvFlag has in the layout, while the short title is
        // always set.
        if (StringUtils.isNotEmpty(activityInfo.getTitle()))
        tvFlag.setText(activityInfo.getTitle());
        tvShortTitle.setText(activityInfo.getShort_title());
        // States 1 and 4 differ only in the hint wording ("booking" versus "reservation"); both
        // count down to getDown_time().
        if(state==1){
            tvHint.setText("距开放预订还有");
            timeCounterTextView.setTime(activityInfo.getDown_time());
            timeCounterTextView.start();
            btnLogin.setText("我知道了");
        }else if(state==4){
            tvHint.setText("距开放预约还有");
            timeCounterTextView.setTime(activityInfo.getDown_time());
            timeCounterTextView.start();
            btnLogin.setText("我知道了");
        }else if(state==2){
            tvState.setText("已开放预订");
            tvHint.setVisibility(View.GONE);
            timeCounterTextView.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            btnLogin.setText("立即预订");
        }else if(state==3){
            tvState.setText("已开放预约");
            tvHint.setVisibility(View.GONE);
            timeCounterTextView.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            btnLogin.setText("立即预约");
        }
        ivClose.setOnClickListener((View v)->{onCloseClicked(v);});

        btnLogin.setOnClickListener((View v)->{onLoginClicked(v);});

    }

    private void onLoginClicked(View view){

        // Only the open states navigate: state 2 starts BookActivity and then closes, while state
        // 1 just closes.
        if(state==3||state==2){
            AppUtils.startActivityTo(getActivity(), BookActivity.class);
            dismiss();
        }else{
            dismiss();
        }

    }

    /**
     * Stores the values in the argument Bundle under the keys "param", "state" and "text" that
     * initView reads back, so they survive the fragment being recreated.
     */
    public static AlertDialogFragment newInstance(ActivityInfo activityInfo, int state,String text) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", activityInfo);
        bundle.putInt("state",state);
        bundle.putString("text",text);
        alertDialogFragment.setArguments(bundle);
        return alertDialogFragment;
    }


    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown is stopped before unbind(), because unbind sets timeCounterTextView to
        // null.
        if(timeCounterTextView!=null){
            timeCounterTextView.stop();
        }

        // May run only once per binding; a second unbind throws because the binding has already
        // cleared its target.
        unbinder.unbind();
    }
}
