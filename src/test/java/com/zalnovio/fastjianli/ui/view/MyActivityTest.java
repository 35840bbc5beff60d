/*
 * Tests the older profile screen against the backend; each test starts from open, which logs in a
 * fresh account, launches MyActivity and waits for its phone line. The tests cover the job
 * intention and section editors opened from the profile, and changing the head photo from the
 * album (uploaded directly or cropped) or from the camera. They also cover the show switches
 * stored in shared preferences and read by a resume template, the personal info block, and a QQ
 * account with the info block hidden.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import com.common.util.SPUtils;
import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Constant;
import com.zalnovio.fastjianli.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The older profile page: MyActivity hosting MyFragment, against the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    private static Driver open(String phone) {
        Backend.startForTests();
        Driver driver = new Driver();
        driver.login(phone, "secret");
        driver.launch(MyActivity.class);
        // The whole screen text is the failure message, so a missing phone line shows what was
        // there instead.
        assertTrue(driver.screen(), driver.waitFor(() -> driver.screen().contains("手机号: " + phone), 10000));
        return driver;
    }

    @Test
    public void theProfileShowsTheJobIntentionAndOpensTheSectionEditors() {
        // The last four digits come from the clock, giving each test a new account.
        Driver driver = open(String.format("1372222%04d", System.nanoTime() % 10000));
        driver.click("txt_job");
        assertEquals(JobIntensionActivity.class, driver.top().getClass());
        driver.click("txt_add_job");
        driver.type("input_editText", "设计师");
        driver.click("ok_btn");
        driver.click("btn_save");
        assertTrue(driver.waitFor(() -> driver.top() instanceof MyActivity, 10000));
        // Saving the intention returns to the profile, which must reload and show the new
        // position.
        assertTrue(driver.screen(), driver.waitFor(() -> driver.screen().contains("期望职位:设计师"), 10000));

        // Each row pairs a profile button's id with the screen it must open; that screen's back
        // button must return to the profile.
        Object[][] editors = {{"txt_work", WorkHistoryActivity.class}, {"txt_test", PostGraduateActivity.class},
                {"txt_vip_center", BuyVipActivity.class}};
        for (Object[] editor : editors) {
            driver.click((String) editor[0]);
            assertEquals(editor[1], driver.top().getClass());
            driver.click("txt_back");
            assertEquals(MyActivity.class, driver.top().getClass());
        }
    }

    @Test
    public void aPickedPhotoIsUploadedDirectlyOrCroppedAndSoIsACameraPhoto() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // These are the ID-photo tab's permissions, granted so the photo menu opens the album and
        // camera instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(IdPhotoTest.PERMISSIONS);
        Driver driver = open(String.format("1373333%04d", System.nanoTime() % 10000));
        File picked = IdPhotoTest.photo(300, 400);

        driver.click("img_head");
        driver.click("从相册中选择");
        assertEquals(Intent.ACTION_PICK, driver.outside.getAction());
        driver.pick(picked);
        // This uploads the picked file as it is, without cropping.
        driver.click("直接上传");
        assertTrue(driver.waitFor(() -> "上传成功".equals(Driver.toast()), 10000));
        driver.pause(1000); // then the photo comes back from the server, not the logo that shows on failure
        assertTrue(driver.waitFor(() -> !(((ImageView) driver.find("img_head")).getDrawable() instanceof BitmapDrawable), 10000));

        // Clearing the earlier toast means the next wait is met only by this upload's success.
        ShadowToast.reset();
        driver.click("img_head");
        driver.click("从相册中选择");
        driver.pick(picked);
        driver.click("裁剪");
        assertTrue(driver.screen() + Driver.toast(), driver.waitFor(() -> "上传成功".equals(Driver.toast()), 10000));
        assertEquals(MyActivity.class, driver.top().getClass());
        // After the cropped upload, the stored "urlpic" must end with this file name.
        assertTrue(SPUtils.get(app, "urlpic", "").toString().endsWith("icon_18_2.jpg"));

        driver.click("img_head");
        driver.click("拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, driver.outside.getAction());
        // Opening the camera must not close the profile, which waits for the result.
        assertFalse(driver.top().isFinishing());
        driver.pick(IdPhotoTest.photo(300, 400));
        // The reset comes after the pick and before the upload, so only the upload's own toast
        // counts.
        ShadowToast.reset();
        driver.click("直接上传");
        assertTrue(driver.waitFor(() -> "上传成功".equals(Driver.toast()), 10000));
    }

    @Test
    public void theSwitchesStoreTheKeysTheTemplatesReadAndClearEmptiesTheName() {
        Context app = RuntimeEnvironment.getApplication();
        Driver driver = open(String.format("1374444%04d", System.nanoTime() % 10000));
        Switch photo = (Switch) driver.find("sb_show_pic");
        assertTrue(photo.isChecked());
        driver.click("sb_show_pic");
        driver.click("sb_show_cover");
        // One tap on each switch leaves these four strings under the four keys.
        assertEquals("0", SPUtils.get(app, Constant.SHOW_PIC, ""));
        assertEquals("1", SPUtils.get(app, Constant.PDF_SHOW_PIC, ""));
        assertEquals("1", SPUtils.get(app, Constant.SHOW_COVER, ""));
        assertEquals("0", SPUtils.get(app, Constant.PDF_SHOW_COVER, ""));

        driver.click("txt_info");
        // The phone field filling shows the info editor has loaded the account before the name is
        // typed.
        assertTrue(driver.waitFor(() -> !driver.text("et_phone").isEmpty(), 10000));
        driver.type("et_name", "王小明");
        driver.click("txt_save");
        assertTrue(driver.waitFor(() -> driver.top() instanceof MyActivity, 10000));
        assertTrue(driver.waitFor(() -> "王小明".equals(driver.text("txt_name")), 10000));
        driver.click("del_info");
        // Clearing must both show its toast and empty the name on the profile.
        assertTrue(driver.waitFor(() -> "清除成功".equals(Driver.toast()) && "".equals(driver.text("txt_name")), 10000));

        // A second tap turns the photo switch back on; with the cover switch still on, the
        // template opened at curIndex 1 must show both the head and the cover.
        driver.click("sb_show_pic");
        ResumeOneActivity template = driver.launch(ResumeOneActivity.class, Driver.intent("curIndex=1"));
        assertEquals(View.VISIBLE, template.findViewById(com.zalnovio.fastjianli.R.id.img_head).getVisibility());
        assertEquals(View.VISIBLE, template.findViewById(com.zalnovio.fastjianli.R.id.rl_cover).getVisibility());
    }

    @Test
    public void aUserWithoutAPhoneHasTheInfoBlockHidden() {
        Backend.startForTests();
        Driver driver = new Driver();
        driver.launch(com.zalnovio.fastjianli.ui.LoginActivity.class);
        driver.click("btn_qq_login");
        // The QQ login has finished once a token is stored.
        assertTrue(driver.waitFor(() -> !SPUtils.get(RuntimeEnvironment.getApplication(), "token", "").equals(""), 10000));
        MyActivity screen = driver.launch(MyActivity.class);
        // For this QQ account the info block ends up hidden once the profile has loaded.
        assertTrue(driver.waitFor(() -> screen.findViewById(com.zalnovio.fastjianli.R.id.ll_info).getVisibility() == View.GONE, 10000));
    }
}
