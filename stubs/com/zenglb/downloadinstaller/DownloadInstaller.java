// Replacement for DownloadInstaller (com.zenglb.downloadinstaller), written for this app: only the members it calls.
package com.zenglb.downloadinstaller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an apk (in a thread, into the app's external files "Download" folder) and then opens the system
 * installer on it. The file is shared with the installer through the FileProvider
 * {@code <package>.downloadinstaller} of the manifest.
 */
public class DownloadInstaller {

    private static final String TAG = "DownloadInstaller";
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final Context context;
    private final String downloadApkUrl;

    public DownloadInstaller(Context context, String downloadApkUrl) {
        this.context = context.getApplicationContext();
        this.downloadApkUrl = downloadApkUrl;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File apk = download();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            install(apk);
                        }
                    });
                } catch (IOException e) {
                    Log.e(TAG, "download failed: " + downloadApkUrl, e);
                }
            }
        }, TAG).start();
    }

    /** Downloads the apk; returns its file. */
    File download() throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            throw new IOException("no external files folder");
        }
        File apk = new File(dir, fileName(downloadApkUrl));
        HttpURLConnection connection = (HttpURLConnection) new URL(downloadApkUrl).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
        return apk;
    }

    /** Opens the system installer on the apk. */
    void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".downloadinstaller", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** "http://host/path/app.apk?x=1" -> "app.apk". */
    private static String fileName(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        if (path == null || path.isEmpty()) {
            return "download.apk";
        }
        return path.endsWith(".apk") ? path : path + ".apk";
    }
}
