/*
 * Checks the launcher's login gate: making a resume needs an "openId" in shared preferences, so a
 * guest is sent to LoginActivity, and a WeChat or QQ login fills the stored keys and opens the
 * way. Before each test, setUp starts the backend and launches HomePageActivity. The tests judge
 * login and logout by what sp reads back from the stored keys. Further tests follow the Mine tab,
 * logout, an ended session and a switch between two accounts.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.widget.ImageView;

import com.common.util.SPUtils;
import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.Driver;
import com.zalnovio.fastjianli.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The launcher's tabs, the login gate on "openId", the WeChat and QQ logins, Mine and logout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePageActivityTest {
    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * driver.
     */
    private final Driver driver = new Driver();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.startForTests();
        driver.launch(HomePageActivity.class);
    }

    private String sp(String key) {
        // An absent key reads as "", so an empty result means the key was never set or has been
        // cleared.
        return SPUtils.getString(app, key, "");
    }

    @Test
    public void aGuestWhoMakesAResumeLogsInWithWeChatFirst() {
        assertEquals("首页", driver.text("tab_index"));
        assertEquals("证件照", driver.text("tab_id_photo"));
        assertEquals("我的", driver.text("tab_mine"));
        driver.click("ll_make_resume");
        assertEquals("请您先登录", Driver.toast());
        assertTrue(driver.top() instanceof LoginActivity);

        driver.click("btn_wx_login");
        // A null code stands for a cancelled WeChat login, which must leave the user on
        // LoginActivity with nothing stored.
        driver.wechatLogin(null);
        assertEquals("微信登录取消", Driver.toast());
        assertTrue(driver.top() instanceof LoginActivity);
        assertEquals("", sp("openId"));

        driver.wechatLogin("wx-" + System.nanoTime());
        assertTrue(driver.waitFor(() -> driver.top() instanceof HomePageActivity, 10000));
        assertFalse(sp("openId").isEmpty());
        // The WeChat login stores the same value under both "uid" and "openId".
        assertEquals(sp("uid"), sp("openId"));
        assertFalse(sp("token").isEmpty());
        assertEquals("wx", sp("login_type"));
        driver.click("ll_make_resume");
        assertTrue(driver.top() instanceof ResumeIndexActivity);
    }

    @Test
    public void qqLoginShowsOnMineAndLogoutClosesTheGateAgain() throws Exception {
        driver.click("ll_make_resume");
        driver.click("btn_qq_login");
        assertTrue(driver.waitFor(() -> driver.top() instanceof HomePageActivity, 10000));
        assertEquals("qq", sp("login_type"));
        String nickname = sp("nickname");
        assertTrue(nickname.startsWith("QQ用户"));
        // A profile picture as a login stores it under "avatar"; Mine shows it round.
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 40 PNG written to a temp file gives the Mine tab a real image to load from
            // the stored path.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SPUtils.put(app, "avatar", picture.getPath());

        driver.click("tab_mine");
        assertTrue(driver.waitFor(() -> nickname.equals(driver.text("txt_username"))
                && "fastjianli_kf".equals(driver.text("txt_wechat")), 10000));
        assertEquals("您还不是会员", driver.text("txt_vip_end"));
        ImageView avatar = (ImageView) driver.find("iv_avatar");
        // The avatar loads asynchronously, so the check polls until the view holds a
        // RoundedBitmapDrawable.
        assertTrue(driver.waitFor(() -> avatar.getDrawable() instanceof RoundedBitmapDrawable, 10000));

        driver.click("ll_settings");
        driver.click("btn_logout");
        assertTrue(driver.waitFor(() -> driver.top() instanceof HomePageActivity, 10000));
        assertEquals("已退出登录", Driver.toast());
        assertEquals("", sp("openId"));
        assertEquals("", sp("token"));
        driver.click("tab_index");
        driver.click("ll_make_resume");
        assertTrue(driver.top() instanceof LoginActivity);
    }

    @Test
    public void aSessionThatHasEndedIsToldOnTheOverviewAndItsLoadingEnds() throws Exception {
        String token = driver.login(String.format("1374%07d", System.nanoTime() % 10000000), "secret");
        // The account is cancelled on the backend with its own token, so the token the app still
        // holds no longer opens a session.
        ResumeTemplatesTest.post(token, "UserAccount", "cancel");
        // Emptying the static Config.allUserInfoBean leaves the next click with no user info kept
        // from the login above.
        Config.allUserInfoBean = null;
        driver.click("ll_make_resume");
        // String.valueOf turns a missing toast into "null", so the poll does not throw before any
        // toast appears.
        assertTrue(driver.waitFor(() -> String.valueOf(Driver.toast()).contains("登录已失效"), 10000));
        // Any loading dialog opened for the request must be dismissed once the expired-session
        // reply arrives.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void afterLogoutTheNextUserSeesTheirOwnResumeAndMineNobodyInBetween() throws Exception {
        // The two accounts share a prefix taken from the clock and differ only in the final digit,
        // 1 or 2, so both are new on each run.
        String phone = String.format("1373%06d", System.nanoTime() % 1000000);
        ResumeTemplatesTest.post(driver.login(phone + "1", "secret"), "User", "editUserMsg", "truename", "王一");
        driver.click("ll_make_resume");
        assertTrue(driver.waitFor(() -> "王一".equals(driver.text("txt_username")), 10000));
        driver.back();
        driver.click("tab_mine");
        // Mine shows this fixed label here rather than the name set on the backend.
        assertTrue(driver.waitFor(() -> "尊贵的用户".equals(driver.text("txt_username")), 10000));
        driver.click("ll_settings");
        driver.click("btn_logout");
        assertTrue(driver.waitFor(() -> driver.top() instanceof HomePageActivity, 10000));
        // Logout must clear the Mine fields at once, before any other login happens.
        assertEquals("未登录", driver.text("txt_username"));
        assertEquals("", driver.text("txt_vip_end"));

        ResumeTemplatesTest.post(driver.login(phone + "2", "secret"), "User", "editUserMsg", "truename", "李二");
        // Logging in again updates the Mine tab without a relaunch, showing the second account's
        // membership text.
        assertTrue(driver.waitFor(() -> "您还不是会员".equals(driver.text("txt_vip_end")), 10000));
        driver.click("tab_index");
        driver.click("ll_make_resume");
        // The resume screen must show the second account's name, not the one kept from the first.
        assertTrue(driver.waitFor(() -> "李二".equals(driver.text("txt_username")), 10000));
    }
}
