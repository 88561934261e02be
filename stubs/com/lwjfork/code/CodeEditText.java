// Stand-in for CodeEditText (com.lwjfork.code, served by no registry): an EditText for a code, taking digits
// unless the layout sets another input type; the code is its text (length from android:maxLength).
package com.lwjfork.code;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class CodeEditText extends EditText {

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                || getInputType() == InputType.TYPE_CLASS_TEXT) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public void clearContent() {
        setText("");
    }
}
