/*
 * Lists pledged tokens, one card each, with name, token id, SKU name, fragrance, alcohol level,
 * volume with quantity, production area and date. The underlined token id opens a web page for
 * that token in the browser. The copy button puts the logged-in user's account address on the
 * clipboard and confirms with a toast.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.loan.PledgeTokenList;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;

public class PledgeTokenItemAdapter extends CustomRecyclerAdapter {
    public PledgeTokenItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ((PledgeTokenItemAdapter.ViewHolder)holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PledgeTokenItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pledge_token,parent,false));

    }
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_token_name)
        TextView tvTokenName;
        @BindView(R.id.tv_toke_id)
        TextView tvTokeId;
        @BindView(R.id.tv_toke_sku_name)
        TextView tvTokeSkuName;
        @BindView(R.id.tv_odor_type)
        TextView tvOdorType;
        @BindView(R.id.tv_degrees)
        TextView tvDegrees;
        @BindView(R.id.tv_wt)
        TextView tvWt;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_toke_date)
        TextView tvTokeDate;
        @BindView(R.id.btn_copy)
        Button btnCopy;
        @BindView(R.id.tv_year_label)
        TextView tvYearLabel;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        void bind(int position){
            // The cast requires the adapter's data to hold PledgeTokenList.PageDataBean items.
            final PledgeTokenList.PageDataBean item= (PledgeTokenList.PageDataBean) getData().get(position);
            tvTokeDate.setText(item.getMakeDate());
            tvTokenName.setText(item.getTokenName());
            tvTokeSkuName.setText(item.getSkuName());
            tvTokeId.setText(item.getToken());
            tvOdorType.setText(item.getFragrance());
            tvDegrees.setText(CommonUtils.formatVolume(item.getAlcoholLevel()));
            // The date shown from getMakeDate gets either the year label or the production-period
            // label, depending on isShowVintageYear.
            if(item.isShowVintageYear()){
                tvYearLabel.setText("年份");
            }else {
                tvYearLabel.setText("生产时期");
            }

            // Net volume with an mL suffix, then the formatted quantity, e.g. a net value of 500
            // gives "500mL" followed by what formatQuantity returns for the unit and quantity.
            tvWt.setText(item.getSkuNetWt()+"mL"+CommonUtils.formatQuantity(item.getAnchorUnit(),item.getQty()));
            tvArea.setText(item.getMakeArea());
            tvTokeId.setOnClickListener(v -> openExplorer(item,v));
            // setFlags replaces all paint flags with the underline flag, which clears
            // anti-aliasing, so the next line turns it back on.
            tvTokeId.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tvTokeId.getPaint().setAntiAlias(true);//抗锯齿
            // Copy does not depend on the row: every card copies the same current user's account
            // address.
            btnCopy.setOnClickListener(this::onCopyClick);
        }

        private void onCopyClick(View v) {
            copyToClipboard(UserSession.getUser().getAccountAddress());
        }

        private void openExplorer(PledgeTokenList.PageDataBean item, View v) {
            // The token id is appended to a fixed URL path and opened in the browser.
            AppUtils.openBrowser(context,"https://explorer.chain.example/tokenHistory/"+item.getToken());

        }
        private void copyToClipboard(String txt){
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("", txt);
            cm.setPrimaryClip(mClipData);
            // The toast comes after setPrimaryClip, so it shows only if that call returns.
            ToastHelper.showToast("复制成功");
        }
    }
}
