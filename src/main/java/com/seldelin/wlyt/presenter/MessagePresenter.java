/*
 * Serves a message-type screen through PushMessageApi. refresh sends the push-message request and,
 * when its BaseBean reports errorCode 200, tells the view that everything was read.
 * loadMessageTypes fetches the list of message types, shows it and passes any error message on.
 * Both add their Disposable to the presenter's disposables and skip the view when none is
 * attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PushMessageApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.MessageType;
import com.seldelin.wlyt.mvp.view.MessageTypeView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<MessageTypeView, Void> {
    private final PushMessageApi repository;

    @Inject
    public MessagePresenter(PushMessageApi repository) {
        this.repository = repository;
    }

    public void refresh() {
        repository.sendPushMessage(new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean o) {
                if (getView() == null) {
                    return;
                }
                // Only errorCode 200 counts as success here; a body with any other code still
                // arrives through onSuccess but leaves the view untouched.
                if (o.errorCode == 200) {
                    getView().onAllRead();
                }

            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
            }
        });
    }

    public void loadMessageTypes() {
        repository.loadMessageTypes(new ResultCallback<List<MessageType>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<MessageType> messageTypes) {
                if (getView() == null) {
                    return;
                }
                getView().showMessageTypes(messageTypes);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // Errors from the type list, unlike those of refresh, reach the view as a message.
                getView().showMsg(msg);
            }
        });
    }
}
