/*
 * Keeps an EditText's number to at most two decimal places and puts a 0 in front of a lone dot. It
 * also drops any digit typed after a leading 0. Each fix rewrites the field and moves the cursor.
 */
package com.seldelin.wlyt.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制小数位数
 */
public class DecimalInputWatcher  implements TextWatcher {

    private EditText editText;
    // 小数的位数
    private int DECIMALS = 2;

    public DecimalInputWatcher(EditText editText) {
        this.editText = editText;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Digits after the dot are the length minus the dot's index minus one. For "3.456"
            // that is 5-1-1=3, which is over 2, so the text is cut to its first four chars,
            // "3.45".
            if (s.length() - 1 - s.toString().indexOf(".") > DECIMALS) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + DECIMALS + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // A field holding only "." becomes "0.", with the cursor placed after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // Only a dot may follow a leading zero, so "05" becomes "0" while "0.5" is kept.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }

    }


    @Override
    public void afterTextChanged(Editable s) {


    }
}
