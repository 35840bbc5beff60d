/*
 * Shows a résumé preview for one template, lets the user re-tint it, and fetches a PDF of it for
 * download. initEventAndData sets up the WebView and calls jlShow with the template index from the
 * intent. jlShow posts the options and, on success, loads a GET URL carrying the same options into
 * the WebView. The download buttons run htmlToPdf, which stores the returned file path in pdfUrl
 * and asks the presenter for download times; the presenter's getDownTimes callback then passes
 * pdfUrl to downPdf. The colour buttons write the shared fields colors and colorSelect, which the
 * next jlShow and htmlToPdf calls read, while showAllUserInfo stores bean and builds native views
 * through initView.
 */
package com.zalnovio.fastjianli.ui.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.glide.GlideUtils;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.Constant;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.MyPageSkillAdapter2;
import com.zalnovio.fastjianli.adapter.ResumeEducationAdapter;
import com.zalnovio.fastjianli.adapter.ResumeFiveProjectAdapter;
import com.zalnovio.fastjianli.adapter.ResumeSchoolAdapter;
import com.zalnovio.fastjianli.adapter.ResumeWorkAdapter;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.HonorBean;
import com.zalnovio.fastjianli.bean.UserInfoBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.ResumeContract;
import com.zalnovio.fastjianli.ui.presenter.ResumePresenter;
import com.zalnovio.fastjianli.util.HttpUtils;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe  简历的第一套模板
 */
