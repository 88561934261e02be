/*
 * Manages the signed-in user's profile on a UserView through a ProfileService. It loads the
 * profile, changes the nickname and head image URL, uploads a head image file, and deletes the
 * account. Each method hands a ResultCallback to the service and stores its disposable in the
 * inherited set. loadUser is the only method that writes to UserSession. It saves the fetched user
 * before checking for a view, so the session is updated even when no view is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.ProfileService;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.HeadImageUrl;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.view.UserView;
import com.seldelin.wlyt.util.UserSession;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class ProfilePresenter extends BasePresenter<UserView, Void> {

    private final ProfileService repository;

    @Inject
    public ProfilePresenter(ProfileService repository){
        this.repository = repository;
    }

    /**
     * There are two failure paths: a reply whose errorCode is not 200 shows its error text, while
     * an error from the service calls fail().
     */
    public void deleteAccount(){
        repository.deleteAccount(new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean result) {
                if(getView() == null) return;
                // Only errorCode 200 counts as success. For example, a reply with 401 or 500 shows
                // result.error instead. Success reuses onUserUpdated, the same view call that
                // submitChange makes.
                if(result.errorCode == 200){
                    getView().onUserUpdated();
                }else{
                    getView().showMsg(result.error);
                }
            }

            @Override
            public void onError(String msg) {
                if(getView() == null) return;
                getView().fail();
            }
        });
    }

    public void loadUser(){
        repository.getProfile(new ResultCallback<User>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(User result) {
                // Saving comes before the view check, so the session copy is refreshed even after
                // the screen has gone.
                UserSession.saveUser(result);
                if(getView() == null) return;
                getView().showUser(result);
            }

            @Override
            public void onError(String msg) {
                if(getView() == null) return;
                getView().fail();
            }
        });
    }

    /**
     * Passes nickname and headImageUrl to updateNickname, which sends only the nickname. Success
     * follows the same errorCode 200 rule as deleteAccount.
     */
    public void submitChange(String nickname, String headImageUrl){
        repository.updateNickname(nickname, headImageUrl, new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            // result is dereferenced for errorCode, so the service must deliver a non-null
            // BaseBean.
            @Override
            public void onSuccess(BaseBean result) {
                if(getView() == null) return;
                if(result.errorCode == 200){
                    getView().onUserUpdated();
                }else{
                    getView().showMsg(result.error);
                }
            }

            @Override
            public void onError(String msg) {
                if(getView() == null) return;
                getView().fail();
            }
        });
    }

    /**
     * The file goes to the service as given, with no existence or size check here.
     */
    public void uploadHeadImage(File file){
        repository.uploadHeadImage(file, new ResultCallback<HeadImageUrl>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(HeadImageUrl result) {
                if(getView() == null) return;
                // hideProgress runs on both success and failure, so an indicator shown before the
                // upload is cleared once either outcome arrives with a view attached.
                getView().hideProgress();
                // Only the URL string is passed on, not the HeadImageUrl wrapper, and result must
                // be non-null.
                getView().showHeadImageUrl(result.getHeadImageUrl());
            }

            @Override
            public void onError(String msg) {
                if(getView() == null) return;
                getView().hideProgress();
            }
        });
    }

}
