/*
 * Pages through push messages via PushMessageApi and displays them on a MessageView. loadMessages
 * forwards the paging arguments and records the subscription in the inherited disposables. It
 * hands each returned page to showMessages while a view exists.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.api.PushMessageApi;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.Message;
import com.seldelin.wlyt.mvp.view.MessageView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class MessagePresenter2 extends BasePresenter<MessageView, Void> {
    private final PushMessageApi messageRepository;

    @Inject
    public MessagePresenter2(PushMessageApi messageRepository) {
        this.messageRepository = messageRepository;
    }

    /**
     * ordertype, pageindex and pagesize go to loadMessages in the same order. Each call shows only
     * the page it fetched, passing it to showMessages as returned.
     */
    public void loadMessages(int ordertype, int pageindex, int pagesize) {
        messageRepository.loadMessages(ordertype, pageindex, pagesize, new ResultCallback<List<Message>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<Message> data) {
                // With no view attached the page is dropped silently.
                if (getView() == null) {
                    return;
                }
                getView().showMessages(data);
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
