package com.zalnovio.fastjianli.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.common.dialog.ZDYDialog;
import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.mywidget.LoadingDialog;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.DateUtil;
import com.common.util.KeyboardUtil;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.view.BuyVipActivity;
import com.zalnovio.fastjianli.util.BitmapUtils;
import com.zalnovio.fastjianli.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * Base of every screen: it sets the layout, binds the views, creates the presenter and then calls
 * initEventAndData. It also holds what the screens share: the user's token, a loading dialog, the
 * "buy VIP" dialog, a bottom dialog, the resume-changed broadcast, permissions, and saving a
 * resume as a PDF file (drawn from a view, or downloaded) under external storage in "简历".
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    /**
     * Action and extra of the broadcast that ResumeIndexActivity listens for.
     */
    private static final String ACTION_RESUME_CHANGED = "resume_changed";
    private static final String EXTRA_CHANGE_TYPE = "change_type";

    private static final int REQUEST_PERMISSIONS = 100;
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * A4 proportions, height over width, for the pages of a drawn resume.
     */
    private static final float PAGE_RATIO = 297f / 210f;

    protected P mPresenter;
    protected Context mContext;
    protected String token;
    protected LoadingDialog loadingDialog;
    protected ZDYDialog zdyDialog;
    protected Dialog bottomDialog;
    /**
     * The resume owner's name and wanted position, set by the templates; they name the PDF file.
     */
    protected String name = "";
    protected String position = "";

    private ZDYDialog pdfSavedDialog;
    /**
     * downPdf's worker thread posts its dialog and toast work here, because views may only be
     * touched on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The token is read once, when the screen is created. A token stored later is not seen by
        // screens that already exist.
        token = SPUtils.get(this, "token", "").toString();
        setContentView(getLayout());
        // Not unbound on destroy: replies that land after finish() still find their views.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        // Shown by the templates when the download check fails with code 12 or 13 (no free
        // downloads left); its content is set to the server's message.
        zdyDialog = new ZDYDialog(this, "下载提示", "", "取消", v -> zdyDialog.dismiss(), "去充值", v -> {
            zdyDialog.dismiss();
            StartActivityUtil.startActivity(mContext, BuyVipActivity.class);
        });
        // The views are bound before the presenter is created, and the presenter before
        // initEventAndData, so initEventAndData can use both.
        createPresenter();
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        // Dialogs still showing when the activity is destroyed leak their window, so they are
        // closed before super.onDestroy.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
        super.onDestroy();
    }

    protected abstract int getLayout();

    protected abstract void createPresenter();

    protected abstract void initEventAndData();

    /**
     * Builds the bottom dialog from a layout; initBottomEvents gets its view to wire it.
     */
    protected void initBottomDialog(int layoutRes) {
        bottomDialog = new Dialog(this, R.style.dialog_bottom_full);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setCancelable(true);
        View view = View.inflate(this, layoutRes, null);
        // Subclasses wire the inflated view here, before it becomes the dialog's content. They
        // find children through view.findViewById, not ButterKnife.
        initBottomEvents(view);
        bottomDialog.setContentView(view);
        Window window = bottomDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_animation);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    protected void initBottomEvents(View view) {
    }

    protected void showBottomDialog() {
        // This does nothing until initBottomDialog has built the dialog.
        if (bottomDialog != null && !bottomDialog.isShowing()) {
            bottomDialog.show();
        }
    }

    public void hideSoftKeyboard(Activity activity) {
        KeyboardUtil.hideSoftInput(activity);
    }

    public void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // The window must stop being translucent and draw the bar background itself, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * Tells ResumeIndexActivity which part of the resume changed, so it reloads it.
     */
    protected void sendResumeChangeBroadcast(int changeType) {
        Intent intent = new Intent(ACTION_RESUME_CHANGED);
        intent.putExtra(EXTRA_CHANGE_TYPE, changeType);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * True when storage and camera may be used; otherwise asks for them and returns false, and
     * the user taps again once they are granted.
     */
    protected boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermission();
                return false;
            }
        }
        return true;
    }

    protected void requestPermission() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
    }

    /**
     * The file path behind a Uri: a file Uri's own path, the gallery's file for a content Uri, or,
     * when the provider gives none, a copy of the content in the cache folder.
     */
    public String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is taken as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // Some providers have no DATA column or leave it empty. The content is then copied
                // into the cache instead.
                if (index >= 0 && !TextUtils.isEmpty(cursor.getString(index))) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Each call makes a new cache file named by the time, always with ".jpg" whatever the
        // content is. It is not removed here.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // try-with-resources skips closing a null resource, so a provider that returns no
            // stream reaches this check.
            if (in == null) {
                return null;
            }
            copy(in, out);
            return copy.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the whole view as a one-page PDF.
     */
    protected void createPdf(LinearLayout view) {
        createPdf2(view, null);
    }

    /**
     * Saves the view as a PDF, cut into pages from the top: one page per height in the list; the
     * last page also takes what is left below the last height, so nothing drawn is left out.
     * Each page is A4-shaped at the view's width (taller if its part is taller) and its part is
     * drawn at the top on white. An empty list gives one page with the whole view.
     */
    protected void createPdf2(LinearLayout view, List<Integer> pageHeights) {
        loadingDialog.show();
        Bitmap bitmap = BitmapUtils.createViewBitmap(view, this);
        int width = bitmap.getWidth();
        // For example, a 1080 px wide view gives A4 pages 1080 × 297 / 210 = 1527.4, rounded to
        // 1527 px tall.
        int a4Height = Math.round(width * PAGE_RATIO);
        File file = newPdfFile();
        PdfDocument document = new PdfDocument();
        try {
            int top = 0;
            int pageNumber = 1;
            boolean onePage = pageHeights == null || pageHeights.isEmpty();
            int pages = onePage ? 1 : pageHeights.size();
            // The loop stops as soon as the whole bitmap is drawn, so heights left over after the
            // content ends add no empty pages.
            for (int i = 0; i < pages && top < bitmap.getHeight(); i++) {
                int sliceHeight = onePage ? bitmap.getHeight() : pageHeights.get(i);
                // A zero or negative height still moves on by 1 px, so the loop cannot stall. For
                // example, heights [1500, 1500] on a 3400 px bitmap give parts 0–1500 and
                // 1500–3400; the second page is 1900 px tall.
                int bottom = i == pages - 1 ? bitmap.getHeight()
                        : Math.min(top + Math.max(sliceHeight, 1), bitmap.getHeight());
                // A page is never shorter than A4. A short part leaves white space below it.
                int pageHeight = Math.max(a4Height, bottom - top);
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, pageHeight, pageNumber++).create();
                PdfDocument.Page page = document.startPage(pageInfo);
                page.getCanvas().drawColor(Color.WHITE);
                page.getCanvas().drawBitmap(bitmap, new Rect(0, top, width, bottom),
                        new Rect(0, 0, width, bottom - top), null);
                document.finishPage(page);
                top = bottom;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
            // The loading dialog is closed before the saved-file dialog is shown.
            loadingDialog.dismiss();
            showPdfSaved(file);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            loadingDialog.dismiss();
            ToastUtil.showErrorMsg("简历生成失败");
        } finally {
            document.close();
            // The bitmap is recycled whether writing worked or failed, so it must not be used
            // after this method.
            bitmap.recycle();
        }
    }

    /**
     * Downloads a PDF that the server made into the "简历" folder, then offers to open it and
     * removes the server's copy.
     *
     * @param path the PDF's path on the server, as htmltopdf returned it
     * @param url  the full address to fetch it from
     */
    protected void downPdf(String path, String url) {
        loadingDialog.show();
        File file = newPdfFile();
        // The download runs off the main thread, since network calls on it throw. The thread is
        // not tied to the screen, so its posted work can run after finish(); showPdfSaved checks
        // for that.
        new Thread(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    copy(in, out);
                }
                mainHandler.post(() -> {
                    loadingDialog.dismiss();
                    showPdfSaved(file);
                    // The server's copy is removed only after a successful download; on failure it
                    // stays.
                    deleteServerPdf(path);
                });
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written file is deleted so no broken PDF is left in the folder.
                file.delete();
                mainHandler.post(() -> {
                    loadingDialog.dismiss();
                    ToastUtil.showErrorMsg("简历下载失败");
                });
            }
        }).start();
    }

    /**
     * A new file in external storage's "简历" folder, named from the name and position set by the
     * screen and the time, e.g. "张三_设计师_20240101_101530.pdf".
     */
    private File newPdfFile() {
        File dir = new File(Environment.getExternalStorageDirectory(), "简历");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        StringBuilder fileName = new StringBuilder();
        // A name that is the text "null" is skipped as well as an empty one.
        if (!TextUtils.isEmpty(name) && !"null".equals(name)) {
            fileName.append(name).append("_");
        }
        if (!TextUtils.isEmpty(position) && !"null".equals(position)) {
            fileName.append(position).append("_");
        }
        if (fileName.length() == 0) {
            fileName.append("简历_");
        }
        fileName.append(DateUtil.getDateNoEmpty()).append("_").append(DateUtil.getTimeNoEmpty()).append(".pdf");
        // A separator in the name or position becomes "_", so it cannot create a subfolder.
        return new File(dir, fileName.toString().replace(File.separatorChar, '_'));
    }

    private void showPdfSaved(File file) {
        // A download can finish after the screen is closing; no dialog is shown then.
        if (isFinishing()) {
            return;
        }
        pdfSavedDialog = new ZDYDialog(this, "已下载成功", "您的简历已下载手机本地内。\n可到手机文件管理内查找已下载的简历。", "取消",
                v -> pdfSavedDialog.dismiss(), "打开简历", v -> {
            pdfSavedDialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the PDF viewer start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            // The check avoids ActivityNotFoundException when no app handles PDFs.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                ToastUtil.showErrorMsg("没有可以打开PDF的应用");
            }
        });
        pdfSavedDialog.show();
    }

    /**
     * The server keeps each made PDF until it is told to delete it.
     */
    private void deleteServerPdf(String path) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", path);
        // The answer is ignored, since the local file is already saved.
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onFail(Object o) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStart() {
            }
        }, this, false, false, ""), map);
        HttpManager.getInstance().delPdf(subjectPost);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // This never closes the streams; callers close them with try-with-resources.
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
