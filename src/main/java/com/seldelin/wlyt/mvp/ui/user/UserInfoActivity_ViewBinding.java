/*
 * Connects UserInfoActivity's view fields to the views in its inflated layout, and later
 * disconnects them, following ButterKnife's Unbinder contract. The constructor looks up each id in
 * the source view and casts it to the field's type. unbind clears the same ten fields and may
 * succeed only once.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CircleImageView;
import com.seldelin.wlyt.widget.TitleBarView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the bindings can be cleared; once it is null, this binder is spent.
     */
    private UserInfoActivity target;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, and the quoted field name appears in that error to point at the failing binding.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.tvNameFlag = Utils.findRequiredViewAsType(source, R.id.tv_name_flag, "field 'tvNameFlag'", TextView.class);
        target.tvIdFlag = Utils.findRequiredViewAsType(source, R.id.tv_id_flag, "field 'tvIdFlag'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;

        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this.target before the fields means any later call hits the check above,
            // even while the fields are still being released.
            this.target = null;
            target.titleBar = null;
            target.ivAvatar = null;
            target.tvName = null;
            target.tvNickName = null;
            target.tvPhone = null;
            target.llInfo = null;
            target.tvNameFlag = null;
            target.tvIdFlag = null;
            target.llRoot = null;
            target.llMoreInfo = null;
        }
    }
}
