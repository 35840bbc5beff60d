/*
 * Downloads images from URLs passed in start intents and saves each one to external storage, using
 * one worker thread per start request. onStartCommand records the startId, posts a "downloading"
 * notification for startId 1, and starts a DownloadThread. The thread fetches and decodes the
 * image, saves it, and marks its startId finished. Once every recorded id is finished, it posts a
 * message to the main-thread handler, which shows a completion notification and a toast.
 * Notification ids come from a counter persisted with SPUtils.
 */
package com.zalnovio.fastjianli.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.common.util.SPUtils;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ResumeApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:保存图片到本地 异步
 */
public class DownloadService extends Service {
    /**
     * allStartIdList gains ids in onStartCommand; finishedStartIdList gains them from worker
     * threads when a download ends, whether it succeeded or not.
     */
    private final List<Integer> allStartIdList = new ArrayList<>();
    private final List<Integer> finishedStartIdList = new ArrayList<>();

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the service,
     * and the toast and notification run there rather than on a worker thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String resultStr = (String) msg.obj;

                sendNotification("下载成功");
                Toast.makeText(DownloadService.this, resultStr, Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * Returns the absolute path of the saved file, or null if writing throws IOException. The file
     * name is the current time in milliseconds.
     */
    public String saveImage(Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory().getPath());
        // appDir is the external storage root itself, and mkdir creates only that single level.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            // One scan broadcast is sent before the file is written, and a second one after it is
            // written and closed.
            Intent scannerIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            scannerIntent.setData(Uri.fromFile(file));
            this.sendBroadcast(scannerIntent);

            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + file.getAbsolutePath())));
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();

        }
        return null;


    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("DownloadService", "DownloadService -> onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        allStartIdList.add(startId);
        // Only the request with startId 1 posts the "downloading" notification; later requests in
        // the same run add no notification of their own.
        if (startId == 1) {
            sendNotification("图片后台下载中" + intent.getStringExtra("name"));
        }

        String name = intent.getStringExtra("name");
        String url = intent.getStringExtra("url");
        Log.i("DemoLog", "DownloadService -> onStartCommand, startId: " + startId + ", name: " + name);
        new DownloadThread(startId, name, url).start();

        // If the process dies before stopSelf is called for this id, the system restarts the
        // service and redelivers this intent, so intent carries the extras again.
        return START_REDELIVER_INTENT;
    }

    /**
     * An inner class, so it shares the service's id lists and handler and can call stopSelf.
     */
    class DownloadThread extends Thread {
        private int startId;
        private String blogName;
        private String blogUrl;

        public DownloadThread(int startId, String name, String url) {
            this.startId = startId;
            blogName = name;
            blogUrl = url;
        }

        @Override
        public void run() {
            // 下载图片并保存到本地
            HttpURLConnection urlConnection = null;
            try {
                URL obj = null;
                obj = new URL(blogUrl);
                urlConnection = (HttpURLConnection) obj.openConnection();
                if (null != urlConnection) {
                    InputStream inputStream = urlConnection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // A stream that is not a decodable image gives a null bitmap here, which
                    // is not saved.
                    if (bitmap != null) {
                        // The path returned by saveImage is not used here.
                        saveImage(bitmap);
                    }
                    inputStream.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) urlConnection.disconnect();
            }


            // Also reached after a caught MalformedURLException or IOException, so a failed
            // download still counts as finished.
            finishedStartIdList.add(startId);

            // Example: ids 1, 2 and 3 started; after 2 and 1 finish the check fails, and when 3
            // finishes it passes and the message reads "数量3". It can also pass before a later
            // start is recorded, and again after further downloads.
            if (finishedStartIdList.containsAll(allStartIdList)) {
                String resultStr = "全部下载完成, 数量" + finishedStartIdList.size();
                Message msg = handler.obtainMessage(1);
                msg.obj = resultStr;
                handler.sendMessage(msg);
            }

            Log.i("DemoLog", "stopSelf(" + startId + ")");
            // stopSelf(startId) stops the service only if startId is the most recent start
            // request, so an older thread finishing cannot stop a service that still has newer
            // downloads.
            stopSelf(startId);
        }
    }

    private void sendNotification(String content) {
        Context context = ResumeApplication.getContext();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);


        // Notification channels exist from API 26 on; creating a channel that already exists does
        // nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("pbo", "pbo", importance);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
        int notifyId = Integer.valueOf(SPUtils.get(context, "notifyId", 0).toString());
        if (notifyId >= 60000) notifyId = -1;
        notifyId += 1;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        Intent notifyIntent = new Intent(context, NotificationClickReceiver.class);
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // notifyId doubles as the request code, so each notification gets its own PendingIntent
        // instead of FLAG_UPDATE_CURRENT reusing one for all of them.
        PendingIntent intent = PendingIntent.getBroadcast(context, notifyId, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // 设置通知的基本信息：标题、内容
        builder.setContentTitle("下载通知")
                .setContentIntent(intent)
                .setContentText(content)
                .setTicker("通知内容")
                .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示
                .setSmallIcon(R.mipmap.app_icon)
                .setChannelId("pbo")
                .setDefaults(Notification.DEFAULT_ALL);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            builder.setGroupSummary(false).setGroup("group");
        }
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;//点击后自动消失
        if (notificationManager != null) {
            notificationManager.notify(notifyId, notification);
        }
        // Saved after posting, so the next call, even after a process restart, continues from this
        // id.
        SPUtils.put(context, "notifyId", notifyId);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("DownloadService", "DownloadService -> onDestroy");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Used only as a started service; binding returns no interface.
        return null;
    }
}
