/*
 * Fetches home-page coupons through CouponApi and shows them on a HomeCouponView. loadCoupons
 * creates a callback that stores its subscription in the inherited disposables. The callback
 * passes the coupon list to showHomeCoupons only if a view is still attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.api.CouponApi;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.mvp.view.HomeCouponView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class HomeCouponPresenter extends BasePresenter<HomeCouponView, Void> {
    private final CouponApi couponRepository;

    @Inject
    public HomeCouponPresenter(CouponApi couponRepository) {
        this.couponRepository = couponRepository;
    }

    /**
     * The coupons come from getSignInUpCoupons. The callback is built first and then handed over,
     * so the request starts only on the last line.
     */
    public void loadCoupons() {
        ResultCallback<List<HomeCoupon>> callback = new ResultCallback<List<HomeCoupon>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<HomeCoupon> data) {
                // When the view has been detached the coupons are discarded, so showHomeCoupons is
                // never called on a null view.
                if (getView() == null) {
                    return;
                }
                getView().showHomeCoupons(data);
            }

            @Override
            public void onError(String message) {

            }
        };
        couponRepository.getSignInUpCoupons(callback);
    }
}
