/*
 * Loads a page of wallet balance records. It packs id, type, page and pageSize into a map, turns
 * it into JSON text with RequestBuilder and posts it as an application/json body. It then unwraps
 * the response, formats each record for display and hands the list to the view. An error reaches
 * the view as a null list, so a null list stands for a failed load.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.WalletBalanceInfoBean;
import com.seldelin.wlyt.mvp.view.WalletBalanceView;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.util.ListUtils;

import io.reactivex.disposables.Disposable;
import com.seldelin.wlyt.injection.RequestBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WalletPresenter extends BasePresenter<WalletBalanceView, Void> {

    private final ApiService walletService;

    @Inject
    public WalletPresenter(ApiService walletService) {
        this.walletService = walletService;
    }

    public void loadWalletList(int walletId,int type,int page,int pageSize) {

        Map<String,Object> bodyParas = new HashMap<>();
        bodyParas.put("page",page);
        bodyParas.put("pageSize",pageSize);
        bodyParas.put("type",type);
        bodyParas.put("id",walletId);
        // buildRequestBody receives the fixed code 184 together with the map and returns the JSON
        // text sent as the body.
        String jsonBody = RequestBuilder.buildRequestBody(184, bodyParas);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonBody);

        Disposable disposable =
                walletService.postWalletBalances(body)
                        .map(new ResultMapper<>())
                        .map(this::fillWalletItems)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::showWalletList, this::showWalletError);
        disposables.add(disposable);
    }

    private void showWalletList(List<WalletBalanceInfoBean> result) throws Exception {
        if (getView() != null) {
            getView().showWalletBalance(result);
        }
    }

    /**
     * Any Throwable from the request, the mapping or the formatting ends here, and the view gets
     * null instead of a list.
     */
    private void showWalletError(Throwable error) throws Exception {
        if (getView() != null) {
            getView().showWalletBalance(null);
        }
    }

    private List<WalletBalanceInfoBean> fillWalletItems(List<WalletBalanceInfoBean> results) {
        // Lists that ListUtils.isNotEmpty rejects are returned untouched; otherwise each record is
        // changed in place and the same list is returned.
        if (ListUtils.isNotEmpty(results)) {
            for (WalletBalanceInfoBean temp:results) {
                // The amount is divided by 100 and shown with a plus sign and two decimals. For
                // example, an amount of 1234.0 gives "+12.34" in a locale that uses a dot as the
                // decimal separator.
                temp.setAmountStr(String.format(Locale.getDefault(), "+%.2f", temp.getAmount() / 100));
                temp.setStartTemp(DateUtils2.formatDate(temp.getCreateTime()));
                // Type 1 records get a fixed label with no date; every other type gets a label
                // prefix followed by the formatted expireTime.
                if (temp.getType() == 1) {
                    temp.setEndTemp("长期有效");
                } else {
                    temp.setEndTemp("有效期至"+DateUtils2.formatDate(temp.getExpireTime()));
                }
            }
        }
        return results;
    }



}
