// Stand-in for RichText (com.zzhoujay.richtext, served by no registry): renders the given HTML into a TextView
// with Android's Html.fromHtml; links in it can be tapped.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {

    RichText(String source, TextView textView) {
        // Img tags get no picture here, whereas the library loads and draws them.
        textView.setText(Html.fromHtml(source == null ? "" : source));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }
}
