/*
 * Opens the FAQ list and waits for its three rows. A helper then opens each article or agreement,
 * checks its titles and read line, and goes back. The last check reaches the FAQ article through
 * the Mine tab's row instead.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FAQ list, its articles, the agreements it links to, and the FAQ row of the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {
    private final Driver driver = new Driver();

    /**
     * The click argument is either a view id or the row's visible text. The title must appear in
     * both the article header and the toolbar, and the read line must be a date followed by a read
     * count.
     */
    private void opensArticle(String click, String title) {
        driver.click(click);
        assertTrue(driver.top() instanceof NewsDetailActivity);
        // The clicked key is the assertion message, so a failure names the entry that did not
        // load.
        assertTrue(click, driver.waitFor(() -> title.equals(driver.text("txt_news_title")), 10000));
        assertEquals(title, driver.text("txt_title"));
        assertTrue(driver.text("txt_read_info").matches("2024-01-0\\d \\| \\d+ 次阅读"));
        driver.back();
    }

    @Test
    public void faqListOpensItsArticlesAndTheAgreements() {
        Backend.startForTests();
        driver.launch(QuestionActivity.class);
        RecyclerView list = (RecyclerView) driver.find("list_question");
        assertTrue(driver.waitFor(() -> list.getChildCount() == 3, 10000));
        opensArticle("如何调整简历模块的顺序？", "如何调整简历模块的顺序？");
        opensArticle("txt_private", "隐私政策");
        opensArticle("txt_service", "用户服务协议");

        // Launching home puts it on top of the FAQ screen, so the final back returns to the Mine
        // tab.
        driver.launch(HomePageActivity.class);
        driver.click("tab_mine");
        opensArticle("ll_question", "常见问题");
    }
}
