/*
 * Runs one parameterised test for each drawn template class. The test fills the VIP user's resume
 * through the backend, launches the template and checks the visible texts and head image. It then
 * clicks a colour swatch and compares snapshots, and finally exports and checks the PDF's page
 * sizes against the heights the screen computed. The static helpers post form requests, load the
 * resume through ResumePresenter, walk view trees for text, read the page-height list by
 * reflection and count matches; ResumeTemplateRulesTest reuses them. Every post and load needs the
 * token that driver.login returns.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.util.SPUtils;
import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Constant;
import com.zalnovio.fastjianli.Driver;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ResumeApplication;
import com.zalnovio.fastjianli.ShadowPdfDocument;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.ResumeContract;
import com.zalnovio.fastjianli.ui.presenter.ResumePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each drawn template (ResumeTwo … ResumeFifthTenr), started by its intent with the VIP user's
 * stored resume loaded as the older version loads it: it draws every section, recolours, and
 * exports a PDF of one page per computed page height.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class ResumeTemplatesTest {

    /**
     * The name pattern {0} labels each run with its template class; thirteen classes are listed.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> templates() {
        Object[][] all = {{ResumeTwoActivity.class}, {ResumeThreeActivity.class}, {ResumeFourActivity.class},
                {ResumeFiveActivity.class}, {ResumeSixActivity.class}, {ResumeSevenActivity.class},
                {ResumeEightActivity.class}, {ResumeNineActivity.class}, {ResumeTenActivity.class},
                {ResumeTwleveActivity.class}, {ResumeThirdteenActivity.class}, {ResumeFourtenActivity.class},
                {ResumeFifthTenrActivity.class}};
        return Arrays.asList(all);
    }

    private final Class<? extends Activity> template;

    public ResumeTemplatesTest(Class<? extends Activity> template) {
        this.template = template;
    }

    @Test
    public void drawsTheStoredResumeRecoloursAndExportsOnePdfPageAPageHeight() throws Exception {
        Backend.startForTests();
        Driver driver = new Driver();
        String token = driver.login(Backend.VIP_PHONE, "secret");
        // The bean is set on ResumeApplication before launch, so the template draws what
        // storedResume just posted and reloaded.
        ResumeApplication.setAllUserInfoBean(storedResume(token));
        // With SHOW_PIC stored as "1", img_head is expected visible below.
        SPUtils.put(RuntimeEnvironment.getApplication(), Constant.SHOW_PIC, "1");

        Activity screen = driver.launch(template);
        View pdf = screen.findViewById(R.id.ll_pdf);
        later(driver, 1000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img).getVisibility());
        String texts = texts(pdf, new StringBuilder()).toString();
        for (String shown : new String[]{"张三", "产品经理", "北京大学", "计算机科学", "学生会", "字节跳动", "负责需求分析",
                "简历项目", "Java", "一等奖学金", "阅读", "认真负责"}) {
            assertTrue(shown + " not in " + texts, texts.contains(shown));
        }
        // The work content is posted as two parts split by a semicolon. The first part must appear
        // exactly once, which also fails if a second work entry had been stored.
        assertEquals("work lines drawn once", 1, count(texts, "负责需求分析"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img_head).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_cover).getVisibility());

        // ResumeThirdteenActivity is left out of the recolour check.
        if (template != ResumeThirdteenActivity.class) {
            Bitmap before = snapshot(screen);
            driver.click("view_two");
            later(driver, 300);
            // sameAs compares pixels, so the snapshot taken after the view_two swatch and 300 ms
            // of delayed work must differ from the one taken before.
            assertFalse("the swatch changed nothing drawn", before.sameAs(snapshot(screen)));
        }

        List<Integer> pages = pageHeights(screen);
        assertFalse(pages.isEmpty());
        File folder = new File(Environment.getExternalStorageDirectory(), "简历");
        driver.click("btn_down");
        // folder.list() is null until the folder exists; the wait ends at exactly one file.
        assertTrue(driver.waitFor(() -> folder.list() != null && folder.list().length == 1, 10000));
        File file = folder.listFiles()[0];
        assertTrue(file.getName(), file.getName().startsWith("张三_产品经理_"));
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF"));
        List<Integer> drawn = mediaBoxHeights(text);
        assertEquals(pages.size(), drawn.size());
        // a4 is the page height at the 297:210 ratio for this width: a width of 1080 gives
        // round(1527.43) = 1527. Each page but the last must be max(a4, its computed height), so
        // 1200 becomes 1527 and 2000 stays 2000. The last page is only counted into the total,
        // which must cover ll_pdf's height.
        int width = pdf.getWidth(), a4 = Math.round(width * 297f / 210f), total = 0;
        for (int i = 0; i < drawn.size(); i++) {
            if (i < drawn.size() - 1) {
                assertEquals("page " + i + " of " + pages, Math.max(a4, pages.get(i)), (int) drawn.get(i));
            }
            total += drawn.get(i);
        }
        assertTrue("the pages hold the whole resume: " + drawn, total >= pdf.getHeight());
    }

    /** Lets the screen's delayed messages (the 1 s snapshot, the 300 ms recolour) run. */
    static void later(Driver driver, long millis) {
        // The extra 50 ms is a margin beyond the requested delay, and settle runs only after the
        // looper has advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis + 50));
        driver.settle();
    }

    /** The page heights the screen computed (prints, or pageHeights in Nine). */
    @SuppressWarnings("unchecked")
    static List<Integer> pageHeights(Activity screen) throws Exception {
        // The field prints is tried first, then pageHeights. If neither is declared, the second
        // NoSuchFieldException reaches the caller. The list returned is the screen's own field
        // value.
        Field field;
        try {
            field = screen.getClass().getDeclaredField("prints");
        } catch (NoSuchFieldException e) {
            field = screen.getClass().getDeclaredField("pageHeights");
        }
        field.setAccessible(true);
        return (List<Integer>) field.get(screen);
    }

    /** The page heights of a PDF, in order. */
    static List<Integer> mediaBoxHeights(String pdf) {
        List<Integer> heights = new java.util.ArrayList<>();
        // Only boxes written as "[0 0 w h]" with single spaces match. Group 1 is the height,
        // collected in document order.
        Matcher m = Pattern.compile("/MediaBox \\[0 0 \\d+ (\\d+)\\]").matcher(pdf);
        while (m.find()) {
            heights.add(Integer.parseInt(m.group(1)));
        }
        return heights;
    }

    static int count(String text, String what) {
        // Pattern.quote makes the search literal, and find counts matches that do not overlap:
        // "aa" in "aaaa" counts 2.
        Matcher m = Pattern.compile(Pattern.quote(what)).matcher(text);
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    static StringBuilder texts(View view, StringBuilder out) {
        // A GONE view, or one with zero width, is skipped together with all of its children.
        // INVISIBLE views that have a width are still read, and each TextView's text is followed
        // by '|'.
        if (view.getVisibility() == View.GONE || view.getWidth() == 0) {
            return out;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The drawn resume that the screen shows in img. */
    static Bitmap snapshot(Activity screen) {
        // The casts expect img to hold a BitmapDrawable; any other drawable throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.img)).getDrawable()).getBitmap();
    }

    /** The stored resume, loaded through the app's own presenter (getUserAllMsg) as IndexFragment does. */
    static AllUserInfoBean loadResume(String token) {
        // A plain, set-up Activity serves as the presenter's host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // One-element arrays let the anonymous view store results that the wait lambda below can
        // read.
        AllUserInfoBean[] loaded = new AllUserInfoBean[1];
        String[] error = new String[1];
        new ResumePresenter(new ResumeContract.ResumeView() {
            @Override public void showAllUserInfo(AllUserInfoBean bean) { loaded[0] = bean; }
            @Override public void errorMsg(String msg) { error[0] = msg; }
            @Override public void addDownTimesSuccess() { }
            @Override public void getDownTimes(String t) { }
            @Override public void showChargeVip() { }
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
        }, host).getResumeInfo(token);
        // Fails on a timeout, or when an error arrived without a bean. The message quotes the
        // error, which is null on a timeout.
        if (!new Driver().waitFor(() -> loaded[0] != null || error[0] != null, 10000) || loaded[0] == null) {
            throw new AssertionError("resume not loaded: " + error[0]);
        }
        return loaded[0];
    }

    /** The VIP user's resume with every section filled through the backend (lists added once a run). */
    static AllUserInfoBean storedResume(String token) throws Exception {
        // listed is true once the 北京大学 entry is stored. The one-record sections are posted on
        // every call, but the list sections only when listed is false, so repeated runs with the
        // same user add no duplicate rows.
        boolean listed = loadResume(token).educationHistoryBeans.stream().anyMatch(e -> "北京大学".equals(e.school_name));
        post(token, "User", "editUserMsg", "truename", "张三", "sex", "1", "age", "24", "email", "zs@example.com",
                "countryposition", "3", "is_marry", "1");
        post(token, "UserJob", "addExpectedJob", "job", "产品经理", "address", "北京", "start_salary", "8000",
                "end_salary", "12000");
        post(token, "UserSkill", "addSkill", "skill_str",
                "{\"skill\":\"Java\",\"percent\":\"80\",\"name\":\"熟练\"}|{\"skill\":\"PS\",\"percent\":\"60\",\"name\":\"良好\"}");
        post(token, "UserHonor", "addHonor", "honor_str", "一等奖学金|优秀毕业生");
        post(token, "UserHobby", "addHobby", "hobby_str", "阅读 跑步");
        post(token, "UserComment", "addComment", "content", "认真负责，善于沟通");
        if (!listed) {
            fillLists(token);
        }
        // Reloaded so the returned bean holds what the backend stored after all the posts.
        return loadResume(token);
    }

    /** The school entry comes without a type, as SchoolHistoryActivity saves it. */
    private static void fillLists(String token) throws Exception {
        post(token, "UserEdu", "addEduexperience", "edu_level", "4", "school_name", "北京大学", "major", "计算机科学",
                "start_time", "2016-09", "end_time", "2020-06");
        // school_type is sent as the empty string.
        post(token, "SchoolExperience", "addSchoolExperience", "title", "学生会", "school_type", "",
                "content", "组织迎新活动", "start_time", "2017-09", "end_time", "2018-06");
        post(token, "WorkExperience", "addWorkExperience", "company_name", "字节跳动", "work_position", "产品助理",
                "work_type", "1", "content", "负责需求分析;编写文档", "start_time", "2020-07", "end_time", "2022-07");
        post(token, "UserProject", "addProject", "project_name", "简历项目", "content", "做了一个简历应用",
                "start_time", "2021-01", "end_time", "2021-06");
    }

    /**
     * fields are name/value pairs, and an odd count throws ArrayIndexOutOfBoundsException. Names
     * are appended as they are, while values and the token are URL-encoded as UTF-8.
     */
    static void post(String token, String c, String a, String... fields) throws Exception {
        StringBuilder body = new StringBuilder("token=").append(URLEncoder.encode(token, "UTF-8"));
        for (int i = 0; i < fields.length; i += 2) {
            body.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // c and a pick the handler through the query string. setDoOutput makes the request a POST
        // that carries the form body.
        HttpURLConnection connection = (HttpURLConnection) new URL(HttpManager.BASE_URL + "app.php?c=" + c + "&a=" + a)
                .openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status. Otherwise, a reply without
        // "code":0 fails with the reply in the message.
        String reply = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(c + "&" + a + ": " + reply, reply.contains("\"code\":0"));
    }
}
