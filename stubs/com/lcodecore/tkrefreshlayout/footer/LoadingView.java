/*
 * Stand-in for TwinklingRefreshLayout's com.lcodecore.tkrefreshlayout.footer.LoadingView: the pull-up footer,
 * a spinner.
 */
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
    }
}
