/*
 * Bottom-anchored dialog that shows the session phone number, takes a name and submits a booking
 * for an activity id. newInstance stores the id in the arguments. onCreateDialog builds the
 * window, binds the views, reads the id, creates the presenter and attaches this fragment as its
 * view, and only then wires the click listeners. A submit shows a progress spinner and calls the
 * presenter, which answers through showBookResult or showMsg; both hide the spinner. onDestroyView
 * releases the presenter and the view bindings.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.api.AppointmentApi;
import com.seldelin.wlyt.presenter.BookPresenter;
import com.seldelin.wlyt.mvp.view.BookView;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.BookResult;
import com.seldelin.wlyt.mvp.ui.shop.BookResultActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;

public class BookDialogFragment extends DialogFragment implements BookView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_ok)
    Button btnOK;

    private ProgressDialog progressDialog;
    BookPresenter presenter;
    Unbinder unbinder;

    /**
     * Set from the arguments in onCreateDialog. Before that call it is 0, and it is also 0 if the
     * "activity_id" key is missing.
     */
    int activityId;

    /**
     * Relies on the views already being bound, so it must run after ButterKnife.bind.
     */
    private void initView() {
        String phone = UserSession.getPhone();
        tvPhone.setText(phone);
        ivClose.setOnClickListener(this::onCloseClick);
        btnOK.setOnClickListener(this::onSubmitClick);
    }

    /**
     * An empty name shows a toast and returns before any progress or request is started. Otherwise
     * the int id goes out as text, for example 42 becomes "42".
     */
    private void onSubmitClick(View v) {
        String name = etName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            ToastHelper.showToast("请输入您的姓名");
            return;
        }
        showProgress("正在预约...");
        presenter.submitBook(String.valueOf(activityId), name);
    }

    /**
     * The key written here must match the one read in onCreateDialog; creating the fragment any
     * other way leaves no arguments to read.
     */
    public static BookDialogFragment newInstance(int actId) {
        BookDialogFragment fragment = new BookDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("activity_id", actId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void showBookResult(BookResult result) {
        hideProgress();
        dismissAllowingStateLoss();
        AppUtils.startActivityTo(getActivity(), BookResultActivity.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomSheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置View
        dialog.setContentView(R.layout.fragment_book);
        dialog.setCanceledOnTouchOutside(true);
        //绑定UI
        unbinder = ButterKnife.bind(this, dialog);

        //设置dialog属性
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //窗口和控件属性
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        // getArguments() is null when the fragment was not made through newInstance, and this line
        // would then throw.
        activityId = getArguments().getInt("activity_id");
        presenter = new BookPresenter(new AppointmentApi(ApiClient.getInstance().getApiService()));
        // The presenter is assigned and attached before initView installs the listeners, so a
        // submit click always finds a presenter.
        presenter.attachView(this);
        initView();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the presenter created in onCreateDialog; if that method never ran, this field is
        // null here.
        presenter.onDestroy();
        // unbind throws if called twice, so this must stay the only release of the bindings.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void showMsg(String msg) {
        hideProgress();
        ToastHelper.showToast(msg);
    }

    @Override
    public void showProgress(String msg) {
        // The spinner is created once and reused for later calls. An empty message falls back to
        // the loading string resource.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity(), ProgressDialog.STYLE_SPINNER);
        }
        if (TextUtils.isEmpty(msg)) {
            msg = getString(R.string.loading_content);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        // If the spinner is already showing, only its message changes and it is not shown a second
        // time.
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Safe to call when no spinner was ever created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
