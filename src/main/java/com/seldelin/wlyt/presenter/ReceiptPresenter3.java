/*
 * Handles a receipt's requests through ReceiptService. submitReceipt, sendReceiptEmail and
 * remakeReceipt each return a BaseBean whose code picks between onReceiptEmpty and showMsg.
 * loadReceiptDetail and loadReceiptMoney pass their data to showReceiptDetail and
 * showReceiptMoney. The three BaseBean requests share one success call, so onReceiptEmpty alone
 * does not tell the view which of them finished. Every subscription goes to the inherited
 * disposables, and each callback checks getView first.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.ReceiptService;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.ReceiptDetail;
import com.seldelin.wlyt.mvp.bean.ReceiptMoney;
import com.seldelin.wlyt.mvp.view.ReceiptView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ReceiptPresenter3 extends BasePresenter<ReceiptView, Void> {
    private final ReceiptService api;

    @Inject
    public ReceiptPresenter3(ReceiptService api) {
        this.api = api;
    }

    public void submitReceipt(int orderId, int voucherId, int type, int isDefault, int modified, int kplx,
                              String gmfMc, String nsrsbh, String address, String phone, String khhAccount, String khh,
                              String email, String receiverInfo) {
        // All fourteen values are forwarded in parameter order without checks, so swapping two
        // String arguments here would still compile and would send each to the wrong field.
        api.submitReceipt(orderId, voucherId, type, isDefault, modified, kplx, gmfMc, nsrsbh, address, phone, khhAccount, khh, email, receiverInfo, new ResultCallback<BaseBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // Each request registers its subscription as soon as it starts.
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(BaseBean data) {
                if (getView() == null) {
                    return;
                }
                // A code of 0 takes the onReceiptEmpty branch; any other code, including 200,
                // which GivePresenter2 and RealNamePresenter accept, shows data.error.
                if (data.errorCode == 0) {
                    getView().onReceiptEmpty();
                } else {
                    getView().showMsg(data.error);
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // A transport failure here and a non-zero code above both end in showMsg, so the
                // view shows them alike.
                getView().showMsg(msg);
            }
        });
    }

    public void loadReceiptDetail(int orderId) {

        api.getReceiptDetail(orderId, new ResultCallback<ReceiptDetail>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(ReceiptDetail data) {
                if (getView() == null) {
                    return;
                }
                getView().showReceiptDetail(data);
            }

            @Override
            public void onError(String msg) {
                // A failed detail request ends after this check, so the view keeps what it showed
                // before.
                if (getView() == null) {
                    return;
                }
            }
        });
    }

    public void loadReceiptMoney(int orderId) {

        // Detail and amount are separate requests, so they can complete in either order, and each
        // view method must work on its own.
        api.getReceiptMoney(orderId, new ResultCallback<ReceiptMoney>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(ReceiptMoney data) {
                if (getView() == null) {
                    return;
                }
                getView().showReceiptMoney(data);
            }

            @Override
            public void onError(String msg) {
                // Failures of the amount request likewise bring no message.
                if (getView() == null) {
                    return;
                }
            }
        });
    }


    public void sendReceiptEmail(int orderId, String email) {

        // orderId and email go to the api as given, and the address is not validated before
        // sending.
        api.sendReceiptEmail(orderId, email, new ResultCallback<BaseBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(BaseBean data) {
                if (getView() == null) {
                    return;
                }
                // The rule is the same as in submitReceipt: 0 calls onReceiptEmpty, and anything
                // else shows the server's text.
                if (data.errorCode == 0) {
                    getView().onReceiptEmpty();
                } else {
                    getView().showMsg(data.error);
                }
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
     * The order id is the only argument sent to remakeReceipt. Transport failures and non-zero
     * codes both end in showMsg.
     */
    public void remakeReceipt(int orderId) {

        api.remakeReceipt(orderId, new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(BaseBean data) {
                if (getView() == null) {
                    return;
                }
                if (data.errorCode == 0) {
                    getView().onReceiptEmpty();
                } else {
                    getView().showMsg(data.error);
                }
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
}
