/*
 * Downloads an update APK through the system DownloadManager and installs it when it completes.
 * download enqueues the file to a fixed name in the app's external downloads folder and starts a
 * Timer that polls checkStatus. registerReceiver adds a completion broadcast that also calls
 * checkStatus for the matching id. checkStatus reads sizes and status from the DownloadManager
 * cursor, reports a percentage to the listener, and on success stops polling and launches the
 * installer. download sets downloadManager, downloadId and mContext, so it must run before any
 * check.
 */
package com.example.haoyunhl.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 版本控制类
 */

public class VersionControl {

    private DownloadProgressListener progressListener;
    private DownloadManager downloadManager;
    /**
     * -1 means nothing is enqueued yet, and the receiver ignores every broadcast until download
     * replaces it.
     */
    private long downloadId = -1;
    private BroadcastReceiver broadcastReceiver;
    private Context mContext;

    /**
     * 下载状态监听接口
     */
    public interface DownloadProgressListener {
        void onProgress(int progress, long soFarBytes, long totalBytes);
    }

    public void setProgressListener(DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * 更新下载
     * @param context  上下文
     * @param url  下载地址
     * @param title  标题
     * @param content  更新内容
     */
    public void download(Context context, String url, String title, String content) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //设置使用系统通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        }

        //设置通知标题
        request.setTitle(title);
        //设置通知描述
        request.setDescription(content);

        //设置下载路径
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // A fixed file name, so every download targets the same path.
        File file = new File(externalFilesDir, "dudu.apk");
        request.setDestinationUri(Uri.fromFile(file));

        //获取系统服务
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        //提交下载请求
        downloadId = downloadManager.enqueue(request);
        // Stored for the timer task, which has no context of its own.
        mContext = context;
        //定时刷新下载进度
        timer = new Timer();
        // The first check runs after 2000 ms, then one every 200 ms on the Timer's background
        // thread. Progress callbacks from polling arrive on that thread, not on the main thread.
        timer.schedule(refreshTask, 2000L, 200L);
    }

    /**
     * 注册广播，监听下载状态
     * @param context
     */
    public void registerReceiver(Context context) {
        //定义意图过滤器
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //在广播接收器中接收下载状态
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Broadcasts for other downloads, or ones without an id extra, fall through with
                // no action.
                if (id != -1 && downloadId != -1) {
                    if (id == downloadId) {
                        checkStatus(context);
                    }
                }
            }
        };
        //注册接收器
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * 取消广播监听
     * @param context
     */
    public void unRegisterReceiver(Context context) {
        // Does nothing if registerReceiver never ran.
        if (broadcastReceiver != null) {
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * 检查下载状态
     * @param context
     */
    private void checkStatus(Context context) {
        //检查下载状态
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // An empty cursor means the id has no matching download, so the method returns without
        // reporting anything.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }
        //获取文件下载路径
        String filePath = "";
        // From N on, the path is taken from the local URI because the local filename column is
        // deprecated there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filePath = Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath();
        } else {
            filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
        }
        //获取文件下载大小
        long downloadTotalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        long downloadCurrentBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        // The total stays non-positive until the size is known, and progress is skipped until
        // then. The product is taken in long before dividing: 3,000,000 of 12,000,000 bytes gives
        // 300,000,000 / 12,000,000 = 25, with truncation.
        if (downloadTotalBytes > 0 && progressListener != null) {
            //回传下载进度
            progressListener.onProgress((int) (downloadCurrentBytes * 100 / downloadTotalBytes), downloadCurrentBytes, downloadTotalBytes);
        }
        //下载状态监听
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    Log.d("fxHou", "下载暂停");
                    break;
                case DownloadManager.STATUS_PENDING:
                    Log.d("fxHou", "下载延迟");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Log.d("fxHou", "正在下载");
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.d("fxHou", "下载失败");
                    break;
                // Cancels both the Timer and its task so polling stops before the installer is
                // launched.
                case DownloadManager.STATUS_SUCCESSFUL:
                    //下载完成安装apk
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (refreshTask != null) {
                        refreshTask.cancel();
                        refreshTask = null;
                    }
                    installApk(context, filePath);
                    break;
            }
        }
        cursor.close();
    }

    /**
     * 安装apk
     * @param context
     * @param filePath
     */
    private void installApk(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(filePath);

        //7.0安装适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared in the manifest, and the read grant
            // lets the installer open the content URI.
            Uri apkUri = FileProvider.getUriForFile(context,"com.example.haoyunhl.controller.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    private Timer timer;
    /**
     * Polled by the Timer. Each run queries DownloadManager afresh through checkStatus.
     */
    TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                checkStatus(mContext);
            }
        }
    };
}