public class ResumeOneActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView{
    /**
     * Views injected by ButterKnife.bind in onCreate; each is null until that call returns, and
     * each id has to exist in the layout from getLayout.
     */
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.view_pdf)
    LinearLayout viewPdf;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;

    /**
     * Shows the server-rendered preview page that jlShow loads.
     */
    @BindView(R.id.webviews)
    WebView webviews;
    @BindView(R.id.web_scrollview)
    ScrollView web_scrollview;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_info2)
    LinearLayout llInfo2;
    @BindView(R.id.txt_honor)
    TextView txtHonor;
    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;

    private List<Integer> ints = new ArrayList<>();
    private AllUserInfoBean bean;
    private RecyclerView recyclerView;
    private ResumeEducationAdapter educationAdapter;
    private ResumeSchoolAdapter schoolAdapter;
    private ResumeWorkAdapter workAdapter;
    private ResumeFiveProjectAdapter projectAdapter;
    private List<Integer> prints = new ArrayList<>();
    /**
     * Written by a Runnable posted in initView after the education title is laid out; stays 0
     * until that Runnable runs.
     */
    private int titleHeight = 0;//标题的高度
    /**
     * Template index sent as the type parameter; the "1" default is replaced in initEventAndData
     * by the intent extra, which is null if the extra is absent.
     */
    private String curIndex="1";
    /**
     * Colour as "#RRGGBB", sent as a form field in both POST bodies; empty until a colour button
     * is tapped, so the first jlShow sends an empty colour.
     */
    private String colorSelect="";
    /**
     * Same colour percent-encoded (%23 is '#') for the query string built in jlShow, since a raw
     * '#' would start the URL fragment and drop every parameter after it.
     */
    private String colors="";
    /**
     * Relative file path from the htmlToPdf response; getDownTimes reads it, so it must be set
     * before the presenter answers.
     */
    private String pdfUrl="";
    /**
     * Reassigned on each initView run that has a hobby section.
     */
    private TextView hobbyTxt;
    private TextView comment;

    /**
     * Back closes the screen; txt_right and btn_down share the download path; each colour button
     * sets both colour forms and reloads the preview for the current template.
     */
    @OnClick({R.id.txt_back,R.id.btn_down,R.id.txt_right,R.id.view_one,R.id.view_two,R.id.view_three,R.id.view_four,R.id.view_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
            case R.id.btn_down:
                // Shown here and dismissed by one of htmlToPdf's callbacks.
                loadingDialog.show();
                htmlToPdf();
                break;
            case R.id.view_one:
                // For example view_one gives colors "%232D3844" for the GET URL and colorSelect
                // "#2D3844" for the POST field; both name the same colour.
                colors="%232D3844";
                colorSelect="#2D3844";
                jlShow(curIndex,colorSelect,colors);
                break;
            case R.id.view_two:
                colors="%23BD2130";
                colorSelect="#BD2130";
                jlShow(curIndex,colorSelect,colors);
                break;
            case R.id.view_three:
                colors="%230E79FD";
                colorSelect="#0E79FD";
                jlShow(curIndex,colorSelect,colors);
                break;
            case R.id.view_four:
                colors="%234D7181";
                colorSelect="#4D7181";
                jlShow(curIndex,colorSelect,colors);
                break;
            case R.id.view_five:
                colors="%234CAF50";
                colorSelect="#4CAF50";
                jlShow(curIndex,colorSelect,colors);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and wires onViewClicked; code that touches those views has
        // to run after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");
        // The cover panel is shown only when the stored SHOW_COVER value is "1"; the default "0"
        // leaves it as the layout declares.
        if ("1".equals(SPUtils.get(ResumeOneActivity.this, Constant.SHOW_COVER, "0"))) {
            findViewById(R.id.rl_cover).setVisibility(View.VISIBLE);
        }
        // JavaScript and DOM storage let the server page run its scripts; wide viewport with
        // overview mode scales the page to fit the screen width.
        WebSettings settings = webviews.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        curIndex=getIntent().getStringExtra("curIndex");
        jlShow(curIndex,colorSelect,colors);
    }
    /**
     * Parameters shadow the fields of the same names, and the anonymous handler reads these
     * parameters; colorValue goes into the POST body, colors into the URL the WebView then loads.
     * The POST response body is not read, only success or failure decides what happens.
     */
    private void jlShow(String curIndex,String colorValue,String colors){
        loadingDialog.show();
        RequestParams requestParams=new RequestParams();
        // Read from preferences on every call, so a changed cover or photo setting takes effect at
        // the next reload; fm defaults to "1", tx to "0".
        String fm = SPUtils.get(ResumeOneActivity.this, Constant.PDF_SHOW_COVER, "1").toString();
        String tx = SPUtils.get(ResumeOneActivity.this, Constant.PDF_SHOW_PIC, "0").toString();
        requestParams.put("token",token);
        requestParams.put("type",curIndex);
        // For type "13" the POST colour is empty whatever the user picked.
        if("13".equals(curIndex)){
            requestParams.put("color","");
        }else {
            requestParams.put("color",colorValue);
        }
        requestParams.put("qu",1);
        requestParams.put("fm",fm);
        requestParams.put("tx",tx);
        requestParams.put("app_qu",1);
        Log.d("getwebview",requestParams.toString());
        HttpUtils.post("https://app.cv-service.example//app.php?c=Jianli&a=jlShow", requestParams,new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Rebuilds the same options as a query; with curIndex "2", colors "%23BD2130", fm
                // "1" and tx "0" the query ends in type=2&color=%23BD2130&qu=1&fm=1&tx=0&app_qu=1.
                String url="https://app.cv-service.example/app.php/Jianli/jlShow?token="+token+"&type="+curIndex+"&color="+colors+"&qu=1&fm="+fm+"&tx="+tx+"&app_qu=1";
                Log.d("getwebviews",""+url);
                webviews.loadUrl(url);
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                // Dismissing here keeps the dialog from staying up on failure; the WebView keeps
                // whatever page it showed before.
                loadingDialog.dismiss();
                ToastUtil.showErrorMsg("加载失败");
            }
        });
    }
    /**
     * Asks the server to render the current template and colour as a PDF; the caller shows
     * loadingDialog first. Expects a JSON reply with code, msg and data, where data is the file
     * path.
     */
    private void htmlToPdf(){
        RequestParams requestParams=new RequestParams();
        String fm = SPUtils.get(ResumeOneActivity.this, Constant.PDF_SHOW_COVER, "1").toString();
        String tx = SPUtils.get(ResumeOneActivity.this, Constant.PDF_SHOW_PIC, "0").toString();
        requestParams.put("token",token);
        requestParams.put("color",colorSelect);
        requestParams.put("type",curIndex);
        requestParams.put("fm",fm);
        requestParams.put("tx",tx);
        Log.d("getwebview",requestParams.toString());
        HttpUtils.post("https://app.cv-service.example//app.php?c=Jianli&a=htmltopdf", requestParams,new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("getwebview",""+responseString);
                JSONUtils.getAsJsonObject(responseString);
                int code;
                String msg;
                JSONObject jsonObject;
                String body = new String(responseString);
                try {
                    jsonObject = new JSONObject(body);
                    // Expects code as a JSON integer and msg and data as strings; a missing key
                    // makes get throw JSONException, which lands in the catch below.
                    code = (int) jsonObject.get("code");
                    msg = (String) jsonObject.get("msg");
                    // pdfUrl is overwritten before code is checked, so a non-zero code still
                    // replaces the previous path.
                    pdfUrl=(String) jsonObject.get("data");
                    Log.d("getwebview",""+pdfUrl);
                    // Only code 0 continues: the presenter's answer arrives in getDownTimes, which
                    // starts the download; for any other code the dialog just closes.
                    if(code==0){
                        mPresenter.getDownTimes(token);
                    }
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    ToastUtil.showErrorMsg("下载失败");
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                loadingDialog.dismiss();
                ToastUtil.showErrorMsg("下载失败");
            }
        });
    }
    /**
     * 删除pdf
     * @param url
     */
    private void delPdf(String url) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("url", url);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object body) {
                Log.d("GetWebviews", "delpdf=" + JSONUtils.getAsJsonObject(body));
            }

            @Override
            public void onFail(Object errorBody) {
                Log.d("GetWebviews", "delpdf=fail= " + errorBody);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStart() {
            }
        }, this, true, false, "下载中..."), requestBody);
        HttpManager.getInstance().delPdf(subjectPost);
    }

    /**
     * Left empty; user data for this screen comes through showAllUserInfo.
     */
    public void showUserMsg(UserInfoBean bean) {

    }
    /**
     * Matches by substring, so any message containing "12" or "13" anywhere, such as "code 112",
     * goes to zdyDialog; every other message becomes a toast.
     */
    @Override
    public void errorMsg(String error) {
        if (error.contains("12")||error.contains("13")) {
            zdyDialog.setContent(error);
            zdyDialog.show();
        } else {
            ToastUtil.showErrorMsg(error);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    /**
     * Re-reads SHOW_PIC each time the screen returns to the foreground, so a change made on
     * another screen applies here; INVISIBLE keeps the avatar's space in the layout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("1".equals(SPUtils.get(ResumeOneActivity.this, Constant.SHOW_PIC, "0"))) {
            imgHead.setVisibility(View.VISIBLE);
        } else {
            imgHead.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_one;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }


    /**
     * Rebuilds the native résumé from bean. It empties llRight, llInfo and llInfo2 first so a
     * repeated call does not duplicate rows. bgColor is a colour resource id used for every
     * section title. It needs bean and bean.userInfoBean non-null and the four history lists
     * non-null, since their size is read.
     */
    private void initView(int bgColor) {
        llRight.removeAllViews();
        // 100-pixel spacer at the top of the right column; LayoutParams sizes here are pixels.
        View v = new View(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        v.setLayoutParams(lp);
        llRight.addView(v);

        llInfo.removeAllViews();
        llInfo2.removeAllViews();
        txtName.setText(bean.userInfoBean.truename);
        if ("1".equals(SPUtils.get(ResumeOneActivity.this, Constant.SHOW_COVER, "0"))) {
            txtCoverName.setText("姓   名:" + bean.userInfoBean.truename);
            txtCoverPhone.setText("电   话:" + bean.userInfoBean.phone);
            // With no job intention the cover shows the bare label; with a non-empty position it
            // shows the position.
            if (bean.jobIntentionBean != null) {
                if (!"".equals(bean.jobIntentionBean.position)) {
                    txtCoverJob.setText("求职意向:" + bean.jobIntentionBean.position);
                }
            } else {
                txtCoverJob.setText("求职意向:");
            }
        }
        // Phone, WeChat and e-mail rows go to llInfo2; address, sex, age, nation, native place,
        // political status, marriage, height and weight go to llInfo.
        if (bean.userInfoBean.phone != null && !"".equals(bean.userInfoBean.phone)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = view.findViewById(R.id.txt_temp);
            TextView txtTemp2 = view.findViewById(R.id.txt_temp2);
            txtTemp.setText(bean.userInfoBean.phone);
            txtTemp2.setText("手机:");
            llInfo2.addView(view);
        }
        // Province also skips the literal text "null"; city and county are appended without
        // checks.
        if (bean.userInfoBean.province != null && !"null".equals(bean.userInfoBean.province) && !"".equals(bean.userInfoBean.province)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = view.findViewById(R.id.txt_temp);
            TextView txtTemp2 = view.findViewById(R.id.txt_temp2);
            txtTemp.setText(bean.userInfoBean.province + bean.userInfoBean.city + bean.userInfoBean.county);
            txtTemp2.setText("现居:");
            llInfo.addView(view);
        }
        if (bean.userInfoBean.weixin != null && !"".equals(bean.userInfoBean.weixin)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = view.findViewById(R.id.txt_temp);
            TextView txtTemp2 = view.findViewById(R.id.txt_temp2);
            txtTemp.setText(bean.userInfoBean.weixin);
            txtTemp2.setText("微信:");
            llInfo2.addView(view);
        }
        if (bean.userInfoBean.email != null && !"".equals(bean.userInfoBean.email)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = view.findViewById(R.id.txt_temp);
            TextView txtTemp2 = view.findViewById(R.id.txt_temp2);
            txtTemp.setText(bean.userInfoBean.email);
            txtTemp2.setText("邮箱:");
            llInfo2.addView(view);
        }
        if (bean.userInfoBean.sex != null && !"".equals(bean.userInfoBean.sex)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = view.findViewById(R.id.txt_temp);
            TextView txtTemp2 = view.findViewById(R.id.txt_temp2);
            // "1" shows male; any other non-empty value shows female.
            txtTemp.setText("1".equals(bean.userInfoBean.sex) ? "男" : "女");
            txtTemp2.setText("性别:");
            llInfo.addView(view);
        }
        if (bean.userInfoBean.age != null && !"".equals(bean.userInfoBean.age)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = view.findViewById(R.id.txt_temp);
            TextView txtTemp2 = view.findViewById(R.id.txt_temp2);
            txtTemp.setText(bean.userInfoBean.age);
            txtTemp2.setText("年龄:");
            llInfo.addView(view);
        }
        if (bean.userInfoBean.nation != null && !"".equals(bean.userInfoBean.nation)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = view.findViewById(R.id.txt_temp);
            TextView txtTemp2 = view.findViewById(R.id.txt_temp2);
            txtTemp.setText(bean.userInfoBean.nation);
            txtTemp2.setText("民族:");
            llInfo.addView(view);
        }
        if (bean.userInfoBean.nativeprovince != null && !"".equals(bean.userInfoBean.nativeprovince)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = view.findViewById(R.id.txt_temp);
            TextView txtTemp2 = view.findViewById(R.id.txt_temp2);
            txtTemp.setText(bean.userInfoBean.nativeprovince + bean.userInfoBean.nativecounty);
            txtTemp2.setText("籍贯:");
            llInfo.addView(view);
        }
        if (bean.userInfoBean.countryposition != null && !"".equals(bean.userInfoBean.countryposition)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = view.findViewById(R.id.txt_temp);
            TextView txtTemp2 = view.findViewById(R.id.txt_temp2);
            txtTemp2.setText("政治面貌:");
            // A code outside 1 to 6 leaves txt_temp with its layout text, but the row is still
            // added.
            switch (bean.userInfoBean.countryposition) {
                case "1":
                    txtTemp.setText("中共党员");
                    break;
                case "2":
                    txtTemp.setText("预备党员");
                    break;
                case "3":
                    txtTemp.setText("共青团员");
                    break;
                case "4":
                    txtTemp.setText("群众");
                    break;
                case "5":
                    txtTemp.setText("民主党派");
                    break;
                case "6":
                    txtTemp.setText("其他");
                    break;
            }
            llInfo.addView(view);
        }
        // "0" is skipped as well as null and empty; codes other than 1 to 3 keep the layout text.
        if (bean.userInfoBean.is_marry != null && !"".equals(bean.userInfoBean.is_marry) && !"0".equals(bean.userInfoBean.is_marry)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = view.findViewById(R.id.txt_temp);

            switch (bean.userInfoBean.is_marry) {
                case "1":
                    txtTemp.setText("未婚");
                    break;
                case "2":
                    txtTemp.setText("已婚");
                    break;
                case "3":
                    txtTemp.setText("保密");
                    break;
            }
            TextView txtTemp2 = view.findViewById(R.id.txt_temp2);
            txtTemp2.setText("婚姻:");
            llInfo.addView(view);
        }
        if (bean.userInfoBean.height != null && !"".equals(bean.userInfoBean.height)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = view.findViewById(R.id.txt_temp);
            TextView txtTemp2 = view.findViewById(R.id.txt_temp2);
            txtTemp.setText(bean.userInfoBean.height + "cm");
            txtTemp2.setText("身高:");
            llInfo.addView(view);
        }
        if (bean.userInfoBean.weight != null && !"".equals(bean.userInfoBean.weight)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = view.findViewById(R.id.txt_temp);
            TextView txtTemp2 = view.findViewById(R.id.txt_temp2);
            txtTemp.setText(bean.userInfoBean.weight + "kg");
            txtTemp2.setText("体重:");
            llInfo.addView(view);
        }


        // name and position are base-class fields, updated here from the user data.
        if (!"null".equals(bean.userInfoBean.truename) && bean.userInfoBean.truename != null && !bean.userInfoBean.truename.equals("")) {
            name = bean.userInfoBean.truename;
        }
        // Lines are joined with <br/> so Html.fromHtml renders them on separate rows; with
        // position "Java", salary "8k" to "12k" and empty address the text is
        // "求职意向:Java<br/>期望月薪:8k - 12k<br/>".
        if (bean.jobIntentionBean != null) {
            String html = "";
            if (!"".equals(bean.jobIntentionBean.position)) {
                html += "求职意向:" + bean.jobIntentionBean.position + "<br/>";
            }
            if (!"".equals(bean.jobIntentionBean.start_salary)) {
                html += "期望月薪:" + bean.jobIntentionBean.start_salary + " - " + bean.jobIntentionBean.end_salary + "<br/>";
            }
            if (!"".equals(bean.jobIntentionBean.address)) {
                html += "工作地点:" + bean.jobIntentionBean.address;
            }
            txtJob.setText(Html.fromHtml(html));
            position = bean.jobIntentionBean.position;
            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);
        }


        // The avatar URL is the host prefix plus the relative resume_avatar path.
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), "http://app.cv-service.example/" + bean.userInfoBean.resume_avatar, imgHead);
        if (bean.honorBean != null) {
            List<HonorBean.Honor> list = bean.honorBean.list;
            String html = "";
            // Null entries are skipped; each honour name ends with a line break.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    html += list.get(i).name + "<br/>";
                }
            }
            txtHonor.setText(Html.fromHtml(html));
        }

        ints.clear();
        if (bean.educationHistoryBeans.size() > 0) {

            View educationView = LayoutInflater.from(this).inflate(R.layout.item_layout_one, null);
            RecyclerView recy = educationView.findViewById(R.id.recy);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recy.setLayoutManager(manager);
            TextView te = educationView.findViewById(R.id.txt_one);
            te.setText("教育背景");
            setBackGroundColor(bgColor, te);
            // A posted Runnable runs after the pending layout pass, when getMeasuredHeight holds a
            // real value.
            te.post(new Runnable() {
                @Override
                public void run() {
                    titleHeight = te.getMeasuredHeight();
                }
            });
            setLeftDrawable(R.mipmap.icon_edu_white, te);
            educationAdapter = new ResumeEducationAdapter(R.layout.item_resume_edu, bean.educationHistoryBeans);
            recy.setAdapter(educationAdapter);
            // measure(0, 0) passes an UNSPECIFIED spec of size 0 in both directions, so the list
            // measures at its natural size.
            recy.measure(0, 0);
            llRight.addView(educationView);
        }


        // Each later section is preceded by a 50-pixel spacer, added only when that section has
        // content.
        if (bean.schoolHistoryBeans.size() > 0) {
            View l = new View(this);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
            l.setLayoutParams(l1);
            llRight.addView(l);
            View schoolView = LayoutInflater.from(this).inflate(R.layout.item_layout_one, null);
            RecyclerView recy = schoolView.findViewById(R.id.recy);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recy.setLayoutManager(manager);
            TextView te = schoolView.findViewById(R.id.txt_one);
            te.setText("在校经历");
            setBackGroundColor(bgColor, te);
            setLeftDrawable(R.mipmap.icon_honor_white, te);
            schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, bean.schoolHistoryBeans);
            // Passes a colour resource id, not a resolved colour.
            schoolAdapter.setColor(R.color.black);
            recy.setAdapter(schoolAdapter);
            recy.measure(0, 0);
            llRight.addView(schoolView);
        }


        if (bean.workHistoryBeans.size() > 0) {
            View l = new View(this);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
            l.setLayoutParams(l1);
            llRight.addView(l);
            View workView = LayoutInflater.from(this).inflate(R.layout.item_layout_one, null);
            RecyclerView recy = workView.findViewById(R.id.recy);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recy.setLayoutManager(manager);
            TextView te = workView.findViewById(R.id.txt_one);
            te.setText("工作经历");
            setBackGroundColor(bgColor, te);
            setLeftDrawable(R.mipmap.icon_work_white, te);
            workAdapter = new ResumeWorkAdapter(R.layout.item_resume_work, bean.workHistoryBeans);
            recy.setAdapter(workAdapter);
            recy.measure(0, 0);
            llRight.addView(workView);
        }


        if (bean.projectBeans.size() > 0) {
            View l = new View(this);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
            l.setLayoutParams(l1);
            llRight.addView(l);
            View projectView = LayoutInflater.from(this).inflate(R.layout.item_layout_one, null);
            RecyclerView recy = projectView.findViewById(R.id.recy);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recy.setLayoutManager(manager);
            TextView te = projectView.findViewById(R.id.txt_one);
            te.setText("项目经验");
            setBackGroundColor(bgColor, te);
            setLeftDrawable(R.mipmap.icon_profession_white, te);
            projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, bean.projectBeans);
            projectAdapter.setColor(R.color.black);
            recy.setAdapter(projectAdapter);
            recy.measure(0, 0);
            llRight.addView(projectView);
        }

        if (bean.skillBean != null) {
            View l = new View(this);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
            l.setLayoutParams(l1);
            llRight.addView(l);
            LinearLayout skillView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_honor_layout, null);
            TextView textView = skillView.findViewById(R.id.txt_one);
            textView.setText("职业技能");
            setBackGroundColor(bgColor, textView);
            setLeftDrawable(R.mipmap.icon_skill_white, textView);
            recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            // Skills are laid out three per row.
            GridLayoutManager skillManager = new GridLayoutManager(this, 3);
            recyclerView.setLayoutManager(skillManager);
            MyPageSkillAdapter2 skillAdapter = new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list);
            recyclerView.setAdapter(skillAdapter);

            skillView.addView(recyclerView);
            llRight.addView(skillView);
        }

        // Hobby and self-assessment share the comment layout; each keeps its text view in a field.
        if (bean.hobbyBean != null) {
            View l = new View(this);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
            l.setLayoutParams(l1);
            llRight.addView(l);
            View commentView = LayoutInflater.from(this).inflate(R.layout.item_layout_comment, null);
            TextView kaTe = commentView.findViewById(R.id.txt_one);
            kaTe.setText("兴趣爱好");
            setBackGroundColor(bgColor, kaTe);
            setLeftDrawable(R.mipmap.hobby, kaTe);
            hobbyTxt = commentView.findViewById(R.id.txt_comment);
            hobbyTxt.setText(bean.hobbyBean.hobby_str);
            llRight.addView(commentView);
        }

        if (bean.commentBean != null) {
            View l = new View(this);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
            l.setLayoutParams(l1);
            llRight.addView(l);
            View commentView = LayoutInflater.from(this).inflate(R.layout.item_layout_comment, null);
            TextView kaTe = commentView.findViewById(R.id.txt_one);
            kaTe.setText("自我评价");
            setBackGroundColor(bgColor, kaTe);
            setLeftDrawable(R.mipmap.icon_comment_white, kaTe);
            comment = commentView.findViewById(R.id.txt_comment);
            comment.setText(bean.commentBean.content);
            llRight.addView(commentView);
        }
        // The natural height is rounded up to whole pages: height 3000 gives 3000 / 2670 = 1, so
        // page 2 and a height of 5338; height 2670 already gives page 2, and height 0 gives one
        // page of 2669.
        viewPdf.measure(0, 0);
        int height = viewPdf.getMeasuredHeight();
        int page = (int) (height / 2670) + 1;//分页
        viewPdf.setLayoutParams(new FrameLayout.LayoutParams(viewPdf.getWidth(), page * 2669 + 0));
    }

    /**
     * setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds are set
     * to its minimum size first.
     */
    private void setLeftDrawable(int res, TextView te) {
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        te.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Stores the data for initView and builds the native views with the template's default title
     * colour.
     */
    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        this.bean = bean;
        initView(R.color.bg_mb_one_default);
    }

    @Override
    public void showChargeVip() {

    }
    @Override
    public void addDownTimesSuccess() {
    }

    /**
     * The times argument is not read; the download uses pdfUrl from the last htmlToPdf reply,
     * passing the path and the full URL built by prefixing the host.
     */
    @Override
    public void getDownTimes(String times) {
        downPdf(pdfUrl,"http://app.cv-service.example/"+pdfUrl);
    }

    /**
     * resource is a colour resource id, resolved to a colour value on each call.
     */
    private void setBackGroundColor(int resource, View view) {
        int color = getResources().getColor(resource);
        view.setBackgroundColor(color);
    }
}
