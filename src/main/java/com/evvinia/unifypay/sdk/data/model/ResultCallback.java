/*
 * PayApi.deliver calls exactly one of these methods per answer, and onSuccess never receives null.
 */
package com.evvinia.unifypay.sdk.data.model;

/**
 * Answer of an SDK request, delivered on the main thread.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(int errorCode, String errorMsg);
}
