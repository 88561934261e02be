/*
 * Shows a password field whose right compound drawable is an eye icon that switches the text
 * between masked and plain. Focus and text-change callbacks show the icon only while the field is
 * focused and not empty, and hiding it always re-masks the text. On finger up inside the icon's
 * band, the touch handler swaps the transformation method, flips passwordHidden and redraws the
 * icon, so passwordHidden is the state these methods share.
 */
package com.seldelin.wlyt.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.seldelin.wlyt.R;

public class PasswordEditText extends AppCompatEditText  implements View.OnFocusChangeListener,TextWatcher {


    /**
     * True while the text is masked; it picks both the icon shown and the transformation that the
     * next tap switches to.
     */
    private  boolean passwordHidden = true;
    private boolean hasFocus;
    private Drawable eyeClosedDrawable;
    private Drawable eyeOpenDrawable;

    public PasswordEditText(Context context) {
        this(context,null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Resources resources = getResources();
        eyeOpenDrawable = resources.getDrawable(R.mipmap.open_eye);
        eyeClosedDrawable = resources.getDrawable(R.mipmap.close_eye);
        // Drawables passed to setCompoundDrawables need bounds already set, so each icon is sized
        // here to its intrinsic width and height.
        eyeOpenDrawable.setBounds(0, 0, eyeOpenDrawable.getIntrinsicWidth(), eyeOpenDrawable.getIntrinsicHeight());
        eyeClosedDrawable.setBounds(0, 0, eyeClosedDrawable.getIntrinsicWidth(), eyeClosedDrawable.getIntrinsicHeight());
        setEyeVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * Keeps the left, top and bottom drawables and replaces only the right one; when isClosed is
     * true (text masked), the open-eye icon is set.
     */
    protected void updateEyeIcon(boolean isClosed) {
        Drawable eye = isClosed ? eyeOpenDrawable : eyeClosedDrawable;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                eye,
                getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if(hasFocus){
            // Gaining focus shows the icon only if text is already present; losing focus hides it
            // and masks the text again.
            setEyeVisible(getText().length() > 0);
        }else{
            setEyeVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setEyeVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && getCompoundDrawables()[2] != null) {
            // The hit band runs from the start of the right drawable area to the inner edge of the
            // plain right padding; with width 400, total right padding 80 and padding 10, any x
            // from 321 to 389 counts.
            boolean touchable = event.getX() > (getWidth()
                    - getTotalPaddingRight())
                    && (event.getX() < ((getWidth() - getPaddingRight())));

            if (touchable) {
                if (passwordHidden) {
                    this.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    this.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                passwordHidden = !passwordHidden;
                updateEyeIcon(passwordHidden);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Hiding also resets to masked text, and the icon that updateEyeIcon sets is then replaced by
     * null in the call below.
     */
    protected void setEyeVisible(boolean visible) {
        Drawable eye = null;
        if (visible) {
            eye = passwordHidden ? eyeOpenDrawable : eyeClosedDrawable;
        } else {
            this.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordHidden = true;
            updateEyeIcon(passwordHidden);
        }
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                eye,
                getCompoundDrawables()[3]);
    }



}
