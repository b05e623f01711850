/*
 * Stand-in for the update-app library's com.vector.update_app.HttpManager, which no registry serves here:
 * only the nested FileCallback interface, as XiazaigequActivity implements it for
 * Gongjulei.OkGoUpdateHttpUtil.download.
 */
package com.vector.update_app;

import java.io.File;

public interface HttpManager {

    /** Download progress and outcome, called on the main thread. */
    interface FileCallback {
        void onBefore();

        /** progress: fraction done, 0 to 1; total: the file size in bytes. */
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);
    }
}
