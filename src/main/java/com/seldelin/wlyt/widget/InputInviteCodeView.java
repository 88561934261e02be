/*
 * Shows a plan's subject with its start and end times and collects a four-character code through a
 * CodeEditText. setType fills the labels and wires two input paths: the Enter key and text
 * changes. Both paths report a complete four-character code to the registered OnInputCodeListener,
 * so the same code can be reported twice. The listener may be set before or after setType, because
 * it is read at event time.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lwjfork.code.CodeEditText;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.util.DateUtils2;

public class InputInviteCodeView extends RelativeLayout {
    @BindView(R.id.tvCloseTitle)
    TextView tvCloseTitle;
    @BindView(R.id.tvCloseDate)
    TextView tvCloseDate;
    @BindView(R.id.tvCloseDate1)
    TextView tvCloseDate1;
    @BindView(R.id.etCloseInput)
    CodeEditText etCloseInput;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    OnInputCodeListener inputListener;
    Shop.ShelvesPlanBean shelvesPlan;
    public InputInviteCodeView(Context context) {
        this(context,null);
    }

    public InputInviteCodeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public InputInviteCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        int layout = R.layout.layout_input_invite_code_view;
        View view = LayoutInflater.from(getContext()).inflate(layout, this);
        // inflate with this as the root returns this view, so the @BindView fields of this class
        // are bound here.
        ButterKnife.bind(view);
    }

    /**
     * 验证码键盘监听
     */
    private boolean handleKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            String text = etCloseInput.getText().toString();
            // Only exactly four characters are reported. Shorter or longer text is ignored.
            if (text.length() == 4){
                if (null != inputListener){
                    inputListener.onCodeEntered(text);
                }
            }
            // Enter key-down is consumed even when the code is incomplete, so it does not
            // propagate further.
            return true;
        }
        return false;
    }

    /**
     * 验证码监听
     */
    private void onInputChanged(CharSequence charSequence) throws Exception {
        // Fires on each change that leaves exactly four characters, for example typing the fourth
        // digit or deleting back to four from five.
        if (charSequence.length() == 4) {
            if (null != inputListener) {
                inputListener.onCodeEntered(charSequence.toString());
            }
        }
    }

    /**
     * Only makes the view visible. No method here hides it again.
     */
    public void showFirstView(){
        view1.setVisibility(View.VISIBLE);
    }
    public void showSecondView(){
        view2.setVisibility(View.VISIBLE);
    }

    public void setOnInputCodeListener(OnInputCodeListener inputListener){
        this.inputListener = inputListener;
    }

    /**
     * Must run before any input is reported, because the key listener and the text subscription
     * are attached only here. Each call adds another text subscription.
     */
    public void setType(Shop.ShelvesPlanBean plan){
        this.shelvesPlan = plan;
        tvCloseTitle.setText(plan.getEnvent_subject());
        // Times are formatted by DateUtils2.formatDotMinute and prefixed with the fixed start and
        // end labels.
        String statDate = "开始时间：" + DateUtils2.formatDotMinute(shelvesPlan.getSell_start());
        String endDate = "结束时间：" + DateUtils2.formatDotMinute(shelvesPlan.getSell_end());
        tvCloseDate.setText(statDate);
        tvCloseDate1.setText(endDate);
        etCloseInput.setOnKeyListener((v, keyCode, event) -> handleKey(v, keyCode, event));
        // RxTextView.textChanges emits the current text on subscription, so text that already
        // holds four characters is reported at once.
        RxTextView.textChanges(etCloseInput).subscribe(charSequence -> {
            onInputChanged(charSequence);
        });
    }

    public interface OnInputCodeListener{
        void onCodeEntered(String code);
    }
}
