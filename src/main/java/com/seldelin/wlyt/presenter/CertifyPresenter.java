/*
 * Drives real-name verification for a CertifyView through RealNameRequest: getCertifyUrl asks
 * getAlipayCertifyUrl for a certify URL, and checkPass asks checkRealNameVerified whether
 * verification has passed. Both methods follow the same pattern: the subscription goes into the
 * inherited disposables, a success goes to showCertifyUrl or showPassResult, and a failure hides
 * the progress indicator and shows the error message. Every view call is skipped when no view is
 * attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.RealNameRequest;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.CertifyUrl;
import com.seldelin.wlyt.mvp.bean.IsPass;
import com.seldelin.wlyt.mvp.view.CertifyView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CertifyPresenter extends BasePresenter<CertifyView,Void> {
    private final RealNameRequest service;

    @Inject
    public CertifyPresenter(RealNameRequest service)
    {
        this.service = service;
    }

    /**
     * name, id and type are forwarded unchanged, with no checks made here.
     */
    public void getCertifyUrl(String name, String id,String type)
    {
        service.getAlipayCertifyUrl(name, id,type,
                new ResultCallback<CertifyUrl>()
                {
                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(CertifyUrl certifyUrl)
                    {
                        // Without a view there is nothing to display, so the URL is dropped.
                        if (getView() == null)
                            return;
                        getView().showCertifyUrl(certifyUrl);
                    }

                    @Override
                    public void onError(String msg)
                    {
                        if (getView() == null)
                            return;
                        // Progress is hidden before the message so the error is not left under a
                        // loading state; on success neither method hides progress itself.
                        getView().hideProgress();
                        getView().showMsg(msg);
                    }
                });
    }

    /**
     * All four arguments are forwarded unchanged.
     */
    public void checkPass(int accountType, String name, String number,String userName)
    {
        service.checkRealNameVerified(accountType, name, number,userName,
                new ResultCallback<IsPass>()
                {
                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(IsPass isPass)
                    {
                        if (getView() == null)
                            return;
                        // The IsPass result goes to the view as received; this presenter reads
                        // none of its fields.
                        getView().showPassResult(isPass);
                    }

                    @Override
                    public void onError(String msg)
                    {
                        if (getView() == null)
                            return;
                        getView().hideProgress();
                        getView().showMsg(msg);
                    }
                });
    }
}
