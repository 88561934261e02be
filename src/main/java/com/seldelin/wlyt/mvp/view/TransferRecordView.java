/*
 * View contract that receives a TransferRecordList and a RecordPriceList through separate
 * callbacks, so the two can arrive independently.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.business.RecordPriceList;
import com.seldelin.wlyt.mvp.bean.business.TransferRecordList;

public interface TransferRecordView extends BaseView {
    void showTransferRecords(TransferRecordList transferRecordList);
    void showRecordPrices(RecordPriceList recordPriceList);
}
