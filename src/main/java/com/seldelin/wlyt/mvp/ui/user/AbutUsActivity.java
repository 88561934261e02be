/*
 * Runs the about screen. It shows the installed version name, asks VersionPresenter for the latest
 * version when the screen opens and again when the version row is tapped, and opens agreement
 * pages in WebActivity. Results come back through showVersion. That method compares the server's
 * versionCode with the installed one, then shows either the new version with an update marker or
 * the up-to-date text. The firstLoad flag, shared between the two check paths, decides whether
 * UpdateActivity can open on its own.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.VersionView;
import com.seldelin.wlyt.presenter.VersionPresenter;
import com.seldelin.wlyt.mvp.bean.Version;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class AbutUsActivity extends BaseActivity implements VersionView {
    @Inject
    VersionPresenter versionPresenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.iv_show_update)
    ImageView ivShowUpdate;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_contact)
    RelativeLayout tvContact;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_platform_desc)
    RelativeLayout tvPlatformDesc;
    @BindView(R.id.tv_privacy_desc)
    RelativeLayout tvPrivacyDesc;
    /**
     * Starts as true and is set to false at the end of every showVersion call. Only the response
     * to the first check ever sees it as true.
     */
    private boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_abut_us;
    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        // Returns the field that initInjector fills, so it is null until injection has run.
        return versionPresenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This first check's answer reaches showVersion while firstLoad is still true, so it never
        // opens UpdateActivity.
        versionPresenter.checkVersion();
        titleBar.setTitleText("关于" + getString(R.string.app_name));
        tvVersion.setText("当前版本 V" + CommonUtils.getVersionName(this));
        rlVersion.setOnClickListener(v -> versionPresenter.checkVersion());
        tvContact.setOnClickListener(l -> {
        });
        tvPlatformDesc.setOnClickListener(l -> AppUtils.startWebActivityWithTitle(this, WebActivity.class, "https://h5.app.example/protocol?id=310&ispage=1&version=v2", "平台服务协议"));
        tvPrivacyDesc.setOnClickListener(l -> AppUtils.startWebActivityWithTitle(this, WebActivity.class, "https://h5.app.example/protocol?id=309&ispage=1&version=v2", "隐私政策"));
        // The number dialed is whatever text tvPhone shows at the time of the tap.
        tvPhone.setOnClickListener(l -> dialPhone(l));
    }

    private void openUpdateActivity(Version version) {
        Intent intent = new Intent(this, com.seldelin.wlyt.mvp.ui.user.UpdateActivity.class);
        // Passes the Version object as the "version" extra, which requires Version to be
        // Parcelable or Serializable.
        intent.putExtra("version", version);
        startActivity(intent);
    }

    /**
     * 打电话
     */
    private void dialPhone(View view) {
        String phone = tvPhone.getText().toString();
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void showVersion(Version version) {
        if (firstLoad) {
            firstLoad = true;
        }

        // Example: installed code 5, server code 6, asmanda 0. The first check shows the marker
        // and "V" plus the version name but opens nothing. A tap on the row then opens
        // UpdateActivity. If asmanda is 1, or any value other than 0, only the marker and text
        // change.
        if (version.getVersionCode() > CommonUtils.getVersionCode(getApplicationContext())) {
            ivShowUpdate.setVisibility(View.VISIBLE);
            tvNewVersion.setText("V" + version.getVersion());
            tvNewVersion.setTextColor(getResources().getColor(R.color.text_grey));
            if (!(version.getAsmanda() == 1)) {
                if (version.getAsmanda() == 0) {//自动弹出更新框
                    if (!firstLoad) {
                        openUpdateActivity(version);
                    }
                }
            }
        } else {
            tvNewVersion.setText("当前为最新版本");
            tvNewVersion.setTextColor(getResources().getColor(R.color.text_grey));
        }
        // Runs on both branches, so even an up-to-date first answer lets later checks open the
        // update screen.
        firstLoad = false;
    }

    @Override
    public void onNoUpdate() {
    }
}
