/*
 * Drives a gift pick-up in two requests on GiftPickupRequest and reports both to a
 * PickUpStatusView. loadVerifyPhone asks for an SMS code for a shelves plan, quantity and security
 * code. loadPickUpDetail submits the pick-up with the SMS code and an outId. Only the submission
 * shows a progress indicator. Both methods add their subscriptions to the inherited disposables
 * and touch the view only when getView() is not null.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.api.GiftPickupRequest;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpDetail;
import com.seldelin.wlyt.mvp.view.PickUpStatusView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class PickUpDetailPresenter extends BasePresenter<PickUpStatusView, Object> {
    private final GiftPickupRequest pickUpRepository;

    @Inject
    public PickUpDetailPresenter(GiftPickupRequest pickUpRepository) {
        this.pickUpRepository = pickUpRepository;
    }

    /**
     * Takes the same shelvesPlanId, num and securityCode used for loadVerifyPhone, plus the outId
     * and smsCode entered afterwards. The submission result goes to showStatusPickUp.
     */
    public void loadPickUpDetail(int shelvesPlanId, int num, String securityCode, String outId, String smsCode) {
        ResultCallback<PickUpDetail> callback = new ResultCallback<PickUpDetail>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Stored before the view check so the request stays tracked even if the view is
                // already gone. Progress is shown only when a view exists.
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
                // Progress is hidden before the detail is shown. The same hideProgress runs on
                // error, so a shown indicator is cleared on either outcome while the view remains.
                getView().hideProgress();
                getView().showStatusPickUp(data);
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
            }
        };
        // The repository takes outId and smsCode first, unlike this method's parameter order.
        // Keep the mapping in step when either signature changes.
        pickUpRepository.submitGiftPickup(outId, smsCode, shelvesPlanId, num, securityCode, callback);
    }


    /**
     * Requests the SMS code for the given plan, quantity and security code. The reply goes to
     * showStatusVerifyPhone with no progress indicator shown.
     */
    public void loadVerifyPhone(int shelvesPlanId, int num, String securityCode) {
        ResultCallback<VerifyPhone> callback = new ResultCallback<VerifyPhone>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The disposable is kept whether or not a view is attached, so the SMS request is
                // tracked in either case.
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
                // The VerifyPhone reply is passed on as received; this presenter reads nothing
                // from it.
                getView().showStatusVerifyPhone(data);
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
            }
        };
        pickUpRepository.requestGiftSmsCode(shelvesPlanId, num, securityCode, callback);
    }
}
