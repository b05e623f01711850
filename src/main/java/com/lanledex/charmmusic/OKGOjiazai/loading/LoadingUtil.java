/*
 * Shows one ProgressDialog per instance and dismisses it later. The same instance must be used for
 * both calls, because only it holds the dialog.
 */
package com.lanledex.charmmusic.OKGOjiazai.loading;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/** The loading dialog shown while a request runs. */
public class LoadingUtil {
    private ProgressDialog dialog;

    public void showProgressDialog(Context context, String message) {
        // A finishing activity can no longer show a window, so the dialog is skipped and dialog
        // keeps its previous value.
        if (context == null || context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // The back key closes the dialog, but touches outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window left with its activity
            }
        }
        // Cleared even when nothing was showing, so a second dismiss call does nothing.
        dialog = null;
    }
}
