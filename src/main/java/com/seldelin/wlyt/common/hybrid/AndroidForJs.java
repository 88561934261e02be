/*
 * Bridges JavaScript in a WebView page to native screens and session data. Methods marked
 * @JavascriptInterface are called by the page, and the other public methods push results back by
 * loading javascript: URLs into the same WebView. Read-only calls return session values or JSON
 * strings at once. Actions that need UI outside this class go to optional listeners that the host
 * installs through the setters. Login and payment screens are started for a result on the hosting
 * Activity, so their outcomes arrive in that Activity's onActivityResult rather than here.
 */
package com.seldelin.wlyt.common.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.mvp.bean.ParamForWebView;
import com.seldelin.wlyt.mvp.bean.event.ReturnTo;
import com.seldelin.wlyt.mvp.bean.js.TokenPhone;
import com.seldelin.wlyt.mvp.bean.pay.HeXinPayOrder;
import com.seldelin.wlyt.mvp.ui.pay.OrderPayActivity;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.UserSession;

/**
 * JS与native交互接口
 */
public class AndroidForJs {
    /**
     * Hosting Activity used to start screens and to finish. Its onActivityResult receives the
     * login and payment results.
     */
    private Activity mContext;
    /**
     * Target of every javascript: URL sent to the page and of history navigation in goBack.
     */
    private WebView mWebView;

    /**
     * Optional hooks filled by the setters below. Each bridge method checks its hook for null and
     * silently does nothing while it is unset.
     */
    OnSelectPhotoListener mOnSelectPhotoListener;
    OnGetPhoneContactListener onGetPhoneContactListener;
    OnShowHintDialogListener onShowHintDialogListener;
    OnReceiveGiftListener onReceiveGiftListener;
    OnShowContextMeanDialogListener onShowContextMeanDialogListener;
    GetPointsListener getPointsListener;
    OnGetAuthCodeListener onGetAuthCodeListener;

    //初始化时要求提供Context和对应的WebView
    public AndroidForJs(Activity context, WebView webView) {
        mContext = context;
        mWebView = webView;
    }

