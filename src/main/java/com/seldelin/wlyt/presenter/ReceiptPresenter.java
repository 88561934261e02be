package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ReceiptItemListView;
import com.seldelin.wlyt.mvp.bean.ReceiptItem;
import com.seldelin.wlyt.api.InvoiceApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Encapsulates presentation logic and data interaction for receipt lists.
 */
public class ReceiptPresenter extends BasePresenter<ReceiptItemListView, Void>
 {
  /**
   * Invoice service used for the general, per-amount and per-order-number receipt queries.
   */
  private final InvoiceApi repository;

  @Inject
  public ReceiptPresenter(InvoiceApi repository) {
    this.repository = repository;
  }

  /**
   * invoiceTitle selects which view method receives the list. 1 goes to history, 0 goes to items,
   * and any other value discards the response.
   */
  public void loadReceipts(int state, int invoiceTitle) {
    repository.getInvoices(state, invoiceTitle, new ResultCallback<List<ReceiptItem>>() {
      @Override public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override public void onSuccess(List<ReceiptItem> response) {
        if (getView() == null) {
          return;
        }
        if (invoiceTitle == 1) {
          getView().showReceiptHistory(response);
        } else if (invoiceTitle == 0) {
          getView().showReceiptItems(response);
        }
      }

      // Failures produce no view call in any of the three queries.
      @Override public void onError(String errorMessage) {
        if ( getView() == null ) {
          return;
        }
      }
    });
  }

  /**
   * Receipts for an order amount are always delivered to the history list.
   */
  public void loadReceiptsByOrderAmount(String orderAmount) {
    repository.getInvoicesByOrderAmount(orderAmount, new ResultCallback<List<ReceiptItem>>() {
      @Override public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override public void onSuccess(List<ReceiptItem> s) {
        if (getView() == null) {
          return;
        }
        getView().showReceiptHistory(s);
      }

      @Override public void onError(String errorMessage) {
        if ( getView() == null ) {
          return;
        }
      }
    });
  }

  /**
   * orderNo and outerOrderNo are passed through together with type, which picks the one sent.
   * Results go to the history list.
   */
  public void loadReceiptsByOrderNo(String orderNo, String outerOrderNo, String type) {
    repository.getInvoicesByOrderNo(orderNo, outerOrderNo, type,
        new ResultCallback<List<ReceiptItem>>() {
          @Override public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
          }

          @Override public void onSuccess(List<ReceiptItem> s) {
            if (getView() == null) {
              return;
            }
            getView().showReceiptHistory(s);
          }

          @Override public void onError(String errorMessage) {
            if ( getView() == null ) {
              return;
            }
          }
        });
  }
}
