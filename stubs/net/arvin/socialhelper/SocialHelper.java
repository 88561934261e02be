// Stand-in for SocialHelper (net.arvin.socialhelper, served by no registry): shares a web page to WeChat through
// the WeChat open SDK; WeChat's answer comes back through WXHelperActivity to the share callback.
package net.arvin.socialhelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.ShareEntity;
import net.arvin.socialhelper.entities.WXShareEntity;

import java.io.ByteArrayOutputStream;

public class SocialHelper {
    private final String wxAppId;
    private IWXAPI wxApi;
    private SocialShareCallback shareCallback;

    private SocialHelper(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    IWXAPI wxApi(Context context) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), wxAppId, true);
            wxApi.registerApp(wxAppId);
        }
        return wxApi;
    }

    public void shareWX(Activity activity, ShareEntity shareInfo, SocialShareCallback callback) {
        shareCallback = callback;
        IWXAPI api = wxApi(activity);
        if (!api.isWXAppInstalled()) {
            callback.socialError("请先安装微信客户端");
            return;
        }
        // This stub builds every share as a web page from the URL, title, summary, image and
        // timeline keys and ignores the share's kind, whereas SocialHelper also sends WeChat text,
        // image, music and video shares.
        Bundle params = shareInfo.getParams();
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = params.getString(WXShareEntity.KEY_WX_WEB_URL);
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = params.getString(WXShareEntity.KEY_WX_TITLE);
        message.description = params.getString(WXShareEntity.KEY_WX_SUMMARY);
        Bitmap image = params.containsKey(WXShareEntity.KEY_WX_IMG_LOCAL)
                ? BitmapFactory.decodeFile(params.getString(WXShareEntity.KEY_WX_IMG_LOCAL))
                : BitmapFactory.decodeResource(activity.getResources(), params.getInt(WXShareEntity.KEY_WX_IMG_RES));
        if (image != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bitmap.createScaledBitmap(image, 150, 150, true).compress(Bitmap.CompressFormat.JPEG, 85, out);
            message.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = params.getBoolean(WXShareEntity.KEY_WX_TIMELINE)
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!api.sendReq(req)) {
            callback.socialError("分享失败");
        }
    }

    void onWXResp(BaseResp resp) {
        if (shareCallback == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            shareCallback.shareSuccess(resp.getType());
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            shareCallback.socialError("分享已取消");
        } else {
            shareCallback.socialError(resp.errStr != null ? resp.errStr : "分享失败");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // WeChat answers through WXHelperActivity, not through activity results
    }

    public static class Builder {
        private String wxAppId;

        public Builder setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder setWxAppSecret(String wxAppSecret) {
            // the secret is only for WeChat login, which the app doesn't use
            return this;
        }

        public SocialHelper build() {
            return new SocialHelper(wxAppId);
        }
    }
}
