/*
 * Checks two rules of the templates. With the cover flag stored as "1", the cover shows and takes
 * the whole first PDF page. For a user who is not VIP, the empty sections of a sparse resume stay
 * hidden, and the download button opens a recharge dialog instead of writing a file. Both tests
 * reuse the login, posting, view-text and page-height helpers of ResumeTemplatesTest.
 */
package com.zalnovio.fastjianli.ui.view;

import static com.zalnovio.fastjianli.ui.view.ResumeTemplatesTest.count;
import static com.zalnovio.fastjianli.ui.view.ResumeTemplatesTest.later;
import static com.zalnovio.fastjianli.ui.view.ResumeTemplatesTest.loadResume;
import static com.zalnovio.fastjianli.ui.view.ResumeTemplatesTest.pageHeights;
import static com.zalnovio.fastjianli.ui.view.ResumeTemplatesTest.post;
import static com.zalnovio.fastjianli.ui.view.ResumeTemplatesTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import com.common.util.SPUtils;
import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Constant;
import com.zalnovio.fastjianli.Driver;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ResumeApplication;
import com.zalnovio.fastjianli.ShadowPdfDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The rules the templates rest on: the cover is a page of its own, empty sections are hidden, export needs VIP. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class ResumeTemplateRulesTest {

    @Test
    public void withTheCoverOnTheCoverIsThePdfsFirstPageAndTheRestFollows() throws Exception {
        Backend.startForTests();
        Driver driver = new Driver();
        String token = driver.login(Backend.VIP_PHONE, "secret");
        ResumeApplication.setAllUserInfoBean(ResumeTemplatesTest.storedResume(token));
        // The flag is stored before driver.launch, so the launched screen is expected to show
        // rl_cover.
        SPUtils.put(RuntimeEnvironment.getApplication(), Constant.SHOW_COVER, "1");

        Activity screen = driver.launch(ResumeTwoActivity.class);
        later(driver, 1000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_cover).getVisibility());
        assertTrue(texts(screen.findViewById(R.id.rl_cover), new StringBuilder()).toString()
                .contains("求职意向:产品经理"));
        List<Integer> pages = pageHeights(screen);
        // The cover page must be exactly 2670 px high and at least one more page must follow it.
        assertEquals(2670, (int) pages.get(0));
        assertTrue(pages.toString(), pages.size() >= 2);

        File folder = new File(Environment.getExternalStorageDirectory(), "简历");
        driver.click("txt_right");
        // Here txt_right starts the export. folder.list() is null while the 简历 folder does not
        // exist, and the wait ends at exactly one file.
        assertTrue(driver.waitFor(() -> folder.list() != null && folder.list().length == 1, 10000));
        String pdf = new String(Files.readAllBytes(folder.listFiles()[0].toPath()), StandardCharsets.ISO_8859_1);
        // The trailing " /" keeps "/Type /Pages" out of the count, so only page objects are
        // compared with the computed heights.
        assertEquals(pages.size(), count(pdf, "/Type /Page /"));
        int width = screen.findViewById(R.id.ll_pdf).getWidth();
        assertTrue(pdf, pdf.contains("/MediaBox [0 0 " + width + " 2670]"));
    }

    @Test
    public void anEmptyResumeHidesItsSectionsAndAUserWithoutVipGetsTheDialogAndNoFile() throws Exception {
        Backend.startForTests();
        Driver driver = new Driver();
        // This gives a new phone per run: nanoTime % 10000 padded to four digits, so a value
        // ending in 0042 logs in as 13610000042. Only the name is posted for this user.
        String token = driver.login(String.format("1361000%04d", System.nanoTime() % 10000), "secret");
        post(token, "User", "editUserMsg", "truename", "李四");
        ResumeApplication.setAllUserInfoBean(loadResume(token));

        Activity screen = driver.launch(ResumeFourActivity.class);
        later(driver, 1000);
        String shown = texts(screen.findViewById(R.id.ll_pdf), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("李四"));
        // None of these section titles may appear, since texts skips GONE and zero-width views.
        for (String title : new String[]{"教育背景", "在校经历", "工作经历", "项目经验", "职业技能", "荣誉证书", "兴趣爱好", "自我评价"}) {
            assertFalse(title + " shows in " + shown, shown.contains(title));
        }

        driver.click("btn_down");
        assertTrue(driver.waitFor(() -> driver.screen().contains("开通会员"), 10000));
        assertTrue(driver.screen(), driver.screen().contains("去充值"));
        File folder = new File(Environment.getExternalStorageDirectory(), "简历");
        // No export may have happened: the folder is either absent or empty.
        assertFalse(folder.exists() && folder.list().length > 0);
    }
}
