/*
 * Lets the user pick a province, city and district in a bottom dialog with three lists, loading
 * each level through AliPayAreaPresenter. The first load passes an empty code for the top level. A
 * province or city tap sets level and requests that item's children, and showAliPayAreas puts each
 * response into the list that level names. On OK the selected names are joined with "|" and passed
 * with their codes to OpenTransferStep01Activity when that is the host. The click handlers and the
 * presenter callback share level and each adapter's selectedPosition.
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
import com.seldelin.wlyt.api.AliPayAreaApi;
import com.seldelin.wlyt.presenter.AliPayAreaPresenter;
import com.seldelin.wlyt.mvp.view.AliPayAreaView;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.AliPayAreaModel;
import com.seldelin.wlyt.mvp.ui.adapter.AliPayAreaItemAdapter;
import com.seldelin.wlyt.mvp.ui.business.OpenTransferStep01Activity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.util.List;

public class AliPayAreaSelectFragment extends DialogFragment implements AliPayAreaView {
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
    AliPayAreaPresenter presenter;
    private AliPayAreaItemAdapter provinceAdapter;
    private AliPayAreaItemAdapter cityAdapter;
    private AliPayAreaItemAdapter areaAdapter;
    /**
     * Passed on the first load; the result fills the province list because level is still -1 then.
     */
    private String initialCode = "";
    /**
     * Chooses which list the next showAliPayAreas result fills: -1 province, 0 city, 1 district.
     * The click handlers set it just before each request.
     */
    private int level = -1;
    /**
     * Set in onCreate only when the hosting activity is an OpenTransferStep01Activity; otherwise
     * OK only dismisses.
     */
    OpenTransferStep01Activity transferActivity;
    private Context context;
    /**
     * These three codes are filled in onOkClicked from the selected rows. A level with no
     * selection keeps its previous value, which may be null.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreate, which runs after onAttach and casts it to find the host activity.
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The presenter is created and attached before initView, because initView issues the first
        // load.
        presenter = new AliPayAreaPresenter(new AliPayAreaApi(ApiClient.getInstance().getApiService()));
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

        provinceAdapter = new AliPayAreaItemAdapter(getActivity());
        recyclerView1.setAdapter(provinceAdapter);
        cityAdapter = new AliPayAreaItemAdapter(getActivity());
        recyclerView2.setAdapter(cityAdapter);
        areaAdapter = new AliPayAreaItemAdapter(getActivity());
        recyclerView3.setAdapter(areaAdapter);
        // level is -1 here, so this response lands in provinceAdapter.
        presenter.loadAliPayAreas(initialCode);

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
        // Set before the request so that showAliPayAreas routes the children into the district
        // list.
        level = 1;
        cityAdapter.selectedPosition = position;
        cityAdapter.notifyDataSetChanged();
        // Drops any earlier district choice, because the district list is about to be replaced.
        areaAdapter.selectedPosition = -1;
        areaAdapter.notifyDataSetChanged();
        AliPayAreaModel model = cityAdapter.getData().get(position);
        presenter.loadAliPayAreas(model.getAreaCode());
        tvCity.setText(model.getAreaName());
        tvArea.setText("请选择");
    }

    private void onAreaClicked(int position) {
        areaAdapter.selectedPosition = position;
        areaAdapter.notifyDataSetChanged();
        AliPayAreaModel model = areaAdapter.getData().get(position);
        tvArea.setText(model.getAreaName());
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
        // Builds "province|city|district", adding each part only when its list has data and a
        // selected row. For example, choosing only a province A and a city B gives "A|B|".
        StringBuilder areaNameStringBuilder = new StringBuilder();

        if (ListUtils.isNotEmpty(provinceAdapter.getData())) {
            if (provinceAdapter.selectedPosition != -1) {
                AliPayAreaModel model = provinceAdapter.getData().get(provinceAdapter.selectedPosition);
                areaNameStringBuilder.append(model.getAreaName() + "|");
                provinceCode = model.getAreaCode();
            }

        }
        if (ListUtils.isNotEmpty(cityAdapter.getData())) {
            if (cityAdapter.selectedPosition != -1) {
                AliPayAreaModel model = cityAdapter.getData().get(cityAdapter.selectedPosition);
                areaNameStringBuilder.append(model.getAreaName() + "|");
                cityCode = model.getAreaCode();
            }

        }
        if (ListUtils.isNotEmpty(areaAdapter.getData())) {
            if (areaAdapter.selectedPosition != -1) {
                AliPayAreaModel model = areaAdapter.getData().get(areaAdapter.selectedPosition);
                areaNameStringBuilder.append(model.getAreaName());
                areaCode = model.getAreaCode();
            }

        }
        // Codes from levels without a selection are passed as they stood before this click.
        if (transferActivity != null) {
            transferActivity.setAreaInfo(areaNameStringBuilder.toString(), provinceCode, cityCode, areaCode);
        }
        dismiss();

    }

    public static AliPayAreaSelectFragment newInstance() {
        return new AliPayAreaSelectFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context comes from onAttach, which the fragment lifecycle calls before onCreate, so the
        // cast sees the host activity.
        Activity activity = (Activity) context;
        if (activity instanceof OpenTransferStep01Activity) {
            transferActivity = (OpenTransferStep01Activity) activity;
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
        // Nulls the view fields bound in onCreateDialog.
        unbinder.unbind();
    }

    private void onProvinceClicked(int position) {
        // Clears the lower selections and sets level 0, so the response fills the city list.
        level = 0;
        provinceAdapter.selectedPosition = position;
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.selectedPosition = -1;
        areaAdapter.selectedPosition = -1;
        areaAdapter.notifyDataSetChanged();
        AliPayAreaModel model = provinceAdapter.getData().get(position);
        presenter.loadAliPayAreas(model.getAreaCode());
        tvProvince.setText(model.getAreaName());
        tvCity.setText("请选择");
    }

    @Override
    public void showAliPayAreas(List<AliPayAreaModel> list) {
        // Replaces the whole list named by level and redraws it. With a level outside -1 to 1, the
        // result is dropped.
        if (level == -1) {
            provinceAdapter.setData(list);
            provinceAdapter.notifyDataSetChanged();
        } else if (level == 0) {
            cityAdapter.setData(list);
            cityAdapter.notifyDataSetChanged();
        } else if (level == 1) {
            areaAdapter.setData(list);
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
