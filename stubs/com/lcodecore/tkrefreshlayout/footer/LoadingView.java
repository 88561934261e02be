// Stand-in for TwinklingRefreshLayout's LoadingView footer (com.lcodecore.tkrefreshlayout, served by no
// registry): a small spinning progress circle, shown while loading more.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context, null, android.R.attr.progressBarStyleSmall);
        setIndeterminate(true);
    }
}
