/*
 * Tests the home tab's resume overview against the test backend. Before each test a new phone
 * number opens the overview; after each test the static resume order is set back to descending.
 * The tests cover a new user's default modules and the date-order toggle, saving, refusing and
 * clearing personal information, reordering, renaming and adding modules, and picking, cropping
 * and uploading a photo. Screens load over the network and replace Config.allUserInfoBean, so many
 * steps wait until Driver.busy() is false before reading the screen.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.common.util.SPUtils;
import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.Driver;
import com.zalnovio.fastjianli.bean.ModuleBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The overview, the personal information, the module list and the photo, from the home tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResumeIndexActivityTest {
    /**
     * The counter is static so it keeps counting across the per-test instances. The first test
     * therefore uses 13717020001, the second 13717020002, and so on.
     */
    private static int users;
    private final Driver driver = new Driver();

    @Before
    public void openOverview() {
        Backend.startForTests();
        driver.openOverview("1371702" + String.format("%04d", ++users));
    }

    @After
    public void resetOrder() {
        // The date toggle writes this static field, and later tests expect the default descending
        // order.
        Config.SELECT_RESUME_ORDER = "desc";
    }

    private boolean shows(String text) {
        // Unlike the quoted match in other tests, this is a plain substring search of the screen
        // dump.
        return driver.screen().contains(text);
    }

    private void open(String idOrText, Class<?> screen) {
        driver.click(idOrText);
        // The wait needs the target screen on top and no request in flight, so that the next step
        // sees loaded data.
        assertTrue(driver.waitFor(() -> screen.isInstance(driver.top()) && !Driver.busy(), 10000));
    }

    @Test
    public void aNewUserGetsTheDefaultModulesAndTheDateOrderSwitches() throws Exception {
        // The server sends modulemsg [] for a user who never saved modules.
        assertEquals(ModuleBean.getKeys(ModuleBean.sortModules(null)),
                ModuleBean.getKeys(Config.allUserInfoBean.moduleBean.modules));
        String screen = driver.screen();
        assertTrue(screen, screen.contains("求职意向") && screen.contains("自我评价") && screen.contains("总结优势，突出亮点"));
        // Nine modules remain to be added for a new user.
        assertEquals(9, ((RecyclerView) driver.find("rv_modules")).getAdapter().getItemCount());
        assertEquals("时间倒序", driver.text("txt_date"));
        String token = SPUtils.get(RuntimeEnvironment.getApplication(), "token", "").toString();
        // Two education entries with different start months are written straight to the server;
        // only the order parameter decides how the overview lists them.
        ResumeTemplatesTest.post(token, "UserEdu", "addEduexperience", "school_name", "复旦大学", "start_time", "2019-09");
        ResumeTemplatesTest.post(token, "UserEdu", "addEduexperience", "school_name", "北京大学", "start_time", "2015-09");
        // The reload replaces the bean object, so comparing references shows when the toggled
        // order has arrived.
        Object before = Config.allUserInfoBean;
        driver.click("ll_date");
        assertEquals("时间正序", driver.text("txt_date"));
        assertEquals("asc", Config.SELECT_RESUME_ORDER);
        assertTrue(driver.waitFor(() -> Config.allUserInfoBean != before && !Driver.busy(), 10000));
        // In ascending order the entry that started earlier comes first.
        assertTrue(driver.screen().indexOf("北京大学") < driver.screen().indexOf("复旦大学"));
        Object ascending = Config.allUserInfoBean;
        driver.click("ll_date");
        assertEquals("时间倒序", driver.text("txt_date"));
        assertTrue(driver.waitFor(() -> Config.allUserInfoBean != ascending && !Driver.busy(), 10000));
        assertTrue(driver.screen().indexOf("复旦大学") < driver.screen().indexOf("北京大学"));
    }

    @Test
    public void personalInformationIsSavedRefusedWithoutANameAndCleared() {
        // A screen whose data did not load (the session ended) answers save with the server's message.
        android.content.Context app = RuntimeEnvironment.getApplication();
        String token = SPUtils.get(app, "token", "").toString();
        // An invalid token makes the screen's load fail, so the save goes out on a dead session.
        SPUtils.put(app, "token", "expired");
        open("ll_personal_info", PersonalInfoActivity.class);
        driver.type("et_name", "张三");
        // Resetting the toasts makes the wait below react to a toast raised by this save, not to
        // an earlier one.
        ShadowToast.reset();
        driver.click("txt_save");
        assertTrue(driver.waitFor(() -> Driver.toast() != null && !Driver.busy(), 10000));
        assertTrue(Driver.toast(), Driver.toast().startsWith("登录已失效，请重新登录"));
        // The real token is put back before the remaining steps, which need a live session.
        SPUtils.put(app, "token", token);
        driver.back();

        open("ll_personal_info", PersonalInfoActivity.class);
        driver.type("et_name", "");
        driver.click("txt_save");
        // An empty name is refused on the device, so the toast is checked at once without waiting.
        assertEquals("请填写真实姓名", Driver.toast());
        assertTrue(driver.top() instanceof PersonalInfoActivity);
        driver.type("et_name", "李四");
        driver.click("txt_sex");
        driver.click("女");
        driver.click("txt_marriage");
        driver.click("已婚");
        driver.click("txt_birthday");
        // The birthday picker is confirmed with whatever date it preselects.
        driver.click("确定");
        driver.click("txt_save");
        assertTrue(driver.waitFor(() -> driver.top() instanceof ResumeIndexActivity
                && "李四".equals(driver.text("txt_username")) && driver.text("txt_base_info").startsWith("女 | "), 10000));
        // The marriage choice clicked above is stored as "2".
        assertEquals("2", Config.allUserInfoBean.userInfoBean.is_marry);

        open("ll_personal_info", PersonalInfoActivity.class);
        // Clearing the information makes the overview fall back to its placeholder name label.
        driver.click("txt_right");
        assertTrue(driver.waitFor(() -> driver.top() instanceof ResumeIndexActivity
                && "姓名".equals(driver.text("txt_username")), 10000));
    }

    private void clickInRow(int row, String id) {
        RecyclerView list = (RecyclerView) driver.find("rv_selected_modules");
        // The id is looked up by name at runtime. getChildAt indexes the attached row views, so
        // row means position on screen.
        list.getChildAt(row).findViewById(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName())).performClick();
        // Settling lets the list rebind before the next read.
        driver.settle();
    }

    private String rowName(int row) {
        RecyclerView list = (RecyclerView) driver.find("rv_selected_modules");
        return ((android.widget.TextView) list.getChildAt(row).findViewById(com.zalnovio.fastjianli.R.id.txt_module_name))
                .getText().toString();
    }

    @Test
    public void theModuleListMovesRenamesAddsBackAndSaves() {
        // One education entry, so the list holds education and self comment.
        open("教育经历", EducationListActivity.class);
        driver.click("txt_add");
        driver.click("txt_date_start");
        driver.click("确定");
        // The end of the entry is set to the present rather than to a picked date.
        driver.click("txt_today");
        driver.click("txt_educational");
        driver.click("本科");
        driver.type("et_name", "复旦大学");
        driver.click("txt_save");
        assertTrue(driver.waitFor(() -> shows("复旦大学") && !Driver.busy(), 10000));
        driver.back();
        assertTrue(driver.waitFor(() -> driver.top() instanceof ResumeIndexActivity && shows("复旦大学"), 10000));
        String before = driver.screen();
        // With one education entry saved, education is listed ahead of self comment.
        assertTrue(before.indexOf("教育经历") < before.indexOf("自我评价"));

        open("ll_module", ModuleManageActivity.class);
        assertEquals(2, ((RecyclerView) driver.find("rv_selected_modules")).getAdapter().getItemCount());
        assertEquals("教育经历", rowName(0));
        // Moving the top row up leaves the order unchanged, and so does moving the bottom row down
        // two lines later.
        clickInRow(0, "iv_up");
        assertEquals("教育经历", rowName(0));
        clickInRow(1, "iv_down");
        assertEquals("自我评价", rowName(1));
        // Moving the second row up swaps the two rows.
        clickInRow(1, "iv_up");
        assertEquals("自我评价", rowName(0));
        assertEquals("教育经历", rowName(1));
        clickInRow(1, "iv_edit");
        driver.type("et_name", "学习经历");
        driver.click("txt_save");
        assertEquals("学习经历", rowName(1));
        RecyclerView grid = (RecyclerView) driver.find("rv_modules");
        // Adding a module from the grid removes it from the grid (9 to 8) and appends it as the
        // third selected row.
        assertEquals(9, grid.getAdapter().getItemCount());
        driver.click("在校经历");
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("在校经历", rowName(2));

        driver.click("txt_save");
        assertTrue(driver.waitFor(() -> driver.top() instanceof ResumeIndexActivity && shows("学习经历") && !Driver.busy(), 10000));
        String after = driver.screen();
        assertTrue(after, after.indexOf("自我评价") < after.indexOf("学习经历"));
        // The saved order is the one edited in module management, and the renamed module keeps its
        // key.
        assertEquals("[self_comment, education, school_history]", ModuleBean.getKeys(Config.allUserInfoBean.moduleBean.modules).toString());
    }

    @Test
    public void thePhotoIsPickedCroppedToThreeByFourAndUploaded() throws Exception {
        // Granting these permissions up front lets the album pick go ahead without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // An 800 by 600 landscape source, so the crop to portrait has to cut width.
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", picture);

        driver.click("iv_avatar");
        driver.click("从相册中选择");
        // Choosing the album must send an intent out of the app, and driver.pick answers it with
        // the file.
        assertTrue(driver.outside != null);
        driver.pick(picture);
        assertTrue(driver.screen(), driver.waitFor(() -> !Config.allUserInfoBean.userInfoBean.resume_avatar.isEmpty(), 10000));
        assertEquals("上传成功", Driver.toast());
        BufferedImage cropped = ImageIO.read(new File(Environment.getExternalStorageDirectory(), "icon_18_2.jpg"));
        // 3·h = 4·w means width to height is 3:4. For example, 450 by 600 gives 3·600 = 1800 =
        // 4·450.
        assertEquals(3 * cropped.getHeight(), 4 * cropped.getWidth());
        // The crop is never taller than the 600-pixel source.
        assertTrue(cropped.getHeight() <= 600);
        // The crop screen must have closed itself after the upload.
        assertFalse(driver.top() instanceof com.yalantis.ucrop.UCropActivity);
    }
}
