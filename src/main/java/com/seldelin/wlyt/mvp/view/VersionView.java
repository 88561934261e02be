/*
 * View contract that receives a Version, plus an onNoUpdate callback with no payload.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.Version;

public interface VersionView extends BaseView {
    void showVersion(Version version);
    void onNoUpdate();
}
