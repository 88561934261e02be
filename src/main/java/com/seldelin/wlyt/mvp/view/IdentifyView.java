package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.IdentifyToken;

/**
 * Identify screen; onIdentified is the success path, separate from showIdentifyToken.
 */
public interface IdentifyView extends BaseView {
    void showIdentifyToken(IdentifyToken token);

    void onIdentified();
}
