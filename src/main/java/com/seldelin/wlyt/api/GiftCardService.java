/*
 * Fetches one page of gift cards. A page/perPage map is signed with the session's tid and token
 * for GET /v1/gift_cards, and the ApiService result goes through ResultMapper and the shared
 * schedulers to the callback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.give.CardList;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GiftCardService {

    private final ApiService apiService;

    @Inject
    public GiftCardService(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getGiftCards(int page, int perPage, ResultCallback<CardList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // The page size is keyed perPage here, while the appointment and book requests use
        // per_page, so keep this spelling if the code is copied between services.
        params.put("perPage", String.valueOf(perPage));
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v1/gift_cards");
        apiService.getGiftCards(params).map(new ResultMapper<>()).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver(callback));
    }
}
