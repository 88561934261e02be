// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, served by no registry): request emits true at once
// when every permission is already granted, otherwise asks for the missing ones through a headless fragment and
// emits whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        FragmentManager fm = activity.getSupportFragmentManager();
        RxPermissionsFragment existing = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (existing == null) {
            existing = new RxPermissionsFragment();
            fm.beginTransaction().add(existing, TAG).commitNow();
        }
        fragment = existing;
    }

    /**
     * With no permissions given, this stub emits true, whereas RxPermissions throws
     * IllegalArgumentException because it needs at least one permission.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            new Handler(Looper.getMainLooper()).post(() ->
                    fragment.requestPermissions(missing.toArray(new String[0]), granted -> {
                        emitter.onNext(granted);
                        emitter.onComplete();
                    }));
        });
    }
}
