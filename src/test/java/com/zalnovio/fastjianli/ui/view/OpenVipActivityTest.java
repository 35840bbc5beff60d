/*
 * Robolectric tests of the VIP purchase screen against the test backend. A helper logs in a
 * freshly numbered user, goes from the Mine tab to the plan list, orders a plan and waits for the
 * payment sheet; each test then drives one payment channel. Alipay and the Xiaomi path read static
 * paid-for-test flags, which the after-method switches off so a paid state cannot carry into the
 * next test. WeChat answers are fed in by calling the entry screen's onResp directly.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.common.util.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.Driver;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OpenVipActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts with its own driver.
     */
    private final Driver driver = new Driver();

    @Before
    public void setUp() {
        Backend.startForTests();
    }

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
        MiCommplatform.setPaidForTest(false);
    }

    private boolean showsText(String text) {
        // The text is wrapped in double quotes before searching the screen dump, so it matches a
        // whole quoted string and not part of a longer one.
        return driver.screen().contains('"' + text + '"');
    }

    /** Mine, "open VIP", a plan, an order; the payment sheet is up on the returned screen. */
    private OpenVipActivity orderAPlan(String plan) {
        // nanoTime modulo 10,000,000 leaves up to seven digits, and %07d zero-pads them. For
        // example, 12345678901 % 10000000 = 5678901, which gives 13735678901, so each run logs in
        // as a new user.
        driver.login(String.format("1373%07d", System.nanoTime() % 10000000), "secret");
        driver.launch(HomePageActivity.class);
        driver.click("tab_mine");
        driver.click("rl_open_vip");
        OpenVipActivity screen = (OpenVipActivity) driver.top();
        RecyclerView kinds = (RecyclerView) driver.find("rv_kinds");
        // The plan list fills asynchronously, so the wait needs an adapter holding exactly three
        // plans before a plan label can be clicked.
        assertTrue(driver.waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() == 3, 10000));
        driver.click(plan);
        driver.click("txt_open_vip");
        // The payment sheet only appears once the order call has returned.
        assertTrue(driver.waitFor(() -> showsText("支付宝支付"), 10000));
        return screen;
    }

    @Test
    public void alipayUnpaidSaysSoAndPaidShowsSuccessAndRefreshesMine() {
        OpenVipActivity screen = orderAPlan("季度会员");
        // Clicking the plan label must make it the screen's selected kind, and that kind carries
        // price id 2.
        assertEquals("2", screen.selectedKind.price_id);
        driver.click("ll_alipay");
        // With the flag off, the unpaid toast appears and no success dialog is shown.
        assertTrue(driver.waitFor(() -> "未支付".equals(Driver.toast()), 10000));
        assertFalse(showsText("充值支付成功"));

        PayTask.setPaidForTest(true);
        driver.click("ll_alipay");
        assertTrue(driver.waitFor(() -> showsText("充值支付成功"), 10000));
        TextView vipEnd = mineVipEnd();
        // Blanking the Mine tab's VIP label first means the later wait can only pass if the Mine
        // tab rewrites it after the success dialog is confirmed.
        vipEnd.setText("");
        driver.click("确定");
        assertTrue(driver.top() instanceof HomePageActivity);
        assertTrue(driver.waitFor(() -> "您还不是会员".contentEquals(vipEnd.getText()), 10000));
    }

    private static TextView mineVipEnd() {
        return Config.mineActivity.getView().findViewById(R.id.txt_vip_end);
    }

    /** Xiaomi (its row is hidden, its code kept): only -4006 is paid. WeChat: only an ERR_OK answer is paid, shown once. */
    @Test
    public void paymentResultCodes() {
        OpenVipActivity screen = orderAPlan("月度会员");
        // Called directly rather than through a click. With the flag off, the toast carries code
        // -1 followed by the unpaid text.
        screen.getOrderPayInfo("mipay");
        assertTrue(driver.waitFor(() -> "支付发生错误:-1未支付".equals(Driver.toast()), 10000));
        assertFalse(showsText("充值支付成功"));
        MiCommplatform.setPaidForTest(true);
        screen.getOrderPayInfo("mipay");
        assertTrue(driver.waitFor(() -> showsText("充值支付成功"), 10000));
        // The success dialog is closed so that the WeChat checks below only see text produced by
        // their own answers.
        ShadowDialog.getLatestDialog().dismiss();

        driver.click("ll_wxpay");
        // Cancel comes first and OK second, so the success text must be absent after the first
        // answer and present after the second. Each round opens a new entry screen, which must
        // hand control back to this screen.
        for (int errCode : new int[]{BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_OK}) {
            screen.startActivity(new Intent(screen, WXPayEntryActivity.class));
            driver.settle();
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            ((WXPayEntryActivity) driver.top()).onResp(resp);
            driver.settle();
            assertTrue(driver.top() == screen);
            assertEquals(errCode == BaseResp.ErrCode.ERR_OK, showsText("充值支付成功"));
        }
        // After the WeChat answers, the pay preference must read "0"; the empty default would fail
        // this if the key had never been written.
        assertEquals("0", SPUtils.getString(RuntimeEnvironment.getApplication(), "pay", ""));
    }
}
