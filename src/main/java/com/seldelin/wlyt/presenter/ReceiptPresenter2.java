package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.InvoiceApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.ReceiptItem;
import com.seldelin.wlyt.mvp.bean.State;
import com.seldelin.wlyt.mvp.view.ReceiptStateView;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Creates, loads, updates and deletes the invoice tied to an id. Create and update both report
 * through showReceiptState, so the view handles them the same way.
 */
public class ReceiptPresenter2 extends BasePresenter<ReceiptStateView, Void> {
    private final InvoiceApi repository;

    @Inject
    public ReceiptPresenter2(InvoiceApi repository) {
        this.repository = repository;
    }

    /**
     * All invoice fields and the image go through to addInvoice unchanged.
     */
    public void saveReceipt(int id, int invoiceType, String invoiceHeader, String taxNo, String bankName, String bankAccount, String mobile, String logisticsCompany, String logisticsSN, File image) {
        repository.addInvoice(id,invoiceType,invoiceHeader,taxNo,bankName,bankAccount,mobile,logisticsCompany,logisticsSN,image,new ResultCallback<State>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(State result) {
                if (getView() == null) return;
                getView().showReceiptState(result);
            }

            @Override
            public void onError(String message) {
                if (getView() == null) return;
                getView().showMsg(message);
            }
        });
    }

    public void deleteReceipt(int id) {
        // Delete and load send the id as a string; add and update pass it as an int.
        repository.deleteInvoice(String.valueOf(id),new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean result) {
                if (getView() == null) return;
                // Only 200 counts as deleted, and the view then switches to its empty state. Other
                // codes show the server's error text.
                if (result.errorCode == 200) {
                    getView().onReceiptStateEmpty();
                } else {
                    getView().showMsg(result.error);
                }
            }

            @Override
            public void onError(String message) {
                if (getView() == null) return;
            }
        });
    }

    public void loadReceipt(int id) {
        repository.getInvoice(String.valueOf(id),new ResultCallback<ReceiptItem>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(ReceiptItem result) {
                if (getView() == null) return;
                getView().showReceiptItem(result);
            }

            @Override
            public void onError(String message) {
                if (getView() == null) return;
            }
        });
    }

    /**
     * Same fields as saveReceipt, plus changeImage, which is forwarded with the image to
     * updateInvoice.
     */
    public void updateReceipt(int id, int type, String invoiceHeader, String taxNo, String bankName, String bankAccount, String mobile, String logisticsCompany, String logisticsSN, File image,boolean changeImage) {
        repository.updateInvoice(id, type,invoiceHeader,taxNo,bankName,bankAccount,mobile,logisticsCompany,logisticsSN,image,changeImage,new ResultCallback<State>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(State result) {
                if (getView() == null) return;
                // Shares the view callback with saveReceipt.
                getView().showReceiptState(result);
            }

            @Override
            public void onError(String message) {
                if (getView() == null) return;
                getView().showMsg(message);
            }
        });
    }
}
