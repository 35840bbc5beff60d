/*
 * Exercises the two course editors on their own, without the backend. The course tags start from
 * the "course" extra, change with add and delete clicks, and are handed back as the activity's
 * result when confirmed.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zalnovio.fastjianli.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course editors: courses as tags handed back to the caller, and the course name screen. */
@RunWith(RobolectricTestRunner.class)
public class EditEduCourseActivityTest {

    @Test
    public void coursesAreAddedAndRemovedAsTagsAndReturned() {
        Driver driver = new Driver();
        EditEduCourseActivity screen = driver.launch(EditEduCourseActivity.class, Driver.intent("course=高数,英语"));
        assertEquals("教育课程", driver.text("txt_title"));
        driver.click("img_add");
        // An empty input is refused with a toast and adds no tag.
        assertEquals("请输入课程名称", Driver.toast());
        driver.type("et_hobby_name", "物理");
        driver.click("img_add");
        driver.click("img_del"); // 高数
        driver.click("btn_ok");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Starting from 高数,英语, adding 物理 and deleting the first tag leaves 英语 and 物理, joined by a
        // comma in their on-screen order.
        assertEquals("英语,物理", shadowOf(screen).getResultIntent().getStringExtra("course"));
    }

    @Test
    public void theCourseNameScreenShowsItsTitleAndGoesBack() {
        Driver driver = new Driver();
        EditCourseActivity screen = driver.launch(EditCourseActivity.class);
        assertEquals("编辑科目名称", driver.text("txt_title"));
        driver.click("txt_back");
        assertTrue(screen.isFinishing());
    }
}
