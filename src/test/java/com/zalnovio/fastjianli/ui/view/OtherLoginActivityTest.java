/*
 * Logs a new phone user in through the driver, checks that a token came back and that the uid and
 * openId preferences are equal, then clears the token. It then retries on the phone login screen
 * with a wrong password, expecting the server's message with its code, the screen still open and
 * no token stored.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.common.util.SPUtils;
import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherLoginActivityTest {

    @Test
    public void phoneLoginStoresTheTokenAndAWrongPasswordShowsTheServersMessage() {
        Backend.startForTests();
        Driver driver = new Driver();
        // The 1370 prefix is not used by the other number generators in these tests, so this user
        // does not collide with theirs.
        String phone = String.format("1370%07d", System.nanoTime() % 10_000_000);
        String token = driver.login(phone, "secret");
        assertFalse(token.isEmpty());
        assertEquals(SPUtils.get(RuntimeEnvironment.getApplication(), "uid", ""),
                SPUtils.get(RuntimeEnvironment.getApplication(), "openId", ""));

        // Clearing the token first gives the last assertion its meaning: a refused login must not
        // write a token back.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "");
        OtherLoginActivity screen = driver.launch(OtherLoginActivity.class);
        driver.type("txt_phone", phone);
        driver.type("txt_pwd", "wrong");
        driver.click("btn_ok");
        // The server's result code is appended in parentheses after its message.
        assertTrue(driver.waitFor(() -> "密码错误(1)".equals(Driver.toast()), 10000));
        assertFalse(screen.isFinishing());
        assertEquals("", SPUtils.get(RuntimeEnvironment.getApplication(), "token", ""));
    }
}
