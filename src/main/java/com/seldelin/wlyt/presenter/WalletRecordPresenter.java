/*
 * Loads the wallet transaction history and turns it into display rows. loadRecords posts a JSON
 * body carrying page and pageSize and unwraps the reply to a list of WalletRecordReturnBean. It
 * converts each entry with toRecordBean and delivers the list to the WalletRecordView.
 * toRecordBean sets a record's sign from its transaction type and uses buildRecordItems for the
 * breakdown by source. A failed load hands null to the view, while an empty reply hands an empty
 * list.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.WalletRecordBean;
import com.seldelin.wlyt.mvp.bean.WalletRecordItemBean;
import com.seldelin.wlyt.mvp.bean.WalletRecordReturnBean;
import com.seldelin.wlyt.mvp.view.WalletRecordView;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WalletRecordPresenter extends BasePresenter<WalletRecordView, Void> {
    private final ApiService walletRepository;

    @Inject
    public WalletRecordPresenter(ApiService walletRepository) {
        this.walletRepository = walletRepository;
    }

    /**
     * Returns the breakdown rows in the order item integral, general integral, other. It returns
     * null when the item-integral and other amounts are both zero, without consulting the general
     * integral amount; otherwise each nonzero amount gets one row, signed like its parent record.
     */
    private List<WalletRecordItemBean> buildRecordItems(boolean isRecharge, WalletRecordReturnBean returnBean) {

        if (returnBean.getItemIntegralAmount() == 0 && returnBean.getOtherAmount() == 0) {
            return null;
        }

        List<WalletRecordItemBean> recordItemBeans = new ArrayList<>();
        if (returnBean.getItemIntegralAmount() != 0) {
            WalletRecordItemBean item = new WalletRecordItemBean();
            // Amounts are divided by 100 and formatted with a sign and two decimals in the default
            // locale, so a floating amount of 12345 on a recharge reads "+123.45", and some
            // locales print a comma as the decimal separator.
            item.setAmount(String.format(Locale.getDefault(), "%s%.2f", isRecharge ? "+" : "-", (returnBean.getItemIntegralAmount() / 100)));
            item.setTitle("专项福利" + "（" + returnBean.getItemIntegralName() + "）");
            recordItemBeans.add(item);
        }

        if (returnBean.getIntegralAmount() != 0) {
            WalletRecordItemBean item = new WalletRecordItemBean();
            item.setAmount(String.format(Locale.getDefault(), "%s%.2f", isRecharge ? "+" : "-", (returnBean.getIntegralAmount() / 100)));
            item.setTitle("通用福利");
            recordItemBeans.add(item);
        }

        if (returnBean.getOtherAmount() != 0) {
            WalletRecordItemBean item = new WalletRecordItemBean();
            item.setAmount(String.format(Locale.getDefault(), "%s%.2f", isRecharge ? "+" : "-", (returnBean.getOtherAmount() / 100)));
            item.setTitle("第三方");
            recordItemBeans.add(item);
        }

        return recordItemBeans;

    }

    /**
     * Null or empty input, as judged by ListUtils.isNotEmpty, yields an empty list rather than
     * null, which lets the view tell an empty history from a failure.
     */
    private List<WalletRecordBean> convertRecords(List<WalletRecordReturnBean> results) {
        List<WalletRecordBean> walletRecordBeans = new ArrayList<>();
        if (ListUtils.isNotEmpty(results)) {
            for (WalletRecordReturnBean returnBean : results) {
                walletRecordBeans.add(toRecordBean(returnBean));
            }
        }
        return walletRecordBeans;

    }

    private void onRecordsLoaded(List<WalletRecordBean> results) throws Exception {
        if (getView() != null) {
            getView().showWalletRecords(results);
        }
    }

    /**
     * Any error, whether from the request or from mapping, reaches the view as a null list; the
     * Throwable itself is not passed on.
     */
    private void onRecordsError(Throwable e) throws Exception {
        if (getView() != null) {
            getView().showWalletRecords(null);
        }
    }


    private WalletRecordBean toRecordBean(WalletRecordReturnBean returnBean) {


        WalletRecordBean walletRecordBean = new WalletRecordBean();
        walletRecordBean.setTitle(returnBean.getTransDesc());
        walletRecordBean.setTemp(DateUtils2.formatDateTime(returnBean.getCreateTime()));
        // Transaction types 1, 3, 6, 8, 9 and 10 count as incoming and get a "+" sign; every other
        // type, including unlisted ones, is shown with "-".
        walletRecordBean.setRecharge(returnBean.getTransType() == 1 || returnBean.getTransType() == 3
                || returnBean.getTransType() == 6 || returnBean.getTransType() == 8 || returnBean.getTransType() == 9
                || returnBean.getTransType() == 10);
        walletRecordBean.setAmount(String.format(Locale.getDefault(), "%s%.2f", walletRecordBean.isRecharge() ? "+" : "-", (returnBean.getAmount() / 100)));
        // The sign decided above is passed down so the breakdown rows carry the same sign as the
        // record itself.
        walletRecordBean.setRecordList(buildRecordItems(walletRecordBean.isRecharge(), returnBean));
        return walletRecordBean;
    }


    public void loadRecords(int page, int pageSize) {

        Map<String, Object> data = new HashMap<>();
        data.put("page", page);
        data.put("pageSize", pageSize);

        // buildRequestBody wraps the page and pageSize map together with the fixed code 185, and
        // the resulting string is sent as application/json.
        String json = RequestBuilder.buildRequestBody(185, data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        Disposable d = walletRepository.postWalletRecords(body)
                .map(new ResultMapper<List<WalletRecordReturnBean>>())
                .map(this::convertRecords)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onRecordsLoaded, this::onRecordsError);
        // The subscription returned by the two-handler subscribe is stored so it is tracked with
        // the presenter's other requests.
        disposables.add(d);
    }
}
