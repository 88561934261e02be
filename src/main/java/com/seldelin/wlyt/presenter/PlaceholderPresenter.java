/*
 * A presenter with no methods of its own that only holds the injected ApiService; it uses the raw
 * BasePresenter type and also implements Presenter.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;

import javax.inject.Inject;

public class PlaceholderPresenter extends BasePresenter implements Presenter {
    private final ApiService apiService;

    @Inject
    public PlaceholderPresenter(ApiService apiService) {
        this.apiService = apiService;
    }
}
