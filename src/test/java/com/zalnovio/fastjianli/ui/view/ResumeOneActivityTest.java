/*
 * Drives the older template screen end to end through Driver against a local Backend. One test
 * logs in a VIP, waits for the web view to load the template URL, switches colour and downloads a
 * file into the 简历 folder on external storage. The other test logs in a fresh number and checks
 * that the download button leads to the 去充值 prompt and then BuyVipActivity without adding a file.
 * Both tests read the page address from the web view's Robolectric shadow.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.webkit.WebView;

import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The older template screen, started by its intent as IndexFragment starts it. */
@RunWith(RobolectricTestRunner.class)
public class ResumeOneActivityTest {

    /**
     * This is null until the WebView has loaded something, so each test first waits for a non-null
     * value before reading it.
     */
    private static String url(ResumeOneActivity screen) {
        return shadowOf((WebView) screen.findViewById(com.zalnovio.fastjianli.R.id.webviews)).getLastLoadedUrl();
    }

    @Test
    public void aVipShowsTheTemplateChangesItsColourAndDownloadsThePdf() {
        // The backend is started before login, because login and the screen's requests need it.
        Backend.startForTests();
        Driver driver = new Driver();
        driver.login(Backend.VIP_PHONE, "secret");
        // curIndex=3 in the intent is expected to show up as type=3 in the loaded URL.
        ResumeOneActivity screen = driver.launch(ResumeOneActivity.class, Driver.intent("curIndex=3"));
        assertTrue(driver.waitFor(() -> url(screen) != null, 10000));
        assertTrue(url(screen), url(screen).contains("type=3"));
        assertTrue("the token goes over TLS: " + url(screen), url(screen).startsWith("https://"));

        driver.click("view_two");
        // %23 is the URL encoding of '#', so this waits for the colour parameter chosen by
        // view_two.
        assertTrue(driver.waitFor(() -> url(screen).contains("color=%23BD2130"), 10000));

        File dir = new File(Environment.getExternalStorageDirectory(), "简历");
        // listFiles returns null when the folder does not exist yet, and that case counts as zero
        // files.
        int before = dir.listFiles() == null ? 0 : dir.listFiles().length;
        driver.click("txt_right");
        assertTrue(Driver.toast(), driver.waitFor(() -> driver.screen().contains("已下载成功"), 15000));
        File[] files = dir.listFiles();
        assertEquals(before + 1, files.length);
        // Files are sorted by modification time, so the last one is the newest, taken to be the
        // download, which must not be empty.
        java.util.Arrays.sort(files, java.util.Comparator.comparingLong(File::lastModified));
        assertTrue(files[files.length - 1].length() > 0);
    }

    @Test
    public void theDownloadCheckRefusesAUserWithoutVip() {
        Backend.startForTests();
        Driver driver = new Driver();
        // nanoTime modulo 10000, zero-padded to four digits, varies the number between runs. For
        // example, a value ending in 0427 gives 13711110427.
        driver.login(String.format("1371111%04d", System.nanoTime() % 10000), "secret");
        ResumeOneActivity screen = driver.launch(ResumeOneActivity.class, Driver.intent("curIndex=1"));
        assertTrue(driver.waitFor(() -> url(screen) != null, 10000));
        File dir = new File(Environment.getExternalStorageDirectory(), "简历");
        int before = dir.listFiles() == null ? 0 : dir.listFiles().length;
        driver.click("btn_down");
        assertTrue(driver.waitFor(() -> driver.screen().contains("去充值"), 10000));
        // An unchanged count shows that the refusal wrote no file.
        assertEquals(before, dir.listFiles() == null ? 0 : dir.listFiles().length);
        driver.click("去充值");
        assertEquals(BuyVipActivity.class, driver.top().getClass());
    }
}
