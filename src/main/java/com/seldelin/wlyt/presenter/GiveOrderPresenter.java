/*
 * Runs the two gift requests of GiftOrderApi2. verifyPhone sends the gift fields to getSmsCode and
 * passes the VerifyPhone reply to showGiveVerifyPhone. submitGiveOrder sends outId, smsCode, the
 * same kind of fields and receiverNick to createGiftOrder, then shows the GiveOrderDetail. Only
 * submitGiveOrder drives a progress indicator, which it opens on subscribe and closes on either
 * outcome, and error text from both requests reaches showMsg.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.GiftOrderApi2;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.give.GiveOrderDetail;
import com.seldelin.wlyt.mvp.view.GiveOrderView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GiveOrderPresenter extends BasePresenter<GiveOrderView, Object> {
    private final GiftOrderApi2 api;

    @Inject
    public GiveOrderPresenter(GiftOrderApi2 api) {
        this.api = api;
    }


    public void verifyPhone(int shelvesPlanId, int num, String receiverPhone, String securityCode, String giftMessage, int giftCardId) {
        // The six arguments go to getSmsCode in the same order as this method's parameters, so any
        // reordering here must match the api signature.
        api.getSmsCode(shelvesPlanId, num, receiverPhone, securityCode, giftMessage, giftCardId, new ResultCallback<VerifyPhone>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(VerifyPhone phone) {
                if (getView() == null) {
                    return;
                }
                getView().showGiveVerifyPhone(phone);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().showMsg(msg);
            }
        });
    }


    /**
     * Creates a gift order. Out id, sms code and security code are passed to the api unchanged,
     * together with the plan, count, recipient, message, card and nickname.
     */
    public void submitGiveOrder(String outId, String smsCode, int shelvesPlanId, int num, String receiverPhone, String
            securityCode, String giftMessage, int giftCardId, String receiverNick) {
        api.createGiftOrder(outId, smsCode, shelvesPlanId, num, receiverPhone, securityCode, giftMessage, giftCardId, receiverNick, new ResultCallback<GiveOrderDetail>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // The subscription is tracked first, and the progress is shown only if a view is
                // attached at that moment.
                disposables.add(disposable);
                if (getView() == null) {
                    return;
                }
                getView().showProgress("提货中...");
            }

            @Override
            public void onSuccess(GiveOrderDetail data) {
                if (getView() == null) {
                    return;
                }
                // hideProgress comes before showGiveOrderDetail, and onError below does the same
                // before showMsg, so the progress opened in onSubscribe is closed on both
                // outcomes.
                getView().hideProgress();
                getView().showGiveOrderDetail(data);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
                getView().showMsg(msg);
            }
        });
    }


}
