/*
 * View contract that receives a ShareEntity for the share action.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.ShareEntity;

public interface ShareView extends BaseView {
    void showShare(ShareEntity shareEntity);
}
