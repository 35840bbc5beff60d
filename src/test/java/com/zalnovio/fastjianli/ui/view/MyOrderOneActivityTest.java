/*
 * Tests the photo order list against the backend. order posts photo orders straight to the
 * backend's PicOrder add_img action, and rows and row read the list items laid out on screen. An
 * unpaid order leads to OrderPayMoneyActivity2 and back, and the list must come back without its
 * second page appended again. A paid order starts DownloadService, and its notification, delivered
 * to NotificationClickReceiver, must open an image viewer.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Driver;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.util.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cz.msebera.android.httpclient.Header;

/** Photo orders: the list pages, an unpaid order goes to payment, a paid one downloads. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderOneActivityTest {

    /** A photo order made on the backend, as the app has no screen that makes one. */
    static void order(String token) throws Exception {
        // The request is multipart, carrying the token and a 30 by 40 PNG from IdPhotoTest.photo.
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("img", IdPhotoTest.photo(30, 40));
        // A one-element array, because the anonymous handler cannot assign a local variable of the
        // enclosing method.
        String[] reply = new String[1];
        // SyncHttpClient runs the handler before post returns, so reply[0] is set by the time of
        // the assertion below.
        new SyncHttpClient().post(HttpManager.BASE_URL + "app.php?c=PicOrder&a=add_img", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                reply[0] = response;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // The failure text becomes the assertion message below.
                reply[0] = String.valueOf(throwable);
            }
        });
        // Success is judged by the reply's JSON text containing "code":0.
        assertTrue(reply[0], reply[0].contains("\"code\":0"));
    }

    static RecyclerView rows(Driver driver) {
        return (RecyclerView) driver.find("recyclerview");
    }

    static String row(Driver driver, int position, String idName) {
        // findViewByPosition returns only items currently laid out, so callers scroll and settle
        // first.
        View item = rows(driver).getLayoutManager().findViewByPosition(position);
        // The id is looked up by name at run time, from the item's own resources and package.
        int id = item.getResources().getIdentifier(idName, "id", item.getContext().getPackageName());
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void anUnpaidOrderGoesToPaymentWhichAnswersUnpaidAndTheListComesBackOnce() throws Exception {
        Backend.startForTests();
        PayTask.setPaidForTest(false);
        Driver driver = new Driver();
        String token = driver.login(String.format("1340000%04d", System.nanoTime() % 10000), "secret");
        // Eleven orders are one more than the ten the first page shows, so there is a second page
        // to load.
        for (int i = 0; i < 11; i++) {
            order(token);
        }
        driver.launch(MyOrderOneActivity.class);
        assertTrue(driver.waitFor(() -> rows(driver).getAdapter().getItemCount() == 10, 10000));
        assertEquals("待支付", row(driver, 0, "txt_status"));
        assertEquals("去支付", row(driver, 0, "pay"));
        rows(driver).scrollToPosition(9); // to the end, then pulled up, as a person loads more
        driver.settle();
        // Pulling up asks for the next page, which adds the eleventh order.
        driver.pull(true, "refresh");
        assertTrue(driver.waitFor(() -> rows(driver).getAdapter().getItemCount() == 11, 10000));

        rows(driver).scrollToPosition(0);
        driver.settle();
        driver.click("pay");
        assertTrue(driver.top() instanceof OrderPayMoneyActivity2);
        // The payment screen shows the order's price.
        assertEquals("￥4.90", driver.text("txt_money"));
        driver.click("btn_ok");
        assertTrue(driver.waitFor(() -> "未支付".equals(Driver.toast()), 10000));
        assertTrue(driver.top() instanceof OrderPayMoneyActivity2);
        driver.back();
        // Leaving an unpaid payment asks first; this answer returns to the list, which reloads
        // from its first page.
        driver.click("取消");
        assertTrue(driver.top() instanceof MyOrderOneActivity);
        // A fixed pause gives the reload time to finish before the rows are counted.
        driver.pause(1000);
        // back at the first page, each order once (not the second page appended again)
        assertEquals(10, rows(driver).getAdapter().getItemCount());
    }

    @Test
    public void aPaidOrderDownloadsWithANotificationThatOpensTheGallery() throws Exception {
        Backend.startForTests();
        Driver driver = new Driver();
        // The VIP account's order is listed as paid, with a download button instead of a pay
        // button.
        String token = driver.login(Backend.VIP_PHONE, "secret");
        order(token);
        driver.launch(MyOrderOneActivity.class);
        assertTrue(driver.waitFor(() -> rows(driver).getAdapter().getItemCount() > 0, 10000));
        assertEquals("已支付", row(driver, 0, "txt_status"));
        assertEquals("下载", row(driver, 0, "pay"));
        driver.click("pay");

        Application app = RuntimeEnvironment.getApplication();
        // The download runs as a started service, and this is the intent the click started.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getStringExtra("url").startsWith(HttpManager.BASE_URL + "photo/"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service reports completion through a notification, whose text is polled for.
        assertTrue(driver.waitFor(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "下载成功".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TEXT))), 10000));
        assertEquals("全部下载完成, 数量1", Driver.toast());

        ComponentName gallery = new ComponentName("com.example.gallery", "Gallery");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, filter);
        Notification done = shadowOf(notifications).getAllNotifications().get(0);
        // The notification's PendingIntent keeps the intent it was made with; the test hands that
        // intent straight to the receiver rather than firing it.
        Intent tap = shadowOf(done.contentIntent).getSavedIntent();
        new com.zalnovio.fastjianli.util.NotificationClickReceiver().onReceive(app, tap);
        // The receiver must start an ACTION_VIEW activity for the downloaded image.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }
}
