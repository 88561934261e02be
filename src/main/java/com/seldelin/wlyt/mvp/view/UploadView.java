/*
 * View contract with separate callbacks for a PicUrl and for an UploadResult.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.PicUrl;
import com.seldelin.wlyt.mvp.bean.UploadResult;

public interface UploadView extends BaseView {
    void showPicUrl(PicUrl picUrl);
    void showUploadResult(UploadResult uploadResult);
}
