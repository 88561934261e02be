// Stand-in for SocialHelper's WXHelperActivity (net.arvin.socialhelper, served by no registry): the activity
// WeChat calls back (the app's wxapi.WXEntryActivity extends it); it passes WeChat's answer to the SocialHelper.
package net.arvin.socialhelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public abstract class WXHelperActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (!getSocialHelper().wxApi(this).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        getSocialHelper().onWXResp(resp);
        finish();
    }

    protected abstract SocialHelper getSocialHelper();
}
