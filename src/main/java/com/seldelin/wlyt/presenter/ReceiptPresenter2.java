/*
 * Saves, updates, deletes and loads invoice records for ReceiptStateView. Each method forwards its
 * arguments with a ResultCallback to InvoiceApi, which performs the request. Save and update
 * report a State through showReceiptState. Delete checks the error code before calling
 * onReceiptDeleted, and load shows a ReceiptItem. Callbacks touch the view only while one is
 * attached.
 */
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

public class ReceiptPresenter2 extends BasePresenter<ReceiptStateView, Void> {
    /**
     * All four operations go through this one InvoiceApi.
     */
    private final InvoiceApi repository;

    @Inject
    public ReceiptPresenter2(InvoiceApi repository) {
        this.repository = repository;
    }

    /**
     * receiptId is forwarded to addInvoice alongside the form fields, and its role is decided by
     * InvoiceApi.
     */
    public void saveReceipt(int receiptId, int invoiceTitle, String name, String taxNumber, String bankName, String bankAccount, String companyAddress, String phone, String isDefault, File image) {
        // The ten fields go to addInvoice in the order received, the image file included; nothing
        // is validated here.
        repository.addInvoice(receiptId,invoiceTitle,name,taxNumber,bankName,bankAccount,companyAddress,phone,isDefault,image,new ResultCallback<State>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(State result) {
                if (getView() == null) return;
                getView().showReceiptState(result);
            }

            // Save and update share this error handling, so the view gets showMsg from both in the
            // same way.
            @Override
            public void onError(String message) {
                if (getView() == null) return;
                getView().showMsg(message);
            }
        });
    }

    public void deleteReceipt(int id) {
        // The numeric id is sent as its decimal string, so 15 becomes "15".
        repository.deleteInvoice(String.valueOf(id),new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean result) {
                if (getView() == null) return;
                // Only 200 counts as deleted and reaches onReceiptDeleted. Other
                // codes show the server's error text.
                if (result.errorCode == 200) {
                    getView().onReceiptDeleted();
                } else {
                    getView().showMsg(result.error);
                }
            }

            // A failed delete ends here without notifying the view.
            @Override
            public void onError(String message) {
                if (getView() == null) return;
            }
        });
    }

    /**
     * Takes the same numeric id as deleteReceipt and converts it the same way before the call.
     */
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
                // Load failures also produce no view update.
                if (getView() == null) return;
            }
        });
    }

    /**
     * Same fields as saveReceipt, plus imageDeleted, which is forwarded with the image to
     * updateInvoice.
     */
    public void updateReceipt(int receiptId, int invoiceTitle, String name, String taxNumber, String bankName, String bankAccount, String companyAddress, String phone, String isDefault, File image,boolean imageDeleted) {
        // Both save and update end in showReceiptState, so the view cannot tell from that callback
        // which of the two finished.
        repository.updateInvoice(receiptId, invoiceTitle,name,taxNumber,bankName,bankAccount,companyAddress,phone,isDefault,image,imageDeleted,new ResultCallback<State>() {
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
}
