package com.seldelin.wlyt.mvp.ui.storagefee;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

/**
 * Connects eight views in OutTokensHintActivity's layout to the activity's fields by id, and nulls
 * them on unbind. Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which fails when
 * the id is absent or the view has another type; the quoted field name goes into that error. The
 * order of lookups here differs from the order in which the fields are declared, which does not
 * matter because each lookup stands alone. After one unbind, the binding keeps no reference to the
 * activity.
 */
public class OutTokensHintActivity_ViewBinding implements Unbinder {
    private OutTokensHintActivity target;

    @UiThread
    public OutTokensHintActivity_ViewBinding(OutTokensHintActivity target, View source) {
        // Stored so unbind can later clear the same activity's fields.
        this.target = target;

        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The webView field is bound as a TextView, so the layout must hold a TextView or a
        // subclass at this id.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
        target.tvDisAgree = Utils.findRequiredViewAsType(source, R.id.tv_dis_agree, "field 'tvDisAgree'", Button.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutTokensHintActivity target = this.target;
        // Guards against a double unbind by throwing IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above trips on any later call.
        this.target = null;

        target.tvFlag = null;
        target.ivClose = null;
        target.rlTitle = null;
        target.webView = null;
        target.llBottom = null;
        target.layout = null;
        target.tvDisAgree = null;
        target.tvAgree = null;
    }
}
