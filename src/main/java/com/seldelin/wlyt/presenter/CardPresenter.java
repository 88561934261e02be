/*
 * Fetches one page of gift cards through the injected GiftCardService and hands the CardList to
 * the attached CardListView. The callback puts its subscription into the inherited disposables.
 * Each handler checks getView() first, because the view may have detached before the response
 * arrives.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.give.CardList;
import com.seldelin.wlyt.api.GiftCardService;
import com.seldelin.wlyt.mvp.view.CardListView;
import com.seldelin.wlyt.callback.ResultCallback;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CardPresenter extends BasePresenter<CardListView, Void> {

    private final GiftCardService cardService;

    @Inject
    public CardPresenter(GiftCardService cardService) {
        this.cardService = cardService;
    }

    public void loadCards(int page, int pageSize) {
        // page and pageSize are passed to getGiftCards unchanged, with no range check here.
        cardService.getGiftCards(page, pageSize, new ResultCallback<CardList>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(CardList cards) {
                if (getView() == null) {
                    return;
                }
                getView().showCards(cards);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
            }
        });
    }

}
