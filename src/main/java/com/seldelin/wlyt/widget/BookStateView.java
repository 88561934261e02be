/*
 * Compound view with a countdown, a caption and one action button, which updateState fills from an
 * integer state code. State 0 shows only the countdown and starts it when the count is positive;
 * every other code shows the button instead. Codes 1 to 19 then choose the button text and whether
 * it is enabled. A separate mapping chooses the caption, and some codes hide it.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;

/**
 *      描述：商城状态以及按钮
 */
public class BookStateView extends LinearLayout {

    @BindView(R.id.tv_djs)
    TextView tvDjs;
    @BindView(R.id.timeCounterView)
    TimeIntroCounterTextView timeCounterView;
    @BindView(R.id.btn_book)
    Button btnBook;

    public BookStateView(Context context) {
        this(context, null);
    }

    public BookStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
       View view = LayoutInflater.from(getContext()).inflate(R.layout.view_book_state, this);
        ButterKnife.bind(this, view);
    }




    public void updateState(int state, long countdown){


        if (state == 0){
            //预约未开始
            btnBook.setVisibility(GONE);
            timeCounterView.setVisibility(VISIBLE);

            // If the countdown is zero or negative in state 0, the timer stays visible but is not
            // restarted.
            if (countdown > 0){
                timeCounterView.setTime(countdown);
                timeCounterView.start();
            }
        } else {
            //预约开始
            btnBook.setVisibility(VISIBLE);
            timeCounterView.setVisibility(GONE);
        }
        //预约进行时
        if (state == 1 || state == 2 || state == 5 || state == 6) {
            //已预约
            btnBook.setText("已预约");
            // State 0 matches none of these branches, so the hidden button keeps its earlier text.
            // Codes below 0 or above 19 also leave the button as it was, but visible.
            btnBook.setEnabled(false);
        } else if (state == 3 || state == 4) {
            //预约
            btnBook.setText("立即预约");
            btnBook.setEnabled(true);
        } else if(state == 7 || state == 8 || state == 9 || state == 10) {

            btnBook.setText("预约已结束");
            btnBook.setEnabled(false);
        }else if (state == 11||state == 14){

            btnBook.setText("已预订");
            btnBook.setEnabled(false);
        } else if (state == 12||state == 13){

            btnBook.setText("立即预订");
            btnBook.setEnabled(true);
        }else if(state == 15||state == 16){

            btnBook.setText("预订已结束");
            btnBook.setEnabled(false);
        }else if(state==17){
            // Codes 17 to 19 use sale labels; code 19 leaves the button enabled with the 即将开售
            // label.
            btnBook.setText("立即购买");
            btnBook.setEnabled(true);
        }else if(state==18){
            btnBook.setText("售卖已结束");
            btnBook.setEnabled(false);
        }else if(state==19){
            btnBook.setText("即将开售");
            btnBook.setEnabled(true);
        }






        // The caption mapping differs from the button mapping. For example, state 14 shows the 已预订
        // button together with the 预订已结束 caption, and codes 5, 7, 9 and 19 hide the caption.
        if (state == 0){
            tvDjs.setVisibility(VISIBLE);
            tvDjs.setText("预约倒计时");
        } else if (state == 1 || state == 2 || state == 3 || state == 4) {
            tvDjs.setVisibility(VISIBLE);
            tvDjs.setText("正在预约中");
        } else if(state == 5 || state == 7 || state == 9) {
            tvDjs.setVisibility(GONE);
        }else if(state == 6 || state == 8 || state == 10) {
            tvDjs.setVisibility(VISIBLE);
            tvDjs.setText("即将开启预订");
        }else if (state == 11||state == 12||state == 13){
            tvDjs.setVisibility(VISIBLE);
            tvDjs.setText("正在预订中");

        }else if(state == 15||state == 16||state==14){

            tvDjs.setVisibility(VISIBLE);
            tvDjs.setText("预订已结束");
        }else if(state==17){
            tvDjs.setVisibility(VISIBLE);
            tvDjs.setText("正在售卖中");
        }else if(state==18){
            tvDjs.setVisibility(VISIBLE);
            tvDjs.setText("本轮已结束，敬请期待下次发售");
        }

        else if(state==19){
            // State 19 also clears the text, so an earlier caption does not remain if the view is
            // shown again.
            tvDjs.setVisibility(GONE);
            tvDjs.setText("");
        }

    }

    /**
     * Returns the bound action button, whose text and enabled state updateState sets.
     */
    public Button getBtnBook() {
        return btnBook;
    }
}
