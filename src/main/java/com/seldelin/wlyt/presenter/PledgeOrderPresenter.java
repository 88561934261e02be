package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PledgeLoanApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.loan.Contract;
import com.seldelin.wlyt.mvp.bean.loan.PledgeOrder;
import com.seldelin.wlyt.mvp.bean.loan.SelectToken;
import com.seldelin.wlyt.mvp.view.PledgeOrderView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * 质押订单
 */
public class PledgeOrderPresenter extends BasePresenter<PledgeOrderView, Void> {
    /**
     * Two steps of a pledge order: get a pre-contract for the chosen tokens and terms, then create
     * the order with a signature.
     */
    private final PledgeLoanApi repository;

    @Inject
    public PledgeOrderPresenter(PledgeLoanApi pledgeLoanApi) {
        this.repository = pledgeLoanApi;
    }

    /**
     * All amounts and rates are strings forwarded unchanged, so their format is set by the caller.
     */
    public void submitContract(List<SelectToken> list, String type, List<String> platformCode, String withdrawLimit, String margin, String marginRate, String marketPrice) {
        repository.getPreContract(list, type, platformCode, withdrawLimit, margin, marginRate, marketPrice, new ResultCallback<Contract>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(Contract data) {
                if (getView() == null) {
                    return;
                }
                getView().showContract(data);
            }

            // Both steps show failures to the user as a message.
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
     * Takes the same tokens and terms as submitContract, plus signImg and signType, and creates
     * the pledge order.
     */
    public void submitPledgeOrder(List<SelectToken> list, String type, List<String> platformCode, String withdrawLimit,
                                  String margin, String marginRate, String marketPrice, String signImg, String signType) {
        repository.createPledgeOrder(list, type, platformCode, withdrawLimit, margin, marginRate, marketPrice, signImg, signType, new ResultCallback<PledgeOrder>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(PledgeOrder data) {
                if (getView() == null) {
                    return;
                }
                getView().showPledgeOrder(data);
            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                getView().showMsg(error);
            }
        });
    }
}
