/*
 * Shares a WeChat mini program card into a chat. A caller gets an instance from create, sets the
 * app id with setAppId, and then calls shareMiniProgram. That method checks that WeChat is
 * installed, builds the mini program object and its message, and sends the request. The install
 * check and the send each create an API handle from the same context and app id.
 */
package com.seldelin.wlyt.util.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * description: 微信小程序分享
 */
public class WxMiniProgramShare {

    private Context context;
    private String appId;
    private boolean enabled = false;

    private WxMiniProgramShare(Context context) {
        this.context = context;
    }

    public static WxMiniProgramShare create(Context context) {
        return new WxMiniProgramShare(context);
    }

    public boolean isWeChatInstalled() {
        return WXAPIFactory.createWXAPI(context, appId).isWXAppInstalled();
    }

    public WxMiniProgramShare setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public void shareMiniProgram(String webpageUrl
            , String userName
            , String title, String description, Bitmap bitmap) {
        // If WeChat is missing, only a toast is shown and the bitmap is left untouched.
        if (!isWeChatInstalled()) {
            Toast.makeText(context, "您未安装微信，请先下载微信", Toast.LENGTH_SHORT).show();
            return;
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgramObj.webpageUrl = webpageUrl;
        // 正式版:0，测试版:1，体验版:2
        miniProgramObj.miniprogramType = 0;
        // 小程序原始id
        miniProgramObj.userName = userName;
        // 小程序页面路径
        miniProgramObj.path = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        // 小程序描述
        msg.description = description;
        // The thumbnail is PNG-encoded and the passed bitmap is recycled, so callers must not use
        // that bitmap afterwards.
        msg.thumbData = ImageUtils.bitmapToBytes(bitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current epoch milliseconds to "miniProgram" gives each request its own
        // transaction string.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends the card to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WXAPIFactory.createWXAPI(context, appId).sendReq(req);
    }
}
