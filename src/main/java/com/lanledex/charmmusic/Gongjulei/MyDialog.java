package com.lanledex.charmmusic.Gongjulei;

import android.app.Activity;
import android.app.ProgressDialog;

/** The dialog shown while a work is uploaded and published; the caller shows and dismisses it. */
public class MyDialog extends ProgressDialog {

    private MyDialog(Activity activity) {
        super(activity);
    }

    public static MyDialog showDialog(Activity activity) {
        MyDialog dialog = new MyDialog(activity);
        dialog.setMessage("上传中...");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
