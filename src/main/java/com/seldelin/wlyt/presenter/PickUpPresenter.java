/*
 * Presents pick-up orders through PickUpRepository: it loads an order by number, confirms receipt
 * and queries the result of a pick-up QR code. Order loads share one callback field, so every load
 * feeds the same showPickUpOrder path and adds its Disposable to the shared disposables. Receipt
 * confirmation signals the view only on errorCode 200, and the QR query turns any error into a
 * failure signal. Results are dropped when no view is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PickUpRepository;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpOrder;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpResult;
import com.seldelin.wlyt.mvp.view.PickUpView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PickUpPresenter extends BasePresenter<PickUpView, Void> {
    private final PickUpRepository repository;

    @Inject
    public PickUpPresenter(PickUpRepository repository) {
        this.repository = repository;
    }

    /**
     * Built once per presenter and reused by every loadPickUpOrder call; as an instance field it
     * reaches disposables and getView of the enclosing presenter.
     */
    ResultCallback<PickUpOrder> orderCallback = new ResultCallback<PickUpOrder>() {
        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }

        @Override
        public void onSuccess(PickUpOrder pickUpOrder) {
            if (getView() == null) {
                return;
            }
            getView().showPickUpOrder(pickUpOrder);
        }

        @Override
        public void onError(String msg) {

        }
    };

    /**
     * type 0 and type 1 issue the same request with orderNo; any other type makes no request and
     * the view is never called.
     */
    public void loadPickUpOrder(int type, String orderNo) {
        if (type == 0) {
            repository.loadPickUpOrder(orderNo, orderCallback);
        } else if (type == 1) {
            repository.loadPickUpOrder(orderNo, orderCallback);
        }
    }

    public void confirmReceipt(String orderNo) {
        repository.confirmReceipt(orderNo, new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (getView() == null) {
                    return;
                }
                // A response body with any code other than 200 still arrives as success but
                // produces no view call.
                if (baseBean.errorCode == 200) {
                    getView().onReceiptConfirmed();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * orderNo goes to verifyPickUpQrcode. A success shows the result, and a failure becomes
     * onQrcodeVerifyFailed rather than a message.
     */
    public void queryPickUpResult(String orderNo) {
        repository.verifyPickUpQrcode(orderNo, new ResultCallback<PickUpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(PickUpResult pickUpResult) {
                if (getView() == null) {
                    return;
                }
                getView().showPickUpResult(pickUpResult);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().onQrcodeVerifyFailed();
            }
        });
    }
}
