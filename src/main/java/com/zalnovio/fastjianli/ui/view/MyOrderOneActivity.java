/*
 * Shows the user's orders as a pull-to-refresh list loaded page by page, and routes taps on a row
 * to payment, download or image preview. getList builds a request from the token, type and the
 * shared page counter. Its success callback empties items when page is 1 and then appends the
 * parsed rows. Its failure callback steps page back after a load-more. The adapter holds the same
 * items list, so each change is followed by notifyDataSetChanged. Refresh, load-more and onResume
 * each set page before calling getList.
 */
package com.zalnovio.fastjianli.ui.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.preimgloader.StartPreViewActivityUtil;
import com.common.util.LogUtil;
import com.common.util.RecycleViewDivider;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.OrderListAdapter;
import com.zalnovio.fastjianli.bean.OrderListBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.util.DownloadService;
import com.google.gson.GsonBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderOneActivity extends BaseActivity {


    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Sent as "type" in every order-list request; initEventAndData sets it to 2 again.
     */
    int type = 2;

    /**
     * Page number, counted from 1 and sent as "p". Page 1 replaces the rows shown; a higher page
     * appends to them.
     */
    int page = 1;

    OrderListAdapter orderListAdapter;

    /**
     * The adapter is built on this exact list instance, and getList mutates it in place.
     * Reassigning the field would leave the adapter showing the old list.
     */
    private List<OrderListBean.Item> items = new ArrayList<>();

    GsonBuilder builder = new GsonBuilder();

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initEventAndData() {
        // serializeNulls makes toJson keep fields whose value is null, so the JSON rebuilt in
        // getList still contains those keys.
        builder.serializeNulls();
        txtTitle.setText("我的订单");
        type = 2;
        // The adapter shares items rather than copying it; row positions in the click listener
        // index straight into items.
        orderListAdapter = new OrderListAdapter(R.layout.item_order,items);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recyclerview.setAdapter(orderListAdapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; a failed request lowers it again,
                // but a page that returns no rows does not.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });

        // Child clicks split two ways: the pay button, or any other clickable child of the row.
        orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId()==R.id.pay){
                        // An order with status "1" opens OrderPayMoneyActivity2 with the extras
                        // "order_id" and "price", which that screen reads. Any other status starts
                        // DownloadService for the row's photo_url, named with the current time in
                        // milliseconds.
                        if ("1".equals(items.get(position).status)){
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id",items.get(position).id);
                            bundle.putString("price",items.get(position).allprice);
                            StartActivityUtil.startActivity(MyOrderOneActivity.this,OrderPayMoneyActivity2.class,bundle);
                        }else {
                            Intent intent = new Intent(MyOrderOneActivity.this, DownloadService.class);
                            intent.putExtra("name",""+System.currentTimeMillis());
                            intent.putExtra("url", items.get(position).photo_url);
                            startService(intent);
                        }

                    }else {

                        // Opens the previewer on a one-element list holding this row's photo_url,
                        // starting at index 0.
                        StartPreViewActivityUtil.startPre(new ArrayList<>(Arrays.asList(items.get(position).photo_url)), MyOrderOneActivity.this, 0);
                    }
            }
        });



    }


    /**
     * Writes the bitmap to the root of external storage under a millisecond-timestamp name.
     * Returns the absolute path, or null if writing throws IOException.
     */
    public String saveImage(Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back, for example after payment, from the first page,
        // which replaces the rows shown instead of appending the current page again.
        page = 1;
        getList();
    }

    private void getList() {
        // Each request asks for 10 rows ("per") of the given page, with an empty status filter.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("p", page);
        map.put("status", "");
        map.put("per", "10");
        LogUtil.d("afsadf",map.toString());
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                LogUtil.d("dsfasdf",o.toString());
                // Both finish calls run whichever gesture started the request, so the header or
                // footer spinner stops in either case.
                refresh.finishLoadMore();
                refresh.finishRefresh();
                try {
                    // Example: a pull-to-refresh sets page to 1, so the old rows are dropped. A
                    // second load-more then runs with page 3 and appends what would be rows 21 to
                    // 30 at 10 per page.
                    if (page == 1){
                        items.clear();
                    }

                    // The response object is turned back into JSON with Gson and read with
                    // org.json to reach the "list" array. Each entry is then parsed again by Gson
                    // into OrderListBean.Item.
                    JSONObject jsonObject = new JSONObject(builder.create().toJson(o));
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++){
                        items.add(builder.create().fromJson(jsonArray.getJSONObject(i).toString(), OrderListBean.Item.class));
                    }
                    orderListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(Object o) {
                refresh.finishLoadMore();
                refresh.finishRefresh();
                // Undoes the page++ from onLoadMore, so the next load-more asks for the same page
                // again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }

            }
        }, this, false, false, "获取会员配置中..."), map);

        // Results come back through the listener above: onNext with the response, or onFail.
        HttpManager.getInstance().getOrderList(subjectPost);
    }



    /**
     * The back arrow closes the screen without any other step.
     */
    @OnClick({R.id.txt_back})
    public void onViewClicked() {
        finish();
    }
}
