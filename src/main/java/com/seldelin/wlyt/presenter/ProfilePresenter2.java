/*
 * Holds an injected ApiService and defines no methods, extending the raw BasePresenter type and
 * implementing Presenter.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;

import javax.inject.Inject;

public class ProfilePresenter2 extends BasePresenter implements Presenter {
    private final ApiService apiService;

    @Inject
    public ProfilePresenter2(ApiService apiService) {
        this.apiService = apiService;
    }
}
