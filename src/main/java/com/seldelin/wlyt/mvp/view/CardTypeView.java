/*
 * View contract that receives a CardType and, through a separate callback, a plain BaseBean
 * result.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.CardType;

public interface CardTypeView extends BaseView {
    void showCardType(CardType cardType);
    void showCardResult(BaseBean baseBean);
}
