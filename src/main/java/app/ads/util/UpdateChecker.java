/*
 * Asks the server's update path for the newest build of apkName on channel and compares its
 * versionCode with the installed package's. Only when the server's code is strictly higher does it
 * show a dialog whose OK opens the answer's url through ACTION_VIEW. Any failure ends quietly with
 * no dialog.
 */
package app.ads.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Offers the server's newer build of an apk on a channel, when there is one.
 */
public final class UpdateChecker {
    private final Activity activity;
    private final String apkName;
    private final String channel;

    public UpdateChecker(Activity activity, String apkName, String channel) {
        this.activity = activity;
        this.apkName = apkName;
        this.channel = channel;
    }

    /**
     * Compares the server's newest version code with the installed one; only a newer one shows the
     * notice, whose OK opens the apk's address.
     */
    public final void checkForUpdate() {
        // The request runs on the calling thread, and a null channel is left out of the form.
        final JSONObject newest = ApiClient.call(this.activity, "update", "apkName", this.apkName, "channel", this.channel);
        try {
            // An equal or older version returns quietly. A missing versionCode reads as 0.
            if (newest == null || newest.optInt("versionCode") <= this.activity.getPackageManager()
                    .getPackageInfo(this.activity.getPackageName(), 0).versionCode) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package info can't be read, it is treated as no update.
            return;
        }
        new AlertDialog.Builder(this.activity).setTitle("温馨提示").setMessage("发现新版本，是否更新？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // newest is final so the listener can read the url later. A missing url
                        // becomes empty text before parsing.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newest.optString("url"))));
                    }
                }).setNegativeButton("取消", new CancelOnClickListener()).show();
    }
}
