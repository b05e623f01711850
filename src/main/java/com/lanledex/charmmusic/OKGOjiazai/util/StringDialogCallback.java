/*
 * Shows a LoadingUtil progress dialog with the given message when an OkGo string request starts,
 * and dismisses it when the request finishes. Subclasses still supply onSuccess and may override
 * other results.
 */
package com.lanledex.charmmusic.OKGOjiazai.util;

import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;
import com.lanledex.charmmusic.OKGOjiazai.loading.LoadingUtil;

public abstract class StringDialogCallback extends StringCallback {
    private LoadingUtil loadingUtil;
    private Context context;
    private boolean isShowDialog;
    private String message;

    /**
     * context, message and loadingUtil are set only when isShowDialog is true, so with false they
     * stay null and both hooks must test the flag before using them.
     */
    public StringDialogCallback(Context context, boolean isShowDialog , String msg) {
        this.isShowDialog = isShowDialog;
        if (isShowDialog) {
            this.context = context;
            this.message = msg;
            loadingUtil = new LoadingUtil();
        }

    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        if (isShowDialog){
            loadingUtil.showProgressDialog(context ,message);

        }
    }

    @Override
    public void onFinish() {
        if (isShowDialog){
            loadingUtil.dismissProgressDialog();

        }
    }
}
