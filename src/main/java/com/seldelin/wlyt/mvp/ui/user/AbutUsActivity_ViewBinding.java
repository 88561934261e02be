/*
 * Connects ten views in AbutUsActivity's layout to the activity's fields by id, and clears them on
 * unbind. Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which fails when
 * the id is missing or the view has another type. The quoted field name is used in that error
 * message. The binding holds the activity until unbind, which can run only once.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class AbutUsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private AbutUsActivity target;

    @UiThread
    public AbutUsActivity_ViewBinding(AbutUsActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.ivShowUpdate = Utils.findRequiredViewAsType(source, R.id.iv_show_update, "field 'ivShowUpdate'", ImageView.class);
        target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
        target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // tvContact, tvPlatformDesc and tvPrivacyDesc are bound as RelativeLayout, so the layout
        // must use that type at these ids.
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", RelativeLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvPlatformDesc = Utils.findRequiredViewAsType(source, R.id.tv_platform_desc, "field 'tvPlatformDesc'", RelativeLayout.class);
        target.tvPrivacyDesc = Utils.findRequiredViewAsType(source, R.id.tv_privacy_desc, "field 'tvPrivacyDesc'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbutUsActivity target = this.target;
        // A repeated unbind throws instead of nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above fails on any later call.
        this.target = null;

        target.titleBar = null;
        target.tvVersion = null;
        target.ivShowUpdate = null;
        target.rlVersion = null;
        target.tvNewVersion = null;
        target.tvDesc = null;
        target.tvContact = null;
        target.tvPhone = null;
        target.tvPlatformDesc = null;
        target.tvPrivacyDesc = null;
    }
}
