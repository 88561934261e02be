/*
 * Unwraps a BaseBean response for use in map: errorCode 0 returns data, 200 returns data when
 * present, and any other code posts the bean on RxBus and throws ApiException.
 */
package com.seldelin.wlyt.rx;

import com.seldelin.wlyt.error.ApiException;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.util.RxBus;

import io.reactivex.functions.Function;

public class ResultMapper<T> implements Function<BaseBean<T>, T> {
    @Override
    public T apply(BaseBean<T> result) {
        // A null response becomes an ApiException with code 0.
        if (result == null) {
            throw new ApiException(0, "数据请求失败");
        }

        // For 200 with null data, the bean is posted and null is returned. For example, code 500
        // with error "busy" posts the bean and throws with message "busy(500)".
        switch (result.errorCode) {
            case 0:
                return result.data;
            case 200:
                if (result.data == null) {
                    RxBus.getInstance().post(result);
                    return null;
                } else {
                    return result.data;
                }
            default:
                RxBus.getInstance().post(result);
                throw new ApiException(result.errorCode, result.error);
        }
    }
}
