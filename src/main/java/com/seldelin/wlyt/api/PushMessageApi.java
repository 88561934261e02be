/*
 * Sends and lists push messages through ApiService. Each method signs its parameters with the
 * session tid and token, the HTTP method and a path under /v1/push_message. It then delivers the
 * result to a ResultCallback on the schedulers from RxSchedulers.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.Message;
import com.seldelin.wlyt.mvp.bean.MessageList;
import com.seldelin.wlyt.mvp.bean.MessageType;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PushMessageApi {
    private final ApiService api;

    @Inject
    public PushMessageApi(ApiService api) {
        this.api = api;
    }

    /**
     * 发送推送消息
     */
    public void sendPushMessage(final ResultCallback<BaseBean> callback) {
        // Only the signing fields are sent, and the signed POST path is /v1/push_message.
        Map<String, String> reqMap = new HashMap<>();
        Map<String, String> paramsMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), reqMap, "POST", "/v1/push_message");
        // There is no ResultMapper step, so the callback receives the BaseBean as emitted.
        api.submitPushMessage(paramsMap)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /*
     * 推送消息列表
     */
    public void loadMessages(int type, int page, int perPage, final ResultCallback<List<Message>> callback) {

        Map<String, String> reqMap = new HashMap<>();
        // All three paging values are signed as strings, so type 1, page 2 and perPage 20 become
        // "1", "2" and "20".
        reqMap.put("type", String.valueOf(type));
        reqMap.put("page", String.valueOf(page));
        reqMap.put("perPage", String.valueOf(perPage));
        Map<String, String> paramsMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), reqMap, "GET", "/v1/push_message/list");
        // ResultMapper yields a MessageList, and getPageData unwraps it into the List of Message
        // that the callback expects.
        api.getPushMessageList(paramsMap)
                .map(new ResultMapper<MessageList>())
                .map(messageList -> messageList.getPageData())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /*
     * 消息类型
     */
    public void loadMessageTypes(final ResultCallback<List<MessageType>> callback) {
        Map<String, String> reqMap = new HashMap<>();
        // This uses the same path as sendPushMessage; only the HTTP method passed to the signer
        // differs.
        Map<String, String> paramsMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), reqMap, "GET", "/v1/push_message");
        api.getPushMessageTypes(paramsMap)
                .map(new ResultMapper<List<MessageType>>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
