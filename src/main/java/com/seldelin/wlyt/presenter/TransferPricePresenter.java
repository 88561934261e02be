/*
 * Requests the current transfer-market price for a shelves plan and shows the PayAmountTransfer on
 * a PayAmountTransferView. loadCurrentPrice puts num, price and shelvesPlanId into a map as
 * strings and signs the map with the session tid and token for a GET on the current_price path. It
 * then sends the map through getTransferMarketPrice, ResultMapper, RxSchedulers and a
 * CallbackObserver.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.pay.PayAmountTransfer;
import com.seldelin.wlyt.mvp.view.PayAmountTransferView;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TransferPricePresenter extends BasePresenter<PayAmountTransferView, Void>
{
    private final ApiService service;

    @Inject
    public TransferPricePresenter(ApiService service)
    {
        this.service = service;
    }

    public void loadCurrentPrice(int shelvesPlanId,double price, int num)
    {
        Map<String, String> params = new HashMap<>();
        params.put("num", String.valueOf(num));
        // String.valueOf on a double gives "12.5" for 12.5 and "12.0" for a whole-number price of
        // 12, and values of ten million or more come out in exponent form, such as "1.0E7".
        params.put("price", String.valueOf(price));
        params.put("shelvesPlanId", String.valueOf(shelvesPlanId));
        Map<String, String> map = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), params, "GET", "/v1/transfer_market_orders/current_price");
        service.getTransferMarketPrice(map)
                .map(new ResultMapper<PayAmountTransfer>())
                .compose(RxSchedulers.<PayAmountTransfer>applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<PayAmountTransfer>()
                {
                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(PayAmountTransfer marketPrice)
                    {
                        // If the view has gone before the reply arrives, the price is discarded.
                        if (getView() == null)
                            return;
                        getView().showPayAmountTransfer(marketPrice);
                    }

                    @Override
                    public void onError(String msg)
                    {

                    }
                }));
    }
}
