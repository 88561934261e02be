package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.Condition;

/**
 * Condition screen; besides the result it gets start, finish, passed and reset signals.
 */
public interface ConditionView extends BaseView {
    void showCondition(Condition condition);

    void onSubmitSuccess();

    void onFinish();

    void onPassed();

    void onSecurityCodeReset();
}
