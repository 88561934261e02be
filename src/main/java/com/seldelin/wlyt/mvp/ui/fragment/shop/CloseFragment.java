/*
 * Shows the title and the formatted start and end times of one shelves plan and takes a code typed
 * into a CodeEditText. The code is posted as an InviteCode event, paired with the plan's id, on
 * the shared RxBus from three paths: the keyboard's Done action, the text reaching exactly four
 * characters, and the next button when the text is not empty. The plan arrives as a serializable
 * argument under "bean", so the fragment must be built with newInstance before initView reads it.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.bean.event.InviteCode;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.util.RxBus;
import com.lwjfork.code.CodeEditText;

public class CloseFragment extends BaseFragment {
    @BindView(R.id.tv_closeTitle)
    TextView tvCloseTitle;
    @BindView(R.id.tv_closeDate)
    TextView tvCloseDate;
    @BindView(R.id.et_closeInput)
    CodeEditText etCloseInput;
    @BindView(R.id.btn_closeNext)
    Button btnCloseNext;
    @BindView(R.id.tv_closeDate1)
    TextView tvCloseDate1;
    /**
     * Set in initView; all three posting paths read its id, so they depend on initView having run.
     */
    Shop.ShelvesPlanBean shelvesPlan;

    /**
     * Returning false leaves the action unconsumed, so the editor's default Done handling still
     * runs after the event is posted.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String text = etCloseInput.getText().toString();
            RxBus.getInstance().post(new InviteCode(shelvesPlan.getId(), text));
        }
        return false;
    }

    private void onCodeChanged(CharSequence charSequence) throws Exception {
        // Fires on any change that leaves exactly four characters; three or five characters post
        // nothing.
        if (charSequence.length() == 4) {
            RxBus.getInstance().post(new InviteCode(shelvesPlan.getId(), charSequence.toString()));
        }
    }

    private void onNextClick(View view) {
        String text = etCloseInput.getText().toString();
        // An empty code is dropped without sending any event.
        if (TextUtils.isEmpty(text))
            return;
        RxBus.getInstance().post(new InviteCode(shelvesPlan.getId(), text));
    }

    public static CloseFragment newInstance(Shop.ShelvesPlanBean bean) {
        CloseFragment fragment = new CloseFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_close;
    }

    @Override
    public void inject() {

    }

    /**
     * No presenter backs this fragment, and inject above has nothing to supply.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        shelvesPlan = (Shop.ShelvesPlanBean) getArguments().getSerializable("bean");
        tvCloseTitle.setText(shelvesPlan.getEnvent_subject());
        tvCloseDate.setText("开始时间：" + DateUtils2.formatDateTime(shelvesPlan.getSell_start()));
        tvCloseDate1.setText("结束时间：" + DateUtils2.formatDateTime(shelvesPlan.getSell_end()));
        etCloseInput.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
        RxTextView.textChanges(etCloseInput)
                .subscribe(charSequence -> onCodeChanged(charSequence));
        btnCloseNext.setOnClickListener(view1 -> onNextClick(view1));
    }
}