    /**
     * 将定位结果回调给H5，未获取到定位时使用默认坐标
     */
    private void callBackLocation(final boolean isGot, final String longitude, final String latitude) {
        // Posted because WebView methods must run on the WebView's thread, and this method does
        // not ensure its caller is on it.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                String function;
                if (isGot) {
                    // Latitude is passed first and longitude second, the reverse of this method's
                    // parameter order.
                    function = "javascript:positionCallback('" + latitude + "', '" + longitude + "')";
                } else {
                    // Fallback when no fix was obtained: fixed constants in the same
                    // latitude-then-longitude order.
                    function = "javascript:positionCallback('" + "30.663456" + "', '" + "104.072227" + "')";
                }
                Log.d("", "------->> function = " + function);
                mWebView.loadUrl(function);
            }
        });
    }

    /**
     * 获取当前应用的渠道ID
     * @return 渠道Id
     */
    @JavascriptInterface
    public String getChannel() {
        return "61";
    }

    /**
     * 获取用户手机号
     * @return 手机号
     */
    @JavascriptInterface
    public String getPhone() {
        // Read from UserSession on every call; nothing is cached in this class, so the page always
        // sees the current session.
        return UserSession.getPhone();
    }

    /**
     * 获取登录用户认证Token
     * @return 经过封装的字符串
     */
    @JavascriptInterface
    public String getSid() {
        return UserSession.getToken();
    }

    /**
     * 获取用户ID
     * @return userId
     */
    @JavascriptInterface
    public int getUserId() {
        return UserSession.getUserId();
    }

    /**
     * 在webView里有点击事件时，<p>
     * 首先判断token是否为空来判断是否登录，
     * 若不为空，则请求stoken，<p>
     * 并将stoken通过此方法来回调到webView中给页面，并在页面中执行stoken传值事件，
     * <p>
     * 若token为空，则直接跳转到登录页登录获取token
     */
    @JavascriptInterface
    public void getAuthCode() {
        Intent intent = new Intent();
        String token = UserSession.getToken();
        // An empty token means not logged in. That case opens login for a result with the same
        // request code 2000 and whereFrom 100 as login(), so the host cannot tell the two apart by
        // request code. Otherwise the code is fetched through the listener.
        if (token.isEmpty()) {
            intent.setClass(mContext, LoginActivity.class);
            intent.putExtra("whereFrom", 100);
            mContext.startActivityForResult(intent, 2000);
        } else {
            if (onGetAuthCodeListener != null) {
                onGetAuthCodeListener.getCode();
            }
        }
    }

    /**
     * 登录方法,
     * 在H5页面来判断是否登录,
     * 此方法会在H5中给用户展现一个登录界面
     */
    @JavascriptInterface
    public void login() {
        // Opens the login screen every time, without checking the current token.
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        intent.putExtra("whereFrom", 100);
        mContext.startActivityForResult(intent, 2000);
    }

    /**
     * 登录时后调用去验证返回的结果
     */
    public void loginCallBack() {
        // Calls loadUrl directly instead of posting, so callers must already be on the WebView's
        // thread.
        mWebView.loadUrl("javascript:loginCallback()");
    }

    /**
     * 传数据给H5让其判断是否领取成功
     */
    public void receiveCallback() {
        // Same threading precondition as loginCallBack.
        mWebView.loadUrl("javascript:receiveCallback()");
    }

    @JavascriptInterface
    public void openView(String json) {
        // Gson returns null for null input, so that case ends here. Malformed JSON throws instead
        // of returning.
        ParamForWebView param = new Gson().fromJson(json, ParamForWebView.class);
        if (param == null) {
            return;
        }
        String url = param.getUrl();
        // Only a non-empty url opens a new WebActivity; no other field of the parsed object is
        // read here.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("url", url);
            mContext.startActivity(intent);
        }
    }

    /**
     * 通知H5页面应用已就绪
     */
    @JavascriptInterface
    public void appReady() {
        // Builds a bubbling, cancelable DOM CustomEvent named appReady with detail 0, so page
        // scripts can listen for it on document instead of defining a global callback.
        final String js = "document.dispatchEvent(new CustomEvent('appReady', {" +
                "detail: 0," +
                "bubbles: true," +
                "cancelable: true" +
                "}))";
        // Bridge methods are invoked on a background thread, not the UI thread, so the loadUrl is
        // posted to the WebView.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:" + js);
            }
        });
    }

    @JavascriptInterface
    public void goToAuthenticate() {
    }

    /**
     * 启动网址
     *
     * @param url 网址地址
     */
    @JavascriptInterface
    public void goWebPage(String url) {
        AppUtils.startWebActivity(mContext, WebActivity.class, url);
    }

    /**
     * 关闭当前WebView对应的Activity
     */
    @JavascriptInterface
    public void finish() {
        // Closes the whole hosting Activity, not only the current page.
        mContext.finish();
    }

    /**
     * 返回到门店
     */
    @JavascriptInterface
    public void jumpToShop() {
        // ReturnTo is posted on RxBus before finishing, so subscribers learn of the request while
        // this screen closes.
        RxBus.getInstance().post(new ReturnTo());
        mContext.finish();
    }

    /**
     * 获取当前经纬度
     */
    @JavascriptInterface
    public String getPosition() {
        // Returns the shared App.defaultLocation serialized by Gson, not a fresh fix. The JSON
        // field names come from that object's type.
        return new Gson().toJson(App.defaultLocation);
    }

    /**
     * 打开相机
     */
    @JavascriptInterface
    public void camera() {
        if (mOnSelectPhotoListener != null) {
            mOnSelectPhotoListener.selectPhotoPath();
        }
    }

    /**
     * h5上传图片回调
     */
    public void getPicCallback(String path) {
        // Hands the path to the page's img_data function as a single-quoted JS string. It must be
        // called on the WebView's thread, like loginCallBack.
        mWebView.loadUrl("javascript:img_data(" + "'" + path + "'" + ")");
    }

    /**
     * 获取用户手机联系方式
     */
    @JavascriptInterface
    public void getMobilePhoneNo() {
        if (onGetPhoneContactListener != null) {
            onGetPhoneContactListener.getContacts();
        }
    }

    /**
     * 显示对话框
     *
     * @param url 跳转的URL
     */
    @JavascriptInterface
    public void getRuleURL(String url) {
        if (onShowHintDialogListener != null) {
            onShowHintDialogListener.openUrl(url);
        }
    }

    /**
     * 领取礼品
     */
    @JavascriptInterface
    public void receiveGift() {
        if (onReceiveGiftListener != null) {
            onReceiveGiftListener.receive();
        }
    }

    /**
     * 保存图片
     */
    @JavascriptInterface
    public void saveImage(String s) {
        if (onShowContextMeanDialogListener != null) {
            onShowContextMeanDialogListener.showMeanDialog(s);
        }
    }

    /**
     * 集积分
     */
    @JavascriptInterface
    public void gainIntegral() {
        // Same effect as the public getPoints, which native code can also call directly.
        getPoints();
    }

    //显示菜单
    @JavascriptInterface
    public void showRightItem(String shareContent) {
        if (onShowHintDialogListener != null) {
            onShowHintDialogListener.showHintDialog(shareContent);
        }
    }

    /**
     * Not exposed to JavaScript; shared by gainIntegral and native callers.
     */
    public void getPoints() {
        if (getPointsListener != null) {
            getPointsListener.getPoints();
        }
    }

    /**
     * 拉起支付界面
     *
     * @param payment 支付所需的信息
     */
    @JavascriptInterface
    public void startPay(String payment) {
        // The JSON becomes a HeXinPayOrder passed as the orderToPay extra. The payment screen is
        // started for a result with request code 10011 and whereFrom 2001, so the result lands in
        // the hosting Activity.
        HeXinPayOrder orderToPay = new Gson().fromJson(payment, HeXinPayOrder.class);
        Intent intent = new Intent(mContext, OrderPayActivity.class);
        intent.putExtra("orderToPay", orderToPay);
        intent.putExtra("whereFrom", 2001);
        mContext.startActivityForResult(intent, 10011);
    }

    /**
     * 获取用户token和Phone
     *
     * @return json字符串
     */
    @JavascriptInterface
    public String getUserToken() {
        // Built from the current session values on each call, so the JSON reflects the latest
        // login or logout.
        Gson gson = new Gson();
        TokenPhone tokenPhone = new TokenPhone();
        tokenPhone.setPhone(UserSession.getPhone());
        tokenPhone.setToken(UserSession.getToken());

        return gson.toJson(tokenPhone);
    }

    /**
     * when click back button on the header,go back <br></br>
     * if the top web page can't go back ,finish the WebAcitvity
     */
    @JavascriptInterface
    public void goBack() {
        // canGoBack and goBack must run on the WebView's thread, while bridge calls arrive on a
        // background thread, so this block is posted. With no history left, the Activity is
        // closed.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    mContext.finish();
                }
            }
        });
    }

    /**
     * Each setter installs or replaces one hook; passing null disables the matching bridge method
     * again.
     */
    public void setOnShowContextMeanDialogListener(OnShowContextMeanDialogListener onShowContextMeanDialogListener) {
        this.onShowContextMeanDialogListener = onShowContextMeanDialogListener;
    }

    public void setmOnSelectPhotoListener(OnSelectPhotoListener mOnSelectPhotoListener) {
        this.mOnSelectPhotoListener = mOnSelectPhotoListener;
    }

    public void setOnGetPhoneContactListener(OnGetPhoneContactListener onGetPhoneContactListener) {
        this.onGetPhoneContactListener = onGetPhoneContactListener;
    }

    public void setOnShowHintDialogListener(OnShowHintDialogListener onShowHintDialogListener) {
        this.onShowHintDialogListener = onShowHintDialogListener;
    }

    public OnShowHintDialogListener getOnShowHintDialogListener() {
        return onShowHintDialogListener;
    }

    public void setOnReceiveGiftListener(OnReceiveGiftListener onReceiveGiftListener) {
        this.onReceiveGiftListener = onReceiveGiftListener;
    }

    public void setGetPointsListener(GetPointsListener getPointsListener) {
        this.getPointsListener = getPointsListener;
    }

    public GetPointsListener getGetPointsListener() {
        return getPointsListener;
    }

    public void setOnGetAuthCodeListener(OnGetAuthCodeListener onGetAuthCodeListener) {
        this.onGetAuthCodeListener = onGetAuthCodeListener;
    }

    /**
     * Hooks implemented by the host. When triggered from the page they run on the bridge's
     * background thread, so UI work inside must switch to the main thread.
     */
    public interface OnSelectPhotoListener {
        void selectPhotoPath();
    }

    public interface OnShowContextMeanDialogListener {
        void showMeanDialog(String url);
    }

    public interface OnReceiveGiftListener {
        void receive();
    }

    public interface OnGetPhoneContactListener {
        void getContacts();
    }

    /**
     * openUrl receives the argument of getRuleURL, and showHintDialog receives the argument of
     * showRightItem.
     */
    public interface OnShowHintDialogListener {
        void openUrl(String hint);

        void showHintDialog(String hint);
    }

    public interface GetPointsListener {
        void getPoints();
    }

    public interface OnGetAuthCodeListener {
        void getCode();
    }
}
