/*
 * View contract that receives a CardList result for showing cards.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.give.CardList;

public interface CardListView extends BaseView {
    void showCards(CardList cardList);
}
