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
     * Two steps of a pledge order: get a pre-contract for the chosen tokens and applicant details,
     * then create the order with the SMS code and contract number.
     */
    private final PledgeLoanApi repository;

    @Inject
    public PledgeOrderPresenter(PledgeLoanApi pledgeLoanApi) {
        this.repository = pledgeLoanApi;
    }

    /**
     * All values are forwarded unchanged, so their format is set by the caller.
     */
    public void submitContract(List<SelectToken> tokens, String phone, List<String> idCardImg, String areaCodes, String street, String bankCard, String bankName) {
        repository.getPreContract(tokens, phone, idCardImg, areaCodes, street, bankCard, bankName, new ResultCallback<Contract>() {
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
     * Takes the same tokens and applicant details as submitContract, plus smsCode and contractNo,
     * and creates the pledge order.
     */
    public void submitPledgeOrder(List<SelectToken> tokens, String phone, List<String> idCardImg, String areaCodes,
                                  String street, String bankCard, String bankName, String smsCode, String contractNo) {
        repository.createPledgeOrder(tokens, phone, idCardImg, areaCodes, street, bankCard, bankName, smsCode, contractNo, new ResultCallback<PledgeOrder>() {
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
