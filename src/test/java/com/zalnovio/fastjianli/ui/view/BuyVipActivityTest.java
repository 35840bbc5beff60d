/*
 * Drives the older VIP purchase end to end against the test backend. orderTheSecondPlan logs in a
 * fresh account, picks the 19.90 plan and lands on the payment screen, and each test then pays or
 * fails to pay there. PayTask's test switch decides whether the payment goes through. The switch
 * is shared static state, so unpaid turns it off after every test.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import com.alipay.sdk.app.PayTask;
import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Driver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older VIP purchase: BuyVipActivity's plans, the order, OrderPayMoneyActivity's payment. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipActivityTest {

    @After
    public void unpaid() {
        // Turning payment off here stops a test that turned it on from making a later test's
        // payment succeed.
        PayTask.setPaidForTest(false);
    }

    private static Driver orderTheSecondPlan() {
        Backend.startForTests();
        Driver driver = new Driver();
        // The last four digits come from the clock, so each run registers a new account rather
        // than reusing one that already has an order.
        driver.login(String.format("1375555%04d", System.nanoTime() % 10000), "secret");
        driver.launch(BuyVipActivity.class);
        // The three plans load asynchronously; clicking before they exist would find no plan to
        // choose.
        assertTrue(driver.waitFor(() -> ((RadioGroup) driver.find("rg_vip")).getChildCount() == 3, 10000));
        driver.click("19.90元   90天内不限次数导出简历");
        driver.click("txt_buy");
        assertTrue(driver.waitFor(() -> driver.top() instanceof OrderPayMoneyActivity, 10000));
        assertEquals("19.90元", driver.text("txt_money"));
        assertFalse(driver.text("txt_order_num").isEmpty());
        return driver;
    }

    @Test
    public void anAlipayPaymentThatGoesThroughShowsSuccess() {
        Driver driver = orderTheSecondPlan();
        PayTask.setPaidForTest(true);
        driver.click("btn_ok");
        assertTrue(driver.waitFor(() -> driver.screen().contains("充值支付成功"), 10000));
        driver.click("确定");
        assertEquals(BuyVipActivity.class, driver.top().getClass());
    }

    @Test
    public void anUnpaidOrderStaysAndLeavingAsksFirst() {
        Driver driver = orderTheSecondPlan();
        driver.click("btn_ok");
        assertTrue(driver.waitFor(() -> "未支付".equals(Driver.toast()), 10000));
        assertFalse(driver.screen().contains("充值支付成功"));

        driver.click("rb_pay_wx");
        driver.click("btn_ok");
        // The absence of the success dialog cannot be polled for, so a fixed pause gives any reply
        // time to arrive before the negative check.
        driver.pause(500);
        assertFalse(driver.screen().contains("充值支付成功"));

        driver.click("txt_back");
        assertTrue(driver.screen().contains("当前未支付成功，确认退出吗"));
        driver.click("取消");
        assertEquals(BuyVipActivity.class, driver.top().getClass());
    }
}
