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

/**
 * Drives real-name certification: it fetches a certification URL, then checks whether verification
 * passed.
 */
public class CertifyPresenter extends BasePresenter<CertifyView,Void> {
    private final RealNameRequest service;

    @Inject
    public CertifyPresenter(RealNameRequest service)
    {
        this.service = service;
    }

    /**
     * name, ID and cardId are forwarded unchanged, with no checks made here.
     */
    public void getCertifyUrl(String name, String ID,String cardId)
    {
        service.getAlipayCertifyUrl(name, ID,cardId,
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
                        if (getView() == null)
                            return;
                        getView().showCertifyUrl(certifyUrl);
                    }

                    @Override
                    public void onError(String msg)
                    {
                        if (getView() == null)
                            return;
                        // Progress is hidden before the message is shown, so an error never leaves
                        // the progress indicator up.
                        getView().hideProgress();
                        getView().showMsg(msg);
                    }
                });
    }

    /**
     * All four arguments are forwarded unchanged. Inside onError, the callback's own msg shadows
     * this method's msg parameter.
     */
    public void checkPass(int type, String certify_id, String outerOrderNo,String msg)
    {
        service.checkRealNameVerified(type, certify_id, outerOrderNo,msg,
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
