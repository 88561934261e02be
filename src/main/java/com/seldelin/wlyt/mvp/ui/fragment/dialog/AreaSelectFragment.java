/*
 * A three-level province, city and district picker in a bottom dialog, backed by AreaPresenter. It
 * first loads the top level with initialId. Each province or city tap sets level and requests that
 * item's children by getJdAreaId(), and showAreas fills the list that level names. OK joins the
 * selected names, and also their getId() values, each with "|", and passes both strings to the
 * first matching host: AddAddressActivity, UpdateAddressActivity or LoanStep02Activity. level and
 * each adapter's selectedPosition are the state shared between clicks and presenter callbacks.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.api.AreaRepository;
import com.seldelin.wlyt.presenter.AreaPresenter;
import com.seldelin.wlyt.mvp.view.AreaView;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.AreaModel;
import com.seldelin.wlyt.mvp.ui.adapter.AreaItemAdapter;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep02Activity;
import com.seldelin.wlyt.mvp.ui.setting.address.AddAddressActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.UpdateAddressActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.util.List;

public class AreaSelectFragment extends DialogFragment implements AreaView {
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvOK)
    TextView tvOK;
    @BindView(R.id.recyclerView1)
    CustomRecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    CustomRecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    CustomRecyclerView recyclerView3;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvArea)
    TextView tvArea;

    Unbinder unbinder;
    AreaPresenter presenter;
    private AreaItemAdapter provinceAdapter;
    private AreaItemAdapter cityAdapter;
    private AreaItemAdapter areaAdapter;
    /**
     * Left at the int default 0, which is the id the first load requests.
     */
    private int initialId;
    /**
     * Chooses which list the next showAreas result fills: -1 province, 0 city, 1 district. The
     * click handlers set it before each request.
     */
    private int level = -1;
    /**
     * onCreate sets at most one of these three, according to the host activity's type; OK reports
     * to the first one that is non-null.
     */
    AddAddressActivity addAddressActivity;
    UpdateAddressActivity updateAddressActivity;
    LoanStep02Activity loanActivity;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for onCreate, which runs after onAttach and needs the host activity.
        this.context = context;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The presenter is created and attached before initView, because initView starts the first
        // load.
        presenter = new AreaPresenter(new AreaRepository(ApiClient.getInstance().getApiService()));
        presenter.onCreate();
        presenter.attachView(this);

        final Dialog dialog = new Dialog(getActivity(), R.style.My_FullscreenDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_area_select);
        dialog.setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this, dialog);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // Anchors the dialog at the bottom of the screen at full width.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
        }

        initView();
        return dialog;
    }

    private void initView() {
        recyclerView1.setSwipeEable(false);
        recyclerView2.setSwipeEable(false);
        recyclerView3.setSwipeEable(false);

        provinceAdapter = new AreaItemAdapter(getActivity());
        recyclerView1.setAdapter(provinceAdapter);
        cityAdapter = new AreaItemAdapter(getActivity());
        recyclerView2.setAdapter(cityAdapter);
        areaAdapter = new AreaItemAdapter(getActivity());
        recyclerView3.setAdapter(areaAdapter);
        // level is still -1, so this first response becomes the province list.
        presenter.loadAreas(initialId);

        provinceAdapter.setOnItemClickListener((int position) -> {
            onProvinceClicked(position);
        });
        cityAdapter.setOnItemClickListener((int position) -> {
            onCityClicked(position);
        });
        areaAdapter.setOnItemClickListener((int position) -> {
            onAreaClicked(position);
        });
        tvCancel.setOnClickListener((View v) -> {
            onCancelClicked(v);
        });
        tvOK.setOnClickListener(v -> {
            onOkClicked(v);
        });


    }

    private void onCityClicked(int position) {
        // Set before the request so that showAreas puts the children into the district list.
        level = 1;
        cityAdapter.selectedPosition = position;
        // Clears the district choice. areaAdapter is redrawn when the new district list arrives in
        // showAreas.
        areaAdapter.selectedPosition = -1;
        cityAdapter.notifyDataSetChanged();
        AreaModel areaModel = cityAdapter.getData().get(position);
        // Children are requested by getJdAreaId(), whereas onOkClicked reports getId().
        presenter.loadAreas(areaModel.getJdAreaId());
        tvCity.setText(areaModel.getAreaName());
        tvArea.setText("请选择");
    }

    private void onAreaClicked(int position) {
        areaAdapter.selectedPosition = position;
        areaAdapter.notifyDataSetChanged();
        AreaModel areaModel = areaAdapter.getData().get(position);
        tvArea.setText(areaModel.getAreaName());
    }

    /**
     * 取消
     *
     * @param view 点击取消
     */
    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * 确定
     *
     * @param view 点击确定
     */
    private void onOkClicked(View view) {
        // Adds one part per level that has data and a selected row, keeping names and ids in step.
        // For example, ids 1, 2 and 3 on all levels give "1|2|3", and a province with id 1 alone
        // gives "1|".
        StringBuilder areaNameStringBuilder = new StringBuilder();
        StringBuilder areaIdStringBuilder = new StringBuilder();
        if (ListUtils.isNotEmpty(provinceAdapter.getData())) {
            if (provinceAdapter.selectedPosition != -1) {
                AreaModel areaModel = provinceAdapter.getData().get(provinceAdapter.selectedPosition);
                areaNameStringBuilder.append(areaModel.getAreaName() + "|");
                areaIdStringBuilder.append(areaModel.getId() + "|");
            }

        }
        if (ListUtils.isNotEmpty(cityAdapter.getData())) {
            if (cityAdapter.selectedPosition != -1) {
                AreaModel areaModel = cityAdapter.getData().get(cityAdapter.selectedPosition);
                areaNameStringBuilder.append(areaModel.getAreaName() + "|");
                areaIdStringBuilder.append(areaModel.getId() + "|");
            }

        }
        if (ListUtils.isNotEmpty(areaAdapter.getData())) {
            if (areaAdapter.selectedPosition != -1) {
                AreaModel areaModel = areaAdapter.getData().get(areaAdapter.selectedPosition);
                areaNameStringBuilder.append(areaModel.getAreaName());
                areaIdStringBuilder.append(areaModel.getId());
            }

        }
        // Checked in the same order as in onCreate; with no recognised host, OK only dismisses.
        if (addAddressActivity != null) {
            addAddressActivity.setArea(areaNameStringBuilder.toString(), areaIdStringBuilder.toString());
        } else if (updateAddressActivity != null) {
            updateAddressActivity.setArea(areaNameStringBuilder.toString(), areaIdStringBuilder.toString());
        } else if (loanActivity != null) {
            loanActivity.setArea(areaNameStringBuilder.toString(), areaIdStringBuilder.toString());
        }
        dismiss();

    }

    public static AreaSelectFragment newInstance() {
        return new AreaSelectFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This cast relies on onAttach having stored the context, which the lifecycle guarantees
        // before onCreate.
        Activity activity = (Activity) context;
        if (activity instanceof AddAddressActivity) {
            addAddressActivity = (AddAddressActivity) activity;
        } else if (activity instanceof UpdateAddressActivity) {
            updateAddressActivity = (UpdateAddressActivity) activity;
        } else if (activity instanceof LoanStep02Activity) {
            loanActivity = (LoanStep02Activity) activity;
        }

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
        // Nulls the view fields bound in onCreateDialog; a second call would throw.
        unbinder.unbind();
    }

    private void onProvinceClicked(int position) {
        // Makes the response fill the city list.
        level = 0;

        provinceAdapter.selectedPosition = position;
        // Clears the lower selections so that onOkClicked skips a stale city or district row. Only
        // provinceAdapter is redrawn now; the city list redraws when its data arrives.
        cityAdapter.selectedPosition = -1;
        areaAdapter.selectedPosition = -1;
        provinceAdapter.notifyDataSetChanged();
        AreaModel areaModel = provinceAdapter.getData().get(position);
        presenter.loadAreas(areaModel.getJdAreaId());
        tvProvince.setText(areaModel.getAreaName());
        tvCity.setText("请选择");
    }

    @Override
    public void showAreas(List<AreaModel> provinces) {
        // Replaces the whole list named by level and redraws it. A level outside -1 to 1 drops the
        // result.
        if (level == -1) {
            provinceAdapter.setData(provinces);
            provinceAdapter.notifyDataSetChanged();
        } else if (level == 0) {
            cityAdapter.setData(provinces);
            cityAdapter.notifyDataSetChanged();
        } else if (level == 1) {
            areaAdapter.setData(provinces);
            areaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMsg(String message) {

    }
}
