/*
 * Shows an update dialog whose confirm button hands the apk url to the system DownloadManager,
 * waits for that download's completion broadcast and opens the finished file with an install
 * intent. showFragment packs the settings into the fragment arguments, onCreate unpacks them into
 * fields, onCreateView wires the buttons and xiazai runs the download. These steps run in that
 * order and share the fields and quedingButton. For a forced update the dialog stays open and
 * shows progress on its button; otherwise it closes as soon as the download is queued.
 */
package com.lanledex.charmmusic.gengxin;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.R;

/**
 * 版本更新提示: offers to download the new apk from the given url (DownloadManager, saved as
 * packageName.apkFileName in the app's download folder) and opens the installer when it is done.
 * A forced update cannot be cancelled.
 */
public class UpdateFragment extends DialogFragment {

    /**
     * Set both on the download request and on the install intent, so the system treats the file as
     * an Android package each time.
     */
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private boolean isForceUpdate;
    private String downloadUrl;
    private String apkFileName;
    private String updateMessage;
    private String packageName;
    private Button quedingButton;

    /**
     * This is the only place that fills the arguments onCreate reads, and the keys here must match
     * the ones read back there. A fragment created any other way has no arguments bundle, so
     * getArguments() returns null there.
     */
    public static void showFragment(FragmentActivity activity, boolean isForceUpdate, String downloadUrl, String apkFileName, String updateMessage, String packageName) {
        UpdateFragment updateFragment = new UpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isForceUpdate", isForceUpdate);
        bundle.putString("downloadUrl", downloadUrl);
        bundle.putString("apkFileName", apkFileName);
        bundle.putString("updateMessage", updateMessage);
        bundle.putString("packageName", packageName);
        updateFragment.setArguments(bundle);
        updateFragment.show(activity.getSupportFragmentManager(), "UpdateFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        isForceUpdate = bundle.getBoolean("isForceUpdate");
        downloadUrl = bundle.getString("downloadUrl");
        apkFileName = bundle.getString("apkFileName");
        updateMessage = bundle.getString("updateMessage");
        packageName = bundle.getString("packageName");
        // A forced update cannot be closed by the back key or an outside tap, and onCreateView
        // also hides the cancel text.
        setCancelable(!isForceUpdate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update, container, false);
        TextView neirongTextView = view.findViewById(R.id.gengxin_neirong);
        TextView quxiaoTextView = view.findViewById(R.id.gengxin_quxiao);
        quedingButton = view.findViewById(R.id.gengxin_queding);
        // A null or empty message leaves whatever text the layout gives gengxin_neirong.
        if (updateMessage != null && !"".equals(updateMessage)) {
            neirongTextView.setText(updateMessage);
        }
        quxiaoTextView.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
        quxiaoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        quedingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiazai();
            }
        });
        return view;
    }

    /**
     * 下载新版本
     */
    private void xiazai() {
        // The application context is used for the service and the receiver so that both stay valid
        // after dismiss() detaches the fragment in the non-forced case.
        final Context context = getActivity().getApplicationContext();
        final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request;
        // DownloadManager.Request rejects a URI that is not http or https with
        // IllegalArgumentException. A bad url therefore only shows a toast and nothing is queued.
        try {
            request = new DownloadManager.Request(Uri.parse(downloadUrl));
        } catch (IllegalArgumentException e) {
            ToastUtil.showShort(context, "下载地址无效");
            return;
        }
        request.setTitle(getString(R.string.app_name));
        request.setMimeType(APK_MIME);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved in the app's external files download folder as packageName + "." +
        // apkFileName, so "com.example" and "v2.apk" give "com.example.v2.apk". A null apkFileName
        // becomes the text "null".
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, packageName + "." + apkFileName);
        final long xiazaiId = downloadManager.enqueue(request);
        // ACTION_DOWNLOAD_COMPLETE fires for every download on the device, so the receiver
        // compares the id first. It unregisters itself only when its own download ends, whether
        // that download succeeded or failed.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != xiazaiId) {
                    return;
                }
                context.unregisterReceiver(this);
                // Returns null when the download did not succeed, and that case is handled as a
                // failure.
                Uri uri = downloadManager.getUriForDownloadedFile(xiazaiId);
                if (uri == null) {
                    ToastUtil.showShort(context, "下载失败");
                    if (isAdded()) {
                        quedingButton.setEnabled(true);
                        quedingButton.setText("立即更新");
                    }
                    return;
                }
                Intent anzhuang = new Intent(Intent.ACTION_VIEW);
                anzhuang.setDataAndType(uri, APK_MIME);
                // NEW_TASK is required to start an activity from the application context. The read
                // grant lets the installer open the download's content URI.
                anzhuang.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(anzhuang);
                // The fragment may already be gone when this runs, and it always is after a
                // non-forced update, so the button is touched only while the fragment is still
                // added.
                if (isAdded()) {
                    quedingButton.setEnabled(true);
                    quedingButton.setText("立即更新");
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // In the forced case the button stays disabled until the receiver re-enables it, whether
        // the download succeeded or failed.
        if (isForceUpdate) {
            quedingButton.setEnabled(false);
            quedingButton.setText("下载中...");
        } else {
            ToastUtil.showShort(context, "正在下载新版本");
            dismiss();
        }
    }
}
