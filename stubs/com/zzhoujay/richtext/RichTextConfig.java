// Stand-in for RichTextConfig (com.zzhoujay.richtext, served by no registry): holds the source until into(TextView).
package com.zzhoujay.richtext;

import android.widget.TextView;

public class RichTextConfig {

    public static class RichTextConfigBuild {
        private final String source;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichText into(TextView textView) {
            return new RichText(source, textView);
        }
    }
}
