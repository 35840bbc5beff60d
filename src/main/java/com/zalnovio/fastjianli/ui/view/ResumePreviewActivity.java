/*
 * Shows the user's résumé as a server-rendered page in a WebView, lets them change template,
 * colour, cover and file name, then exports it as a PDF for saving or sharing. Template and colour
 * taps, the cover toggle and the start of the screen all write the shared Config fields and call
 * showResume, which rebuilds the page query from them. Export runs in a fixed order: htmlToPdf
 * asks the server for a PDF path, a zero code triggers the presenter's download-times check, the
 * getDownTimes callback starts downloadPdf on a worker thread, and downloadThreadHandler returns
 * the result to the UI thread to open the share sheet and ask the server to delete its copy. The
 * temporary file fields set by the worker are read later by the share-sheet buttons.
 */
package com.zalnovio.fastjianli.ui.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.dialog.MyDialog;
import com.common.dialog.ZDYDialog;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.DateUtil;
import com.common.util.FileUtils;
import com.common.util.StartActivityUtil;
import com.common.util.StringUtils;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.ColorAdapter;
import com.zalnovio.fastjianli.adapter.TemplateItemSmallAdapter;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.ResumeContract;
import com.zalnovio.fastjianli.ui.model.TemplateItemModel;
import com.zalnovio.fastjianli.ui.model.UserModuleModel;
import com.zalnovio.fastjianli.ui.presenter.ResumePresenter;
import com.zalnovio.fastjianli.util.HttpUtils;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.hjq.permissions.XXPermissions;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import butterknife.BindView;
import butterknife.OnClick;
import cz.msebera.android.httpclient.Header;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the ResumeContract view; only errorMsg and getDownTimes do work, and the other
 * callbacks are left empty.
 */
