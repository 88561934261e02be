/*
 * Lists tokens that can be pledged and lets the user choose, per row, how many units of six to
 * pledge. Each row's EditText holds a count, and a TextWatcher clamps it between zero and the
 * row's limit, writes the result into a map shared by all rows, and reports the whole selection to
 * a listener. The plus and minus buttons only change the text, so every change passes through that
 * same watcher, and plus also checks a loan limit read from the owning activity.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.loan.PledgeToken;
import com.seldelin.wlyt.mvp.bean.loan.SelectToken;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeSelectTokenActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PledgeItemAdapter extends CustomRecyclerAdapter {
    private PledgeSelectTokenActivity activity;
    /**
     * Keyed by the row's shelves plan id as text and holding only rows with a positive count, so a
     * row's choice survives recycling and is restored on the next bind.
     */
    private HashMap<String, SelectToken> selectedTokens = new HashMap<>();//选择 的token
    SelectTokenListener selectTokenListener;
    public PledgeItemAdapter(PledgeSelectTokenActivity activity) {
        super(activity);

        this.activity = activity;
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ((PledgeItemAdapter.ViewHolder)holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PledgeItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_token,parent,false));
    }

    public void setOnSelectTokenListener(SelectTokenListener selectTokenListener){
        this.selectTokenListener=selectTokenListener;
    }

    /**
     * onSelectTokens receives the full, non-empty selection after any change; init is called
     * instead when the selection becomes empty.
     */
    public interface SelectTokenListener{
        void onSelectTokens(List<SelectToken> selectTokens);
        void init();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_token_name)
        TextView tvTokenName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.btn_reduce)
        Button btnReduce;
        @BindView(R.id.et_number)
        EditText etNumber;
        @BindView(R.id.btn_plus)
        Button btnPlus;

        /**
         * Units shown in the field; each unit stands for six of the item's num, so the stored
         * SelectToken num is count times six.
         */
        int count=0;
        TextWatcher watcher;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void bind(int position){
            final PledgeToken item= (PledgeToken) getData().get(position);
            tvTokenName.setText(item.getTokenName());
            tvNum.setText("可质押数量："+item.getNum()+"个");
            // Whole units the row allows, rounded down: num 20 gives 3, and num below 6 gives 0,
            // which caps every entry at 0.
            final int maxCount=item.getNum()/6;

            btnReduce.setOnClickListener(this::onReduceClick);
            btnPlus.setOnClickListener(v -> onPlusClick(item, v));
            // A recycled holder still carries the watcher of the item it showed before; removing
            // it first keeps the setText below from changing that old item's selection.
            if(watcher!=null){
                etNumber.removeTextChangedListener(watcher);
            }
            SelectToken selected=selectedTokens.get(item.getShelvesPlanId()+"");
            // Restores the count from the map, e.g. a stored num of 18 gives 3; a count of zero
            // leaves the field empty.
            count=selected!=null?selected.getNum()/6:0;
            etNumber.setText(count>0?String.valueOf(count):"");
            etNumber.addTextChangedListener(watcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Detached while running because the setText below would otherwise call this
                    // method again; it is attached again at the end.
                    etNumber.removeTextChangedListener(this);
                    String txtNum=etNumber.getText().toString();
                    if(!txtNum.isEmpty()){
                        try {
                            count=Integer.parseInt(txtNum);
                        } catch (NumberFormatException e) {
                            // Text that does not parse as an int, such as a value beyond the int
                            // range, is treated as too large and falls into the maxCount branch.
                            count=Integer.MAX_VALUE;
                        }
                        if(count<=0){
                            count=0;
                        }else if(count>maxCount){
                            ToastHelper.showToast("超过可质押数量");
                            count=maxCount;
                        }

                        // Writes back the clamped value and puts the cursor at its end, e.g.
                        // typing 9 with maxCount 3 leaves "3".
                        etNumber.setText(String.valueOf(count));
                        etNumber.setSelection(etNumber.getText().length());
                    }else {
                        count=0;
                    }

                    if(count>0){//选中
                        SelectToken token=new SelectToken();
                        token.setSkuNo(item.getSkuNo());
                        token.setNum(count*6);
                        token.setShelvesPlanId(item.getShelvesPlanId());
                        selectedTokens.put(item.getShelvesPlanId()+"",token);
                    }else {
                        //取消选择
                        if(selectedTokens.containsKey(item.getShelvesPlanId()+"")){
                            selectedTokens.remove(item.getShelvesPlanId()+"");
                        }
                    }
                    // Rebuilds the list from every map value, so the listener always gets all
                    // rows' choices, in HashMap order, not just this row's.
                    if(selectTokenListener!=null){
                        List<SelectToken> tokens=new ArrayList<>();
                        for (Map.Entry<String, SelectToken> entry : selectedTokens.entrySet()) {
                            tokens.add(entry.getValue());
                        }
                        if(ListUtils.isNotEmpty(tokens)) {
                            selectTokenListener.onSelectTokens(tokens);
                        }else{
                            selectTokenListener.init();
                        }
                    }
                    etNumber.addTextChangedListener(this);
                }
            });
        }

        private void onReduceClick(View v) {
            // No lower bound here; the watcher turns a count at or below zero into 0.
            count--;
            etNumber.setText(String.valueOf(count));
        }

        private void onPlusClick(PledgeToken item, View v) {
            // One more unit adds six times the pledge price; e.g. selected 100, price 10 and max
            // 150 gives 160 > 150, so the count stays as it is.
            if(activity.selectedLoanPrice+item.getPledgePrice()*6>activity.maxLoanPrice){
                ToastHelper.showToast("超过可贷款额度");
                return;
            }
            count++;
            etNumber.setText(String.valueOf(count));
        }
    }
}
