/*
 * Tests the resume preview screen against the test backend. A helper goes from home to the
 * overview, optionally switches to ascending order, and taps preview. Tests read the WebView's
 * last loaded URL, fetch it over HTTP to see the rendered page, and change template, colour, cover
 * and title. Other tests cover the export refusal for non-VIP users, a VIP export that first asks
 * for storage permission and then writes, shares and saves a PDF, and server refusal codes fed
 * straight into the screen's error path. The after-method resets the static Config choices, which
 * outlive each activity.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.common.net.entity.HttpResult;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.Driver;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.ModuleBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ResumePreviewActivityTest {
    private final Driver driver = new Driver();
    /**
     * The session token from the overview is needed to post data and to build the expected preview
     * URL.
     */
    private String token;

    @Before
    public void setUp() {
        Backend.startForTests();
    }

    @After
    public void resetChoices() {
        Config.allUserInfoBean = null;
        Config.SELECT_TEMPLATE_ID = "1";
        Config.SELECT_RESUME_COLOR = "#0E79FD";
        Config.SELECT_RESUME_ORDER = "desc";
        Config.SHOW_RESUME_COVER = false;
    }

    /** From home, "make resume", then "preview", as a person goes. */
    private ResumePreviewActivity openPreview(String phone, boolean ascending) {
        token = driver.openOverview(phone);
        if (ascending) {
            // Nulling the bean lets the wait below detect the reload triggered by the order
            // toggle.
            Config.allUserInfoBean = null;
            driver.click("ll_date");
            assertTrue(driver.waitFor(() -> Config.allUserInfoBean != null, 10000));
        }
        driver.click("btn_ok");
        return (ResumePreviewActivity) driver.top();
    }

    private String shownUrl() {
        return shadowOf((WebView) driver.find("wv_resume")).getLastLoadedUrl();
    }

    private static String get(String url, int[] status) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The one-element array carries the status back alongside the returned body.
        status[0] = connection.getResponseCode();
        // For status 400 and above, HttpURLConnection throws from getInputStream, so the body is
        // read from the error stream.
        try (InputStream in = status[0] < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void previewFollowsTemplateColourCoverAndOrderAndTheRenameShowsInTheTitle() throws Exception {
        openPreview(String.format("1371%07d", System.nanoTime() % 10000000), true);
        // The skill is added after the preview opened, but the page fetched below is rendered by
        // the server on request, so it includes the skill.
        ResumeTemplatesTest.post(token, "UserSkill", "addSkill", "skill_str", "{\"skill\":\"Java\",\"percent\":\"80\",\"name\":\"熟练\"}");
        assertEquals("开启封面", driver.text("txt_cover"));
        String url = shownUrl();
        // The # of the colour is encoded as %23. type is the template id, fm=1 means the cover is
        // off, and order follows the toggle.
        assertTrue(url, url.endsWith("/app.php?c=JianliNew&a=jlShow&token=" + token
                + "&type=1&color=%230E79FD&qu=1&fm=1&tx=2&app_qu=1&order=asc"));
        int[] status = new int[1];
        String page = get(url, status);
        assertEquals(200, status[0]);
        assertTrue(page, page.contains("#0E79FD") && page.contains("Java 80%"));

        RecyclerView templates = (RecyclerView) driver.find("rv_templates");
        // Position 2 is the third template and sets template id 3.
        // findViewHolderForAdapterPosition only finds rows that are laid out.
        templates.findViewHolderForAdapterPosition(2).itemView.performClick();
        driver.settle();
        assertEquals("3", Config.SELECT_TEMPLATE_ID);
        assertTrue(shownUrl().contains("&type=3&color=%230E79FD&"));

        driver.click("ll_color");
        RecyclerView colours = (RecyclerView) driver.find("rv_colors");
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        driver.settle();
        // The third colour is #4CAF50, and the template chosen above is kept in the URL.
        assertTrue(shownUrl().contains("&type=3&color=%234CAF50&qu=1&fm=1&"));

        driver.click("ll_cover");
        // Turning the cover on changes fm from 1 to 2 and flips the label.
        assertEquals("关闭封面", driver.text("txt_cover"));
        assertTrue(shownUrl().contains("&color=%234CAF50&qu=1&fm=2&tx=2&app_qu=1&order=asc"));

        // Back in and out: the cover stays on, and its label says so from the start.
        driver.click("txt_back");
        driver.click("btn_ok");
        assertEquals("关闭封面", driver.text("txt_cover"));
        assertTrue(shownUrl().contains("&type=3&color=%234CAF50&qu=1&fm=2&"));

        driver.click("ll_rename");
        driver.type("et_name", "产品经理简历");
        driver.click("txt_save");
        assertTrue(driver.waitFor(() -> "产品经理简历".equals(driver.text("txt_title")), 10000));
        // Reading the modules from the server confirms that the new title was stored there, not
        // only shown.
        String modules = get("https://app.cv-builder.example/app.php?c=UserModule&a=getModule&token=" + token, status);
        assertTrue(modules, modules.contains("\"filename\":\"产品经理简历\""));
    }

    @Test
    public void exportWithoutVipIsRefusedAndOffersToBuyIt() {
        openPreview(String.format("1372%07d", System.nanoTime() % 10000000), false);
        driver.click("txt_right");
        // driver.text fails with an AssertionError while the dialog's message view is absent, so
        // that counts as "not yet" instead of ending the wait.
        assertTrue(driver.waitFor(() -> {
            try {
                return driver.text("txt_message").equals("免费生成简历次数已用完，开通会员即可下载简历(12)");
            } catch (AssertionError e) {
                return false;
            }
        }, 15000));
        // The buy button of the refusal dialog opens the VIP purchase screen.
        driver.click("去充值");
        assertTrue(driver.top() instanceof OpenVipActivity);
    }

    @Test
    public void vipExportsThePdfAndSharesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResumePreviewActivity screen = openPreview(Backend.VIP_PHONE, false);
        // Without the storage permission the app asks for it first, and the user taps again.
        driver.click("txt_right");
        assertTrue(driver.waitFor(() -> driver.screen().contains("此操作需要读取您手机存储权限"), 15000));
        driver.click("确定");
        // Confirming the explanation dialog sends out the system permission request, which the
        // driver captures.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, driver.outside.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The grant is made first, so the app sees the permissions once the request is answered.
        driver.answer(Activity.RESULT_OK, null);
        driver.click("txt_right");
        assertTrue(driver.waitFor(() -> screen.downloadDialog.isShowing(), 15000));
        File pdf = screen.tempResumeFile;
        // ISO-8859-1 maps each byte to one character, so the file's first bytes can be compared
        // with the %PDF signature.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        int[] status = new int[1];
        // The download path is a private field, so it is read by reflection.
        Field path = ResumePreviewActivity.class.getDeclaredField("pdfDownloadUrl");
        path.setAccessible(true);
        get("https://app.resume-service.example/" + path.get(screen), status);
        assertEquals("the server's copy is deleted", 404, status[0]);

        driver.click("ll_qq");
        // Nothing resolves for QQ, so only a toast appears and no intent leaves the app.
        assertEquals("请安装QQ客户端", Driver.toast());
        assertEquals(null, driver.outside);

        ResolveInfo weChat = new ResolveInfo();
        weChat.activityInfo = new ActivityInfo();
        weChat.activityInfo.packageName = "com.tencent.mm";
        weChat.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        // Registering a launcher entry for the WeChat package makes the app treat WeChat as
        // installed.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm"), weChat);
        driver.click("ll_wechat");
        assertEquals(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"), driver.outside.getComponent());
        assertEquals(Intent.ACTION_SEND, driver.outside.getAction());
        assertEquals(Uri.fromFile(pdf), driver.outside.getParcelableExtra(Intent.EXTRA_STREAM));

        driver.click("ll_email");
        // Email goes through a system chooser that wraps the send intent with the PDF type and the
        // file.
        assertEquals(Intent.ACTION_CHOOSER, driver.outside.getAction());
        Intent mail = driver.outside.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", mail.getType());
        assertEquals(Uri.fromFile(pdf), mail.getParcelableExtra(Intent.EXTRA_STREAM));

        driver.click("ll_download");
        assertEquals("已下载成功", driver.text("txt_title"));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "简历").listFiles();
        // The download folder must hold exactly one file, of the same size as the temporary PDF.
        assertEquals(1, saved.length);
        assertEquals(pdf.length(), saved[0].length());
        assertFalse(screen.downloadDialog.isShowing());
    }

    /** The server's refusal code reaches the screen in the message; 12 and 13 offer VIP, others are a toast. */
    @Test
    public void refusalCodesOpenTheBuyVipDialogAndOtherFailuresToast() {
        // An empty bean with an empty module bean lets the preview screen launch without going
        // through the overview.
        Config.allUserInfoBean = new AllUserInfoBean();
        Config.allUserInfoBean.moduleBean = new ModuleBean();
        ResumePreviewActivity screen = driver.launch(ResumePreviewActivity.class);
        String[] failed = new String[1];
        // The listener only records the failure text, which is then handed to the screen's
        // errorMsg.
        HttpOnNextListener listener = new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onFail(Object o) {
                failed[0] = o.toString();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStart() {
            }
        };
        SubjectPost post = new SubjectPost(new ProgressSubscriber(listener, screen, false, false, ""), new HashMap<>());
        for (Object[] refusal : new Object[][]{{12, "免费次数已用完"}, {13, "会员已到期: 请续费"}, {1, "生成失败"}}) {
            HttpResult<Object> result = new HttpResult<>();
            result.setResultCode((Integer) refusal[0]);
            result.setResultMsg((String) refusal[1]);
            try {
                // When a refusal makes call throw, the exception goes to the subscriber's onError,
                // so the listener's onFail can record the message.
                post.call(result);
            } catch (RuntimeException e) {
                post.getSubscirber().onError(e);
            }
            screen.errorMsg(failed[0]);
            driver.settle();
            if ((Integer) refusal[0] == 1) {
                assertFalse(screen.downloadTimesDialog.isShowing());
                // Code 1 does not offer VIP: the message and its code appear as a toast.
                assertEquals("生成失败(1)", Driver.toast());
            } else {
                assertTrue(screen.downloadTimesDialog.isShowing());
                // The screen swaps the ASCII colon for a full-width one and appends the code. For
                // example, code 13 with "会员已到期: 请续费" shows as "会员已到期：请续费(13)".
                assertEquals(refusal[1].toString().replace(':', '：') + "(" + refusal[0] + ")", driver.text("txt_message"));
                screen.downloadTimesDialog.dismiss();
            }
        }
    }
}
