/*
 * Drives each resume section through its editor, starting from ResumeIndexActivity. List sections
 * go through listJob (add, edit by row tap, refresh, delete) and one-record sections through
 * singleJob (add, edit, delete). Skills and the honour and hobby field limits have tests of their
 * own. Every step clicks or types through the Driver, then waits on the top activity, the visible
 * text and Driver.busy; saved data is read back from Config.allUserInfoBean. Each test logs in
 * under the phone number that openOverview builds for it.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.Driver;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;
import com.zalnovio.fastjianli.bean.PractiseHistoryBean;
import com.zalnovio.fastjianli.bean.ProjectBean;
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;
import java.util.function.Predicate;

/** Each section from the overview: add, edit, delete, and what the overview shows when the editor returns. */
@RunWith(RobolectricTestRunner.class)
public class SectionEditorsTest {
    /**
     * Counts the overview openings: ++users makes the first phone 13717010001 and the second
     * 13717010002.
     */
    private static int users;
    private final Driver driver = new Driver();

    @Before
    public void openOverview() {
        Backend.startForTests();
        driver.openOverview("1371701" + String.format("%04d", ++users));
    }

    private boolean shows(String text) {
        return driver.screen().contains(text);
    }

    /** Saves and waits until the editor has closed and the overview (or list) shows what is asked. */
    private void saveUntil(String id, Class<?> back, String text) {
        driver.click(id);
        // On failure, the message carries the last toast and the screen text.
        assertTrue(Driver.toast() + driver.screen(), driver.waitFor(() -> back.isInstance(driver.top()) && shows(text), 10000));
    }

    private void pickDates() {
        driver.click("txt_date_start");
        // 确定 accepts the picker's current start date, then txt_today sets the end, which the
        // education check expects stored as 至今.
        driver.click("确定");
        driver.click("txt_today");
    }

