/*
 * Shows a bottom-anchored wheel picker of card types and passes the chosen type back to the
 * hosting ManualIdentifyActivity. newInstance puts a serializable CardType in the arguments.
 * onCreateDialog binds the views and calls initViews, which fills the wheel with each type's card
 * name and selects the first type by default. Scrolling the wheel updates selectedType, and OK
 * hands it to the activity and dismisses. The host is stored in onAttach and cast in onCreate, so
 * the cast throws under any host other than ManualIdentifyActivity.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import com.contrarywind.view.WheelView;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.CardType;
import com.seldelin.wlyt.mvp.ui.setting.indentify.ManualIdentifyActivity;
import com.seldelin.wlyt.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class IDTypeSelectFragment extends DialogFragment{
    Unbinder unbinder;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOK;
    @BindView(R.id.wheel_view)
    WheelView wheelView;
    /**
     * Type under the wheel; null only when the type list is empty.
     */
    private CardType.TypeBean selectedType;
    private CardType cardType;
    ManualIdentifyActivity activity;

    private void onCancelClicked(View view){
        dismiss();
    }

    /**
     * Returns without dismissing while nothing is selected, so with an empty list OK leaves the
     * dialog open.
     */
    private void onOkClicked(View view){
        if(selectedType == null){
            return;
        }
        activity.setSelectedType(selectedType);
        dismiss();
    }

    public static IDTypeSelectFragment newInstance(CardType cardTypes){
        IDTypeSelectFragment fragment = new IDTypeSelectFragment();
        Bundle arg = new Bundle();
        arg.putSerializable("card",cardTypes);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Wheel positions match the type list because names are added in list order, and the selection
     * listener relies on that to index getType() by position. Example: for types A, B, C, stopping
     * the wheel at 2 selects C.
     */
    private void initViews(){
        cardType = (CardType)getArguments().getSerializable("card");
        wheelView.setCyclic(false);
        List<String> cardTypes = new ArrayList<>();
        for(CardType.TypeBean typeBean:cardType.getType()){
            cardTypes.add(typeBean.getCardName());
        }

        // Preselects the first entry, matching the wheel's starting row, so OK works without any
        // scrolling.
        if(ListUtils.isNotEmpty(cardType.getType())){
            selectedType = cardType.getType().get(0);
        }

        wheelView.setAdapter(new StringWheelAdapter(cardTypes));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                selectedType = cardType.getType().get(i);
            }
        });
        tvCancel.setOnClickListener(this::onCancelClicked);
        tvOK.setOnClickListener(this::onOkClicked);
    }

    /**
     * Minimal WheelAdapter over the card names; getItem returns the string shown at a position.
     */
    private class StringWheelAdapter implements WheelAdapter {
        private List<String> items;
        public StringWheelAdapter(List<String> items){
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int i) {
            return items.get(i);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here and cast to the host activity in onCreate, which runs after onAttach.
        this.context = context;
    }

    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ManualIdentifyActivity) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MenuDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_idtype);
        dialog.setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        initViews();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the wheel and both buttons; nothing may touch them after this.
        unbinder.unbind();
    }
}
