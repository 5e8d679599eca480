/*
 * UpgradeService runs one queued intent at a time on the IntentService worker thread. It streams
 * the APK from the url extra into the disk cache and posts progress as it goes. It then compares
 * the file's md5 with the md5 extra. The installer opens only when the download finished and the
 * checksums match. Otherwise the file is deleted, so a partial or corrupt APK is never offered for
 * install.
 */
package com.zenvabex.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.IoUtils;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.util.Md5Utils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new APK that UpgradeDialog asks for (action "upgrade_service_download", extras
 * url, md5 and version), posts the progress as ValueHolder 1026 with a Double fraction, checks the
 * md5 and then opens the installer.
 */
public class UpgradeService extends IntentService {

    public UpgradeService() {
        super("UpgradeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or any other action is ignored, so nothing is downloaded.
        if (intent == null || !"upgrade_service_download".equals(intent.getAction())) {
            return;
        }
        String url = intent.getStringExtra("url");
        String md5 = intent.getStringExtra("md5");
        // The name is built from the version extra. A null version gives "upgrade_null.apk", and
        // the same version reuses and overwrites the same file.
        File apk = new File(AppUtils.getDiskCacheDir(this), "upgrade_" + intent.getStringExtra("version") + ".apk");
        // The md5 is computed only after download returns true, thanks to the short-circuit &&.
        if (download(url, apk) && TextUtils.equals(md5, Md5Utils.md5OfFile(apk))) {
            install(apk);
        } else {
            apk.delete();
        }
    }

    private boolean download(String url, File apk) {
        InputStream in = null;
        OutputStream out = null;
        try {
            // Uses a plain new OkHttpClient with no interceptors added here. The response is
            // checked before any file is created.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                if (body != null) {
                    body.close();
                }
                return false;
            }
            // contentLength is -1 when the server sends no length. Then no progress events are
            // posted, but the download still runs.
            long total = body.contentLength();
            in = body.byteStream();
            out = new FileOutputStream(apk);
            byte[] buffer = new byte[8192];
            long read = 0;
            int percent = -1;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                read += len;
                // One event per whole percent, so the dialog is not flooded.
                if (total > 0 && (int) (read * 100 / total) != percent) {
                    percent = (int) (read * 100 / total);
                    EventBus.getDefault().post(new ValueHolder<>(1026, (double) read / total));
                }
            }
            return true;
        } catch (Exception e) {
            Logger.errorWithThrowable("upgrade", "download failed", e);
            return false;
        } finally {
            // The streams are closed on every path, including a failed write. closeQuietly is
            // given null when the stream was never opened.
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This authority must match the FileProvider authority declared for this package, or
            // getUriForFile throws.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