public class ResumePreviewActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.wv_resume)
    WebView wvResume;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.ll_web_view_container)
    LinearLayout llWebViewContainer;
    /**
     * Not bound by ButterKnife because it belongs to the rename dialog's layout; initRenameDialog
     * assigns it, so it is null until that method has run.
     */
    MaterialEditText etName;
    @BindView(R.id.rv_templates)
    RecyclerView rvTemplates;
    @BindView(R.id.txt_cover)
    TextView txtCover;
    /**
     * Rebuilt on every local save so that its open action captures the path of the file just
     * written.
     */
    ZDYDialog downloadOverDialog;

    private TemplateItemSmallAdapter templateItemSmallAdapter;
    private List<TemplateItemModel> templates;
    UserModuleModel userModuleModel;
    /**
     * Holds the relative path from the htmltopdf reply; downloadPdf prefixes it with the server
     * root and deletePdf sends it back unchanged.
     */
    private String pdfDownloadUrl = ""; //pdf下载路径
    protected Dialog selectColorDialog;
    /**
     * The colour sheet shows these hex strings in this order, and the tapped one is stored
     * verbatim in Config.SELECT_RESUME_COLOR.
     */
    protected List<String> colors = new ArrayList<>(Arrays.asList("#0E79FD", "#2D3844", "#4CAF50", "#4D7181", "#FFC107"));
    protected ZDYDialog downloadTimesDialog;
    protected Dialog renameDialog;
    /**
     * Set by the download thread, first to the directory and then to the PDF itself; the share
     * buttons build their file URI from it.
     */
    protected File tempResumeFile;
    /**
     * Full path of the most recent downloaded PDF; the save-to-phone button copies from this path.
     */
    protected String tempResumeFilename;
    protected Dialog downloadDialog;


    @Override
    protected int getLayout() {
        return R.layout.activity_resume_preview;
    }

    @Override
    protected void initEventAndData() {
        // Falls back to the fixed preview title when no file name has been stored for the résumé
        // module.
        txtTitle.setText(TextUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename) ? "简历预览" : Config.allUserInfoBean.moduleBean.filename);
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("导出简历");
        // The label names the action a tap will take, so it reads "close" while the cover is
        // shown.
        txtCover.setText(Config.SHOW_RESUME_COVER ? "关闭封面" : "开启封面");
        WebSettings settings = wvResume.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // Lets the loaded page pull http resources even when the page itself is served over https.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        wvResume.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the loading dialog that showResume opens before each load, so every
                // template, colour or cover change shows a spinner until the page finishes.
                loadingDialog.dismiss();
            }
        });

        // Built once here because errorMsg reuses it and swaps its body text for the server
        // message before showing it.
        downloadTimesDialog = new ZDYDialog(ResumePreviewActivity.this, "下载提示", "您当前免费生成简历次数已用完，充值会员后可享有无限次下载", "取消",
                v -> downloadTimesDialog.dismiss(), "去充值", v -> {
            downloadTimesDialog.dismiss();
            StartActivityUtil.startActivity(mContext, OpenVipActivity.class);
        });

        userModuleModel = new UserModuleModel(ResumePreviewActivity.this);


        templates = new ArrayList<>();
        // Builds exactly 18 template entries with ids "1" to "18"; the one whose id equals
        // Config.SELECT_TEMPLATE_ID starts out selected.
        for (int i = 1; i <= 18; i++) {
            TemplateItemModel templateItemModel = new TemplateItemModel();
            templateItemModel.setSelected(Config.SELECT_TEMPLATE_ID.equals(i + ""));
            templateItemModel.setId(i + "");
            // Looks up the thumbnails img1…img18 by name in mipmap; a missing one gives id 0.
            int what = getResources().getIdentifier("img" + i, "mipmap", getPackageName());
            templateItemModel.setImage(what);
            templates.add(templateItemModel);
        }



        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ResumePreviewActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvTemplates.setLayoutManager(linearLayoutManager);
        templateItemSmallAdapter = new TemplateItemSmallAdapter(R.layout.item_template_small, templates);
        rvTemplates.setAdapter(templateItemSmallAdapter);
        // Clears every other entry's flag so one template stays selected, then stores its id
        // before showResume, because showResume reads the id from Config.
        templateItemSmallAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < templates.size(); i++) {
                templates.get(i).setSelected(position == i);
            }
            templateItemSmallAdapter.notifyDataSetChanged();
            Config.SELECT_TEMPLATE_ID = templates.get(position).getId();
            showResume();
        });

        //重命名
        initRenameDialog();

        //选颜色Dialog
        initSelectColorDialog();
        //下载完成Dialog
        initDownloadDialog();

        // Runs after the dialogs are built, so every handler that needs them is ready before the
        // first page load.
        showResume();
    }

    /**
     * Builds the bottom share sheet shown after a successful download. Its buttons hand the
     * downloaded PDF to two messaging apps, to any ACTION_SEND target, or copy it to a public
     * folder.
     */
    private void initDownloadDialog() {
        downloadDialog = new Dialog(this, R.style.dialog_bottom_full);
        downloadDialog.setCanceledOnTouchOutside(true);
        downloadDialog.setCancelable(true);
        Window window = downloadDialog.getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation);

        View view = View.inflate(this, R.layout.dialog_share, null);
        View ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view12 -> {
            if (downloadDialog != null && downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
        });
        // Stops with a toast when the target app's package has no launch intent, i.e. it is not
        // installed; otherwise sends the file straight to that app's share activity.
        view.findViewById(R.id.ll_qq).setOnClickListener(view1 -> {
            if (getPackageManager().
                    getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                ToastUtil.showErrorMsg("请安装QQ客户端");
                return;
            }

            Share2.Builder builder = new Share2.Builder(this)
                    .setContentType("*/*")
                    .setShareFileUri(Uri.fromFile(tempResumeFile))
                    .setShareToComponent("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
                    .setTitle("分享简历");
            Share2 share = builder.build();
            share.shareBySystem();
        });

        view.findViewById(R.id.ll_wechat).setOnClickListener(v -> {
            if (getPackageManager().
                    getLaunchIntentForPackage("com.tencent.mm") == null) {
                ToastUtil.showErrorMsg("请安装微信客户端");
                return;
            }

            Share2.Builder builder = new Share2.Builder(this)
                    .setContentType("*/*")
                    .setShareFileUri(Uri.fromFile(tempResumeFile))
                    .setShareToComponent("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                    .setTitle("分享简历");

            Share2 share = builder.build();
            share.shareBySystem();
        });

        // Unlike the two app buttons, this one checks for no installed app and lets the system
        // chooser list every app that accepts a PDF stream.
        view.findViewById(R.id.ll_email).setOnClickListener(view14 -> {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tempResumeFile));
            shareIntent.setType("application/pdf");
            startActivity(Intent.createChooser(shareIntent, "分享到"));

        });

        // Saves a second copy under a readable name; the temporary file stays where downloadPdf
        // wrote it.
        view.findViewById(R.id.ll_download).setOnClickListener(view13 -> {
            if (!hasPermissions()) {
                return;
            }
            String tempResumeFileName;
            if (TextUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename)) {
                tempResumeFileName = Config.allUserInfoBean.userInfoBean.truename + "_" + DateUtil.getDateNoEmpty();
            } else {
                tempResumeFileName = Config.allUserInfoBean.moduleBean.filename;
            }

            // mkdir creates only the last folder level, so this relies on the external storage
            // root already existing.
            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "简历" + File.separator;
            File save = new File(savePath);
            if (!save.exists()) {
                save.mkdir();
            }
            // The name follows the pattern <stored file name or truename_date>_<time>.pdf, so
            // repeated saves in one day do not collide.
            String newFilename = savePath + tempResumeFileName + "_" + DateUtil.getTimeNoEmpty() + ".pdf";
            try {
                FileUtils.copyFile(tempResumeFilename, newFilename);
                downloadDialog.dismiss();
                // The "open" action asks any PDF viewer to show the new copy through a file URI.
                downloadOverDialog = new ZDYDialog(ResumePreviewActivity.this, "已下载成功", "您的简历已下载手机本地内。\n可到手机文件管理内查找已下载的简历。", "取消",
                        view15 -> downloadOverDialog.dismiss(), "打开简历", view14 -> {
                    downloadOverDialog.dismiss();
                    File file = new File(newFilename);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.fromFile(file);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(uri, "application/pdf");
                    startActivity(intent);
                });
                downloadOverDialog.show();
            } catch (FileNotFoundException e) {
                errorMsg(e.toString());
            }

        });

        window.setContentView(view);
        // The -1 and -2 values are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen
        // width and is only as tall as its content.
        window.setLayout(-1, -2);
    }


    private void initSelectColorDialog() {
        selectColorDialog = new Dialog(this, R.style.dialog_bottom_full);
        selectColorDialog.setCanceledOnTouchOutside(true);
        selectColorDialog.setCancelable(true);
        Window window = selectColorDialog.getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation);
        View view = View.inflate(this, R.layout.dialog_select_color, null);
        View ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view12 -> {
            if (selectColorDialog != null && selectColorDialog.isShowing()) {
                selectColorDialog.dismiss();
            }
        });

        RecyclerView rvColors = view.findViewById(R.id.rv_colors);
        LinearLayoutManager cwLayoutManager = new LinearLayoutManager(this);
        cwLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvColors.setLayoutManager(cwLayoutManager);
        ColorAdapter colorAdapter = new ColorAdapter(R.layout.item_color, colors);
        rvColors.setAdapter(colorAdapter);

        // Stores the tapped hex colour and reloads the page, since showResume reads the colour
        // from Config.
        colorAdapter.setOnItemClickListener((adapter, view1, position) -> {
            //换颜色样式
            Config.SELECT_RESUME_COLOR = String.valueOf(colors.get(position));
            showResume();
            selectColorDialog.dismiss();
        });

        window.setContentView(view);
        window.setLayout(-1, -2);
    }


    /**
     * Builds the bottom rename sheet; onViewClicked fills etName before showing it.
     */
    private void initRenameDialog() {
        renameDialog = new Dialog(this, R.style.dialog_bottom_full);
        renameDialog.setCanceledOnTouchOutside(true);
        renameDialog.setCancelable(true);
        Window window = renameDialog.getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation);
        View view = View.inflate(this, R.layout.dialog_rename, null);
        View ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view12 -> {
            if (renameDialog != null && renameDialog.isShowing()) {
                renameDialog.dismiss();
            }

        });

        etName = view.findViewById(R.id.et_name);
        View txtSave = view.findViewById(R.id.txt_save);
        // An empty name is ignored without a message; otherwise the name is stored in Config and
        // then sent to the server.
        txtSave.setOnClickListener(view1 -> {
            hideSoftKeyboard(this);
            String moduleName = Objects.requireNonNull(etName.getText()).toString();
            if (TextUtils.isEmpty(moduleName)) {
                return;
            }
            Config.allUserInfoBean.moduleBean.filename = moduleName;
            userModuleModel.saveFileName(token, moduleName, new HttpOnNextListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(Object o) {

                    ToastUtil.showSuccessMsg("修改成功");
                    // Reads the name back from Config, where it was stored before the request, so
                    // the title matches the saved name.
                    txtTitle.setText(TextUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename) ? "简历预览" : Config.allUserInfoBean.moduleBean.filename);

                    renameDialog.dismiss();
                }

                @Override
                public void onFail(Object error) {
                    errorMsg(error.toString());
                }
            });
        });


        window.setContentView(view);
        window.setLayout(-1, -2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    /**
     * Routes the toolbar and bottom-bar taps; the cover toggle and both download controls share
     * code paths through showResume and htmlToPdf.
     */
    @OnClick({R.id.ll_color, R.id.ll_rename, R.id.txt_back, R.id.ll_cover, R.id.ll_download, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.ll_cover:
                // The cover flag is global; the label, set from it on entry, names what a tap does.
                Config.SHOW_RESUME_COVER = !Config.SHOW_RESUME_COVER;
                txtCover.setText(Config.SHOW_RESUME_COVER ? "关闭封面" : "开启封面");
                showResume();
                break;
            // The toolbar export text and the bottom download button both start the same PDF
            // export chain.
            case R.id.txt_right://下载
            case R.id.ll_download:
                htmlToPdf();
                break;
            case R.id.ll_color:
                selectColorDialog.show();
                break;
            case R.id.ll_rename:
                // Pre-fills the default name the download code would use, so an unchanged save
                // keeps the file name the user has already seen.
                this.etName.setText(StringUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename) ? Config.allUserInfoBean.userInfoBean.truename + "_" + DateUtil.getDateNoEmpty() : Config.allUserInfoBean.moduleBean.filename);
                renameDialog.show();
                break;
            default:
                break;
        }


    }

    /**
     * Rebuilds the whole page query from the token and the Config selections; '#' becomes %23 so
     * the colour is not read as a URL fragment, e.g. template 3 with #0E79FD and no cover gives
     * type=3&color=%230E79FD&fm=1.
     */
    private void showResume() {
        loadingDialog.show();
        String tempUrl = "https://app.resume-service.example//app.php?c=JianliNew&a=jlShow&token="
                + token
                + "&type="
                + Config.SELECT_TEMPLATE_ID
                + "&color="
                + Config.SELECT_RESUME_COLOR.replace("#", "%23")
                + "&qu=1&fm=" +
                (Config.SHOW_RESUME_COVER ? "2" : "1") //1没有封面2带有封面
                + "&tx=2&app_qu=1&order=" +
                Config.SELECT_RESUME_ORDER;
        wvResume.loadUrl(tempUrl);
    }


    /**
     * Asks the server to render the current selections as a PDF, using the same parameters as the
     * preview; the loading dialog stays up until downloadThreadHandler or a failure dismisses it
     * on the success path.
     */
    private void htmlToPdf() {
        loadingDialog.show();
        final RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("color", Config.SELECT_RESUME_COLOR.replace("#", "%23"));
        params.put("type", Config.SELECT_TEMPLATE_ID);
        params.put("order", Config.SELECT_RESUME_ORDER);
        params.put("fm", Config.SHOW_RESUME_COVER ? "2" : "1");
        params.put("tx", "2");

        HttpUtils.post("https://app.resume-service.example//app.php?c=JianliNew&a=htmltopdf", params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int code, Header[] headers, String responseString) {
                try {
                    JSONObject json = new JSONObject(responseString);
                    int b = (Integer) json.get("code");
                    pdfDownloadUrl = (String) json.get("data");
                    // Only a code of 0 moves on to the download-times check; any other code just
                    // closes the spinner and shows nothing.
                    if (b == 0) {
                        mPresenter.getDownTimes(token);
                    }
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }


            @Override
            public void onFailure(int code, Header[] headers, String responseString, Throwable throwable) {
                loadingDialog.dismiss();
                ToastUtil.showErrorMsg(String.valueOf(throwable));
            }
        });
    }

    @Override
    public void addDownTimesSuccess() {

    }

    @Override
    public void errorMsg(String msg) {
        // Messages containing "12" or "13" but not "denied" go to the download-limit dialog with
        // the message as its body; all others become an error toast.
        if (msg.contains("12") || msg.contains("13")) {
            if (!msg.contains("denied")) {
                downloadTimesDialog.setContent(msg);
                downloadTimesDialog.show();
            } else {
                ToastUtil.showErrorMsg(msg);
            }
        } else {
            ToastUtil.showErrorMsg(msg);
        }
    }

    @Override
    public void getDownTimes(String code) {
        downloadPdf();
    }

    /**
     * 下载pdf到本地
     */
    public void downloadPdf() {
        // Without both storage permissions the download is not started and the user is asked to
        // grant access instead.
        String pdfUrl = "https://app.resume-service.example/" + pdfDownloadUrl;
        if (!XXPermissions.isHasPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")) {
            MyDialog.showMaterialDialog(getSupportFragmentManager(), "操作提示", "此操作需要读取您手机存储权限",
                    "取消", view -> {
                    }, "确定", view -> requestPermission()).show();
            return;
        }
        // Network and file I/O run off the UI thread; results return only through
        // downloadThreadHandler messages.
        new Thread(() -> {
            InputStream inSt = null;
            try {
                URL url = new URL(pdfUrl);
                //打开连接
                URLConnection conn = url.openConnection();
                //输入流
                inSt = conn.getInputStream();
                //封装一个保存文件的路径对象
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
                tempResumeFile = new File(savePath);
                if (!tempResumeFile.exists()) {
                    tempResumeFile.mkdir();
                }

                // Names the file <stored file name or truename_date>_<time>.pdf in the external
                // storage root.
                tempResumeFilename = savePath
                        + (StringUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename) ? Config.allUserInfoBean.userInfoBean.truename + "_" + DateUtil.getDateNoEmpty() : Config.allUserInfoBean.moduleBean.filename)
                        + "_" + DateUtil.getTimeNoEmpty() + ".pdf";
                //同名文件已存在时先删除
                if (FileUtils.isFileExist(tempResumeFilename)) {
                    FileUtils.deleteFile(new File(tempResumeFilename));
                }
                tempResumeFile = new File(tempResumeFilename);             //写入文件（注意：文件夹一定要存在，否则不会生成文件）
                int len = -1;
                byte[] buf = new byte[1024];
                // Copies the HTTP stream into the file in 1024-byte chunks until read returns -1.
                OutputStream os = new FileOutputStream(tempResumeFilename);

                while ((len = inSt.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                os.close();
                inSt.close();

                // what=1 marks success; the catch below sends what=0 with the exception text in
                // obj.
                Message message = Message.obtain();
                message.what = 1;
                downloadThreadHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                Message message = Message.obtain();
                message.what = 0;
                message.obj = e.toString();
                downloadThreadHandler.sendMessage(message);

            }
        }).start();
    }

    /**
     * Created while the activity is being built on the main thread, so handleMessage runs there
     * and may touch dialogs.
     */
    private final Handler downloadThreadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            if (msg.what == 1) {//下载成功
                downloadDialog.show();
                // The server copy is removed only after the local file has been written.
                deletePdf();//删除服务器上的pdf文件

            } else {
                errorMsg(msg.obj.toString());

            }
        }
    };

    /**
     * 删除服务器上的pdf文件
     */
    private void deletePdf() {
        // Sends the same relative path back to the server for deletion; every listener callback is
        // empty, so success or failure has no visible effect.
        Map<String, Object> map = new HashMap<>();
        map.put("url", pdfDownloadUrl);

        //设置被观察者
        SubjectPost subject = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onFail(Object error) {

            }

        }, this, false, false, "下载中"), map);
        HttpManager.getInstance().delPdf(subject);
    }

    @Override
    public void showChargeVip() {

    }


    @Override
    public void hideProgress() {

    }

    @Override
    public void showAllUserInfo(AllUserInfoBean allUserInfoBean) {

    }

    @Override
    public void showProgress() {

    }
}
