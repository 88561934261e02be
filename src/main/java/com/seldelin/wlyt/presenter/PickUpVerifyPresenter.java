/*
 * Both calls go through PickUpOrderRequest and report to a PickUpDetailView. They share the
 * recipient, address, shelves plan, quantity and security code, and only the order creation adds
 * outId and smsCode. Each call stores its subscription in the inherited disposables before
 * checking the view. Only order creation shows and hides a progress indicator.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.api.PickUpOrderRequest;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpDetail;
import com.seldelin.wlyt.mvp.view.PickUpDetailView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Handles two pick-up order calls: requesting an SMS code for the recipient and address, and
 * creating the order with the SMS code.
 */
public class PickUpVerifyPresenter extends BasePresenter<PickUpDetailView, Object> {
    private final PickUpOrderRequest pickUpRepository;

    @Inject
    public PickUpVerifyPresenter(PickUpOrderRequest pickUpRepository) {
        this.pickUpRepository = pickUpRepository;
    }

    /**
     * The eight values are forwarded to requestPickUpSmsCode in the order received. Pass the same
     * values again to loadPickUpDetail, since that call repeats them together with the returned
     * outId and the SMS code.
     */
    public void loadVerifyPhone(String phone, String receiver, int shelvesPlanId, int num, String areaNames, String areaCodes, String street, String securityCode) {
        ResultCallback<VerifyPhone> callback = new ResultCallback<VerifyPhone>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Added first, so the SMS request is tracked even when no view is attached.
                disposables.add(disposable);
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(VerifyPhone data) {
                if (getView() == null) {
                    return;
                }
                // The VerifyPhone reply goes to showPickUpVerifyPhone without any progress
                // handling.
                getView().showPickUpVerifyPhone(data);
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
            }
        };
        pickUpRepository.requestPickUpSmsCode(phone, receiver, shelvesPlanId, num, areaNames, areaCodes, street, securityCode, callback);
    }

    /**
     * The ten parameters are forwarded in the same order they are declared. The order detail is
     * shown through showPickUpDetail.
     */
    public void loadPickUpDetail(String phone, String receiver, int shelvesPlanId, int num, String areaNames, String areaCodes, String street, String securityCode, String outId, String smsCode) {
        ResultCallback<PickUpDetail> callback = new ResultCallback<PickUpDetail>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The subscription is stored before the view check, and progress starts only when
                // a view is present.
                disposables.add(disposable);
                if (getView() == null) {
                    return;
                }
                getView().showProgress("提货中...");
            }

            @Override
            public void onSuccess(PickUpDetail data) {
                if (getView() == null) {
                    return;
                }
                // hideProgress runs on both success and error, so the indicator shown in
                // onSubscribe is cleared on either outcome as long as the view is still attached.
                getView().hideProgress();
                getView().showPickUpDetail(data);
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
            }
        };
        // outId and smsCode come after the address fields, matching the order that
        // createPickUpOrder expects.
        pickUpRepository.createPickUpOrder(phone, receiver, shelvesPlanId, num, areaNames, areaCodes, street, securityCode, outId, smsCode, callback);
    }
}
