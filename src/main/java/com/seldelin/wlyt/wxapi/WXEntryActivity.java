/*
 * Receives WeChat callbacks through WXHelperActivity and gives it the SocialHelper kept on
 * ShareManager.INSTANCE; onResp hands each response to the base class first.
 */
package com.seldelin.wlyt.wxapi;

import com.seldelin.wlyt.util.media.ShareManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import net.arvin.socialhelper.SocialHelper;
import net.arvin.socialhelper.WXHelperActivity;

/**
 * 微信回调
 */
public class WXEntryActivity extends WXHelperActivity {

    @Override
    protected SocialHelper getSocialHelper() {
        return ShareManager.INSTANCE.socialHelper;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        resp.getType();
    }
}