    /** A list section: add from "+", edit by a row tap, refresh, delete; the overview shows the rows. */
    private void listJob(String module, Class<?> list, String[] fill, String name,
                         Function<AllUserInfoBean, java.util.List<?>> rows, Predicate<Object> saved) {
        driver.click(module);
        assertTrue(list.isInstance(driver.top()));
        driver.click("txt_add");
        // Saving before any date is picked must be refused with the start-date toast.
        driver.click("txt_save");
        assertEquals("请选择开始时间", Driver.toast());
        pickDates();
        driver.type("et_name", name);
        // Ids starting with et_ are typed into. Any other id is clicked and then the option with
        // the following text is clicked, as with 本科 for txt_educational.
        for (int i = 0; i < fill.length; i += 2) {
            if (fill[i].startsWith("et_")) {
                driver.type(fill[i], fill[i + 1]);
            } else {
                driver.click(fill[i]);
                driver.click(fill[i + 1]);
            }
        }
        saveUntil("txt_save", list, name);
        // Tapping the row by its text reopens the editor on the saved entry.
        driver.click(name);
        driver.type("et_name", name + "2");
        saveUntil("txt_save", list, name + "2");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) driver.find("refresh")).autoRefresh();
        assertTrue(driver.waitFor(() -> shows(name + "2") && !Driver.busy(), 10000));
        driver.back();
        assertTrue(driver.screen(), driver.waitFor(() -> driver.top() instanceof ResumeIndexActivity && shows(name + "2"), 10000));
        // Exactly one row after the add and the edit, so the edit replaced the entry rather than
        // adding one.
        assertEquals(1, rows.apply(Config.allUserInfoBean).size());
        assertTrue(saved.test(rows.apply(Config.allUserInfoBean).get(0)));

        driver.click(module);
        assertTrue(driver.waitFor(() -> shows(name + "2") && !Driver.busy(), 10000));
        driver.click(name + "2");
        driver.click("txt_right");
        // name is a prefix of name + "2", so !shows(name) holds only once the row is gone.
        assertTrue(driver.waitFor(() -> list.isInstance(driver.top()) && !shows(name), 10000));
        driver.back();
        // Back on the overview, the row must be gone from both the screen and the bean.
        assertTrue(driver.waitFor(() -> !shows(name) && rows.apply(Config.allUserInfoBean).isEmpty(), 10000));
    }

    @Test
    public void education() {
        // Choosing 本科 must store edu_level "3", and the end set by txt_today must store 至今.
        listJob("教育经历", EducationListActivity.class, new String[]{"txt_educational", "本科", "et_major", "数学"},
                "复旦大学", b -> b.educationHistoryBeans,
                r -> "3".equals(((EducationHistoryBean) r).edu_level) && "至今".equals(((EducationHistoryBean) r).end_time));
    }

    @Test
    public void schoolHistory() {
        listJob("在校经历", SchoolHistoryListActivity.class, new String[]{"et_content", "组织活动"},
                "学生会主席", b -> b.schoolHistoryBeans,
                r -> "组织活动".equals(((SchoolHistoryBean) r).content));
    }

    @Test
    public void workHistory() {
        // 兼职 must store work_type "4".
        listJob("工作经历", WorkHistoryListActivity.class, new String[]{"txt_work_type", "兼职", "et_position", "工程师"},
                "星河科技", b -> b.workHistoryBeans,
                r -> "4".equals(((WorkHistoryBean) r).work_type) && "工程师".equals(((WorkHistoryBean) r).work_position));
    }

    @Test
    public void practiseHistory() {
        listJob("实习经历", PractiseHistoryListActivity.class, new String[]{"et_position", "助理"},
                "晨光书店", b -> b.practiseHistoryBeans,
                r -> "助理".equals(((PractiseHistoryBean) r).work_position));
    }

    @Test
    public void project() {
        listJob("项目经历", ProjectListActivity.class, new String[]{"et_content", "写了一个应用"},
                "简历助手", b -> b.projectBeans,
                r -> "写了一个应用".equals(((ProjectBean) r).content));
    }

    private void fill(String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i].startsWith("et_")) {
                driver.type(pairs[i], pairs[i + 1]);
            } else {
                driver.click(pairs[i]);
                driver.click(pairs[i + 1]);
            }
        }
    }

    private void open(String module, Class<?> editor) {
        driver.click(module);
        // Waits for the editor and for Driver.busy to clear, so any load has finished before the
        // fields are filled.
        assertTrue(driver.waitFor(() -> editor.isInstance(driver.top()) && !Driver.busy(), 10000));
    }

    /** A one-record section: add, edit and delete, each seen on the overview when the editor returns. */
    private void singleJob(String module, Class<?> editor, String[] add, String added, String[] edit, String edited) {
        open(module, editor);
        fill(add);
        saveUntil("txt_save", ResumeIndexActivity.class, added);
        driver.pause(1000); // the editor's last reload lands after it closed
        assertEquals("添加成功", Driver.toast());
        open(module, editor);
        // The reopened editor must show the first value that was added.
        assertTrue(shows(add[1]));
        fill(edit);
        saveUntil("txt_save", ResumeIndexActivity.class, edited);
        assertEquals("编辑成功", Driver.toast());
        open(module, editor);
        driver.click("txt_right");
        // txt_right deletes; the overview must drop the edited text but still show the section
        // title.
        assertTrue(driver.waitFor(() -> driver.top() instanceof ResumeIndexActivity && !shows(edited) && !Driver.busy(), 10000));
        assertTrue(shows(module));
    }

    @Test
    public void jobIntention() {
        singleJob("求职意向", JobIntentionActivity.class,
                new String[]{"et_excepted_position", "Java工程师", "et_excepted_location", "上海"}, "Java工程师 | 上海",
                new String[]{"et_excepted_position", "安卓工程师", "txt_excepted_salary", "确定"}, "安卓工程师 | 上海 | 2k - 4k");
        // After the delete, the overview shows the section's placeholder text.
        assertTrue(shows("列出期望职位、工作地点、薪资等"));
    }

    @Test
    public void skills() {
        open("职业技能", SkillActivity.class);
        fill("et_skill1", "Java", "txt_level1", "熟练", "et_skill2", "Go", "txt_level2", "精通");
        saveUntil("txt_save", ResumeIndexActivity.class, "Go");
        // 熟练 is stored as percent 80 and 精通 as 100, each skill as a JSON object, joined with '|'.
        assertEquals("{\"skill\":\"Java\",\"percent\":\"80\",\"name\":\"熟练\"}|{\"skill\":\"Go\",\"percent\":\"100\",\"name\":\"精通\"}",
                Config.allUserInfoBean.skillBean.skill_str);
        assertEquals("80", Config.allUserInfoBean.skillBean.list.get(0).percent);
        open("职业技能", SkillActivity.class);
        // The reopened editor restores the saved level.
        assertEquals("熟练", driver.text("txt_level1"));
        fill("et_skill1", "Kotlin");
        saveUntil("txt_save", ResumeIndexActivity.class, "Kotlin");
        open("职业技能", SkillActivity.class);
        driver.click("txt_right");
        assertTrue(driver.waitFor(() -> driver.top() instanceof ResumeIndexActivity && !shows("Kotlin") && !Driver.busy(), 10000));
        assertTrue(shows("职业技能"));
    }

    @Test
    public void honours() {
        // Only fields 1 and 3 are filled, and the overview must show 三好学生.
        singleJob("奖项证书", HonorActivity.class, new String[]{"et_honor1", "国家奖学金", "et_honor3", "三好学生"}, "三好学生",
                new String[]{"et_honor1", "优秀毕业生"}, "优秀毕业生");
    }

    @Test
    public void hobbies() {
        // The overview joins hobbies with " | ".
        singleJob("兴趣爱好", HobbyActivity.class, new String[]{"et_hobby1", "读书", "et_hobby2", "跑步"}, "读书 | 跑步",
                new String[]{"et_hobby2", "游泳"}, "读书 | 游泳");
    }

    @Test
    public void selfComment() {
        singleJob("自我评价", SelfCommentActivity.class, new String[]{"et_content", "踏实肯干"}, "踏实肯干",
                new String[]{"et_content", "乐于学习"}, "乐于学习");
    }

    @Test
    public void custom() {
        singleJob("自定义", CustomActivity.class, new String[]{"et_content", "驾照C1"}, "驾照C1",
                new String[]{"et_content", "驾照B2"}, "驾照B2");
    }

    @Test
    public void honourAndHobbyFieldsKeepTheirLimitsAndJoins() {
        // Exactly 35 characters, the honour limit; adding 六 makes 36, which must be refused.
        String s35 = "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五";
        open("奖项证书", HonorActivity.class);
        fill("et_honor1", "国家奖学金", "et_honor2", s35 + "六");
        driver.click("txt_save");
        assertEquals("奖项证书2不能超过35个字符", Driver.toast());
        // ASCII double quotes are refused with a toast asking for Chinese quotes, and the editor
        // stays open.
        fill("et_honor2", "\"优秀\"干部");
        driver.click("txt_save");
        assertEquals("奖项证书2请使用中文引号", Driver.toast());
        assertTrue(driver.top() instanceof HonorActivity);
        fill("et_honor2", s35);
        saveUntil("txt_save", ResumeIndexActivity.class, s35);
        // honor_str holds one JSON object with type 默认 for each filled field, joined by '|'.
        String honours = "{\"type\":\"默认\",\"name\":\"国家奖学金\"}|{\"type\":\"默认\",\"name\":\"" + s35 + "\"}";
        assertTrue(driver.waitFor(() -> !Driver.busy() && Config.allUserInfoBean.honorBean != null
                && honours.equals(Config.allUserInfoBean.honorBean.honor_str), 10000));

        String s25 = "abcdefghijklmnopqrstuvwxy";
        open("兴趣爱好", HobbyActivity.class);
        // s25 plus z is 26 characters, one over the hobby limit.
        fill("et_hobby1", "读书", "et_hobby15", s25 + "z");
        driver.click("txt_save");
        assertEquals("兴趣爱好15不能超过25个字符", Driver.toast());
        assertTrue(driver.top() instanceof HobbyActivity);
        fill("et_hobby15", s25);
        saveUntil("txt_save", ResumeIndexActivity.class, s25);
        // hobby_str joins the filled fields 1 and 15 with a comma, leaving out the empty fields
        // between them.
        assertTrue(driver.waitFor(() -> !Driver.busy() && Config.allUserInfoBean.hobbyBean != null
                && ("读书," + s25).equals(Config.allUserInfoBean.hobbyBean.hobby_str), 10000));
    }
}
