/*
 * Asks the server to price a purchase and shows the resulting PayAmount on a PayAmountView.
 * calculateShelves prices an open-zone shelf with a signed POST, and calculateSpotShelves prices a
 * spot shelf with a signed GET. Both put the shelf id in the signed path and also pass it to
 * ApiService separately. Each response goes through ResultMapper, the RxSchedulers schedulers and
 * a CallbackObserver, and the subscription is kept in the inherited disposables.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.pay.PayAmount;
import com.seldelin.wlyt.mvp.view.PayAmountView;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PayAmountPresenter extends BasePresenter<PayAmountView, Void>
{
    private final ApiService service;

    @Inject
    public PayAmountPresenter(ApiService service)
    {
        this.service = service;
    }


    public void calculateShelves(String out_shelves_id, int saleType,
            int num, String coupons)
    {
        // Every value is stored as a string, so num 3 and saleType 1 become "3" and "1".
        Map<String, String> params = new HashMap<>();
        params.put("num", String.valueOf(num));
        params.put("sale_type", String.valueOf(saleType));
        params.put("shelve_id", out_shelves_id);
        // coupons goes in as given; HashMap accepts a null value, so a null coupons string is
        // still present as a key with a null value when the map reaches RequestSigner.sign.
        params.put("coupons", coupons);
        // The id appears both here and as shelve_id. For id "A12" the signed path is
        // /v2/open_zone/calculate/shelves/A12, and the same id is the first argument to
        // calculateOpenZoneAmount.
        String path = "/v2/open_zone/calculate/shelves/" + out_shelves_id;
        Map<String, String> map = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "POST", path);

        service.calculateOpenZoneAmount(out_shelves_id, map)
                .map(new ResultMapper<PayAmount>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<PayAmount>()
                        {
                            @Override
                            public void onSubscribe(Disposable disposable)
                            {
                                disposables.add(disposable);
                            }

                            @Override
                            public void onSuccess(PayAmount payAmount)
                            {
                                // A reply arriving after the view is detached is dropped.
                                if (getView() == null)
                                    return;
                                getView().showPayAmount(payAmount);
                            }

                            @Override
                            public void onError(String msg)
                            {

                            }

                        }));
    }


    public void calculateSpotShelves(String out_shelves_id, int num)
    {
        Map<String, String> params = new HashMap<>();
        // Only num is sent as a parameter here; the spot request carries no sale type and no
        // coupons.
        params.put("num", String.valueOf(num));
        String uri = "/v2/spot/calculate/shelves/" + out_shelves_id;
        // The method string here is GET, where calculateShelves uses POST, and uri uses the same
        // out_shelves_id that is passed to calculateSpotShelvesAmount.
        Map<String, String> map = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), params, "GET", uri);
        service.calculateSpotShelvesAmount(out_shelves_id, map)
                .map(new ResultMapper<PayAmount>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<PayAmount>()
                {
                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(PayAmount payAmount)
                    {
                        if (getView() == null)
                            return;
                        getView().showPayAmount(payAmount);
                    }

                    @Override
                    public void onError(String msg)
                    {

                    }
                }));
    }
}
