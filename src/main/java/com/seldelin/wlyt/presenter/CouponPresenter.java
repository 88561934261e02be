/*
 * Coupon operations for a CouponView. Each public method issues one CouponApi call with a callback
 * that records its Disposable and, if a view is attached, hands the result to one view method; no
 * other state is kept between calls. Three list loads copy the requested state or status into the
 * CouponList before showCoupons, so the list carries it, while loadCoupons does not. Both token
 * loads end in showCouponTokens. Only receiveCoupon looks at a result code, and every onError here
 * leaves the view untouched.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.CouponApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.CouponList;
import com.seldelin.wlyt.mvp.bean.RecommendCouponLst;
import com.seldelin.wlyt.mvp.bean.TokensForCoupon;
import com.seldelin.wlyt.mvp.view.CouponView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * 卡券Coupon相关操作
 */
public class CouponPresenter extends BasePresenter<CouponView, Void> {
    /**
     * Performs every request of this presenter; each of its methods takes a ResultCallback instead
     * of returning a result.
     */
    private final CouponApi repository;

    @Inject
    public CouponPresenter(CouponApi couponApi) {
        this.repository = couponApi;
    }

    /**
     * Accepts one coupon by id. A reply with errorCode 200 calls onCouponClaimed on the view. Any
     * other code shows data.error as a message. Failures that reach onError are not shown.
     */
    public void receiveCoupon(long couponId) {
        repository.acceptCoupon(couponId, new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Keeps the subscription in the inherited disposables collection along with the
                // presenter's other requests.
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(BaseBean data) {
                // getView() is null when no view is attached, and then the reply is dropped
                // without touching any view.
                if (getView() == null) {
                    return;
                }
                // The code inside the reply decides the outcome, not whether onSuccess ran; for
                // example, a reply with errorCode 400 still arrives here and shows data.error.
                if (data.errorCode == 200) {
                    getView().onCouponClaimed();
                } else {
                    // data.error is passed as received, so whatever text or null the reply carries
                    // goes straight to showMsg.
                    getView().showMsg(data.error);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Loads coupons for batchNo. page and pageSize go to getShelvesBatchCoupons unchanged.
     * Unlike the state-based loads below, this load does not write a state into the result.
     */
    public void loadCoupons(String batchNo, int page, int pageSize) {
        repository.getShelvesBatchCoupons(batchNo, page, pageSize, new ResultCallback<CouponList>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(CouponList coupons) {
                if (getView() == null) {
                    return;
                }
                getView().showCoupons(coupons);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Loads coupons for one state, with batchNo and the purchase number, total price and price
     * passed through unchanged.
     */
    public void loadCouponsByState(int state, int page, int pageCount, String batchNo, int purchaseNum, int purchaseTotalPrice, int purchasePrice) {
        repository.getShelvesPlanCoupons(state, page, pageCount, batchNo, purchaseNum, purchaseTotalPrice, purchasePrice, new ResultCallback<CouponList>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(CouponList coupons) {
                if (getView() == null) {
                    return;
                }
                // Stamps the requested state onto the result, so with state 2 the list handed to
                // showCoupons carries 2 and says which state it belongs to; this runs only after
                // the null-view check.
                coupons.setState(state);
                getView().showCoupons(coupons);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Loads coupons by status through getCoupons, with no batch or purchase figures; as in
     * loadCouponsByState, status is stamped onto the result as its state before showCoupons.
     */
    public void loadCouponsByStatus(int status, int page, int pageSize) {
        repository.getCoupons(status, page, pageSize, new ResultCallback<CouponList>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(CouponList coupons) {
                if (getView() == null) {
                    return;
                }
                coupons.setState(status);
                getView().showCoupons(coupons);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Same pattern as loadCouponsByState, but through getShelvesPlanCouponsV2 with batchNo,
     * purchaseNum, purchaseTotalPrice and purchasePrice. status becomes the result's state.
     */
    public void loadCouponsByStatusAndType(int status, int page, int pageSize, String batchNo, int purchaseNum,
                                           int purchaseTotalPrice, int purchasePrice) {
        repository.getShelvesPlanCouponsV2(status, page, pageSize, batchNo, purchaseNum,
                purchaseTotalPrice, purchasePrice, new ResultCallback<CouponList>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(CouponList coupons) {
                        if (getView() == null) {
                            return;
                        }
                        coupons.setState(status);
                        getView().showCoupons(coupons);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });

    }

    /**
     * Recommended coupons for batchNo and orderAmount go straight to showRecommendCoupons.
     */
    public void loadRecommendCoupons(String batchNo, int orderAmount) {
        repository.getRecommendCoupons(batchNo, orderAmount, new ResultCallback<RecommendCouponLst>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(RecommendCouponLst coupons) {
                if (getView() == null) {
                    return;
                }
                getView().showRecommendCoupons(coupons);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Looks up tokens usable with the given code through getAvailableShelvesPlans; the list goes
     * to showCouponTokens unchanged.
     */
    public void loadTokensForCoupon(String code) {
        repository.getAvailableShelvesPlans(code, new ResultCallback<List<TokensForCoupon>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<TokensForCoupon> coupons) {
                if (getView() == null) {
                    return;
                }
                getView().showCouponTokens(coupons);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Same steps as loadTokensForCoupon but through getAvailableTokens; both feed
     * showCouponTokens, so the view receives either list through one method and cannot tell from
     * the call which lookup produced it.
     */
    public void loadTokensForCouponByProduct(String code) {
        repository.getAvailableTokens(code, new ResultCallback<List<TokensForCoupon>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<TokensForCoupon> coupons) {
                if (getView() == null) {
                    return;
                }
                getView().showCouponTokens(coupons);
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
