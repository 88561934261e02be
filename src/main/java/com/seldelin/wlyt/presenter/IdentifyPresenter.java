/*
 * Drives identity verification through a ProfileVerifyRequest: company verification, a status
 * check by bizId and index, and fetching an identity token. Each method hands a ResultCallback
 * straight to the request object, and the disposable from each subscription is kept in the
 * inherited set. verifyCompany and verifyAliIdentify end in the same onIdentified call when the
 * returned status is true. As a result, the view cannot tell which of the two paths succeeded.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.ProfileVerifyRequest;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.AliIdentifyStatus;
import com.seldelin.wlyt.mvp.bean.CompanyStatus;
import com.seldelin.wlyt.mvp.bean.IdentifyToken;
import com.seldelin.wlyt.mvp.view.IdentifyView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class IdentifyPresenter extends BasePresenter<IdentifyView, Void> {

    private final ProfileVerifyRequest repository;

    @Inject
    public IdentifyPresenter(ProfileVerifyRequest repository){
        this.repository = repository;
    }

    /**
     * Submits company details. The view is called only when isStatus() is true, a
     * false status produces no callback, and errors show their message.
     */
    public void verifyCompany(String companyName, String companyAccount, String realName, String companyImageId){
        repository.submitCompanyVerify(companyName, companyAccount, realName, companyImageId, new ResultCallback<CompanyStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                if(getView() == null) return;
            }

            @Override
            public void onSuccess(CompanyStatus result) {
                if(getView() == null) return;
                // result is dereferenced without a null check, so onSuccess must always receive a
                // non-null status.
                if(result.isStatus()){
                    getView().onIdentified();
                }
            }

            @Override
            public void onError(String msg) {
                if(getView() == null) return;
                getView().showMsg(msg);
            }
        });
    }

    /**
     * Only a true status reaches the view. A false status and any error both end with no view
     * call.
     */
    public void verifyAliIdentify(String bizId, int index){
        repository.getAliIdentifyStatus(bizId, index, new ResultCallback<AliIdentifyStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(AliIdentifyStatus result) {
                if(getView() == null) return;
                if(result.isStatus()){
                    getView().onIdentified();
                }
            }

            @Override
            public void onError(String msg) {
                if(getView() == null) return;
            }
        });
    }

    /**
     * type, name, idNo and index are forwarded unchanged. The whole token object goes to
     * showIdentifyToken, and errors show their message.
     */
    public void fetchIdentifyToken(int type, String name, String idNo, int index){
        repository.getIdentifyToken(type, name, idNo, index, new ResultCallback<IdentifyToken>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                if(getView() == null) return;
            }

            @Override
            public void onSuccess(IdentifyToken result) {
                if(getView() == null) return;
                getView().showIdentifyToken(result);
            }

            @Override
            public void onError(String msg) {
                if(getView() == null) return;
                getView().showMsg(msg);
            }
        });
    }

}
