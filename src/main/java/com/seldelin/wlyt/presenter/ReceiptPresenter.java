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
   * Invoice service used for the paged, per-order and date-range receipt queries.
   */
  private final InvoiceApi repository;

  @Inject
  public ReceiptPresenter(InvoiceApi repository) {
    this.repository = repository;
  }

  /**
   * type selects which view method receives the page. 1 goes to history, 0 goes to items, and any
   * other value discards the response.
   */
  public void loadReceipts(int pageIndex, int type) {
    repository.getInvoices(pageIndex, type, new ResultCallback<List<ReceiptItem>>() {
      @Override public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override public void onSuccess(List<ReceiptItem> response) {
        if (getView() == null) {
          return;
        }
        if (type == 1) {
          getView().showReceiptHistory(response);
        } else if (type == 0) {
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
   * Receipts for a single order number are always delivered to the history list.
   */
  public void loadReceiptsByOrder(String orderNo) {
    repository.getInvoicesByOrderAmount(orderNo, new ResultCallback<List<ReceiptItem>>() {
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
   * start and end are passed through as strings together with orderNo. Results go to the history
   * list.
   */
  public void loadReceiptsByRange(String start, String end, String orderNo) {
    repository.getInvoicesByOrderNo(start, end, orderNo,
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
