/*
 * Tests the older job intention editor against the backend through one record's life. The record
 * is added with two position tags, a city and a salary, then reopened and edited, then deleted.
 * tag opens an input dialog from the given button, types the text and confirms it.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older job intention editor: positions and cities as tags, the salary from the picker. */
@RunWith(RobolectricTestRunner.class)
public class JobIntensionActivityTest {

    private static void tag(Driver driver, String button, String text) {
        driver.click(button);
        driver.type("input_editText", text);
        driver.click("ok_btn");
    }

    @Test
    public void aJobIntentionIsAddedEditedAndDeletedWithTwoTagsAtMost() {
        Backend.startForTests();
        Driver driver = new Driver();
        driver.login(String.format("1376666%04d", System.nanoTime() % 10000), "secret");
        driver.launch(JobIntensionActivity.class);
        tag(driver, "txt_add_job", "设计师");
        tag(driver, "txt_add_job", "编辑");
        driver.click("txt_add_job");
        // A third position is refused with a toast before any dialog opens.
        assertEquals("最多可以添加两项哦", Driver.toast());
        tag(driver, "txt_add_city", "北京");
        driver.click("txt_money");
        // Confirming the salary picker untouched gives its default range.
        driver.click("确定");
        assertEquals("2k - 4k", driver.text("txt_money"));
        driver.click("btn_save");
        // top() being null means the editor finished after saving and no screen is left open.
        assertTrue(driver.waitFor(() -> "添加成功".equals(Driver.toast()) && driver.top() == null, 10000));

        driver.launch(JobIntensionActivity.class);
        assertTrue(driver.waitFor(() -> driver.screen().contains("编辑") && driver.screen().contains("北京"), 10000));
        assertEquals("2k - 4k", driver.text("txt_money"));
        driver.click("img_del"); // the first position tag
        tag(driver, "txt_add_city", "上海");
        driver.click("btn_save");
        // The edit must drop the deleted 设计师 tag and show the added city.
        assertTrue(driver.waitFor(() -> "编辑成功".equals(Driver.toast()) && driver.screen().contains("上海")
                && !driver.screen().contains("设计师"), 10000));

        driver.click("txt_right");
        assertTrue(driver.waitFor(() -> "删除成功".equals(Driver.toast()), 10000));
        driver.launch(JobIntensionActivity.class);
        // The emptied form cannot be polled for, so a fixed pause lets the load finish before the
        // absence is checked.
        driver.pause(1000);
        // The screen text is the failure message, showing whatever remained.
        assertTrue(driver.screen(), !driver.screen().contains("北京") && driver.text("txt_money").isEmpty());
    }
}
