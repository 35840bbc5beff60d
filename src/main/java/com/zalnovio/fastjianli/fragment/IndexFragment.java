/*
 * Shows a banner and eighteen resume template tiles, lets the user pick one, and on "create"
 * fetches the user's data and opens ResumeOneActivity for the chosen template. Each tile tap goes
 * through selectType, which moves the highlight by resetting the background of the tile in rlType,
 * hiding the marker in currentImg, and pointing both fields at the new tile. The pick is kept in
 * current_mb and Constant.CURRENT_MB. Tapping create builds a ResumePresenter with this fragment
 * as its view, so the results come back through showAllUserInfo, which checks the phone field and
 * then launches the editor with a curIndex string. initView must run before any tap, because
 * selectType dereferences rlType and currentImg.
 */
package com.zalnovio.fastjianli.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.mvpbase.BaseFragment;
import com.common.util.SPUtils;
import com.common.util.ScreenUtil;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Constant;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ResumeApplication;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.UserInfoBean;
import com.zalnovio.fastjianli.fragment.presenter.MyFragmentPresenter;
import com.zalnovio.fastjianli.ui.contract.ResumeContract;
import com.zalnovio.fastjianli.ui.presenter.ResumePresenter;
import com.zalnovio.fastjianli.ui.view.MyActivity;
import com.zalnovio.fastjianli.ui.view.ResumeOneActivity;
import com.zalnovio.fastjianli.util.MyDialog;
import com.zalnovio.fastjianli.util.ToastUtil;

public class IndexFragment extends BaseFragment<MyFragmentPresenter> implements ResumeContract.ResumeView{

    /**
     * Kept from the bind call in initView so onDestroyView can release the ButterKnife bindings.
     */
    private Unbinder unbinder;
    /**
     * Root of the inflated layout, returned from initView to the caller.
     */
    private View view;
    @BindView(R.id.img_banner)
    ImageView imageView;
    @BindView(R.id.rl_mb_one)
    RelativeLayout rlMbOne;
    @BindView(R.id.rl_mb_two)
    RelativeLayout rlMbTwo;
    @BindView(R.id.rl_mb_three)
    RelativeLayout rlMbThree;
    @BindView(R.id.rl_mb_four)
    RelativeLayout rlMbFour;
    @BindView(R.id.rl_mb_five)
    RelativeLayout rlMbFive;
    @BindView(R.id.rl_mb_six)
    RelativeLayout rlMbSix;
    @BindView(R.id.rl_mb_sevev)
    RelativeLayout rlMbSevev;
    @BindView(R.id.rl_mb_eight)
    RelativeLayout rlMbEight;
    @BindView(R.id.rl_mb_nine)
    RelativeLayout rlMbNine;
    @BindView(R.id.rl_mb_ten)
    RelativeLayout rlMbTen;
    @BindView(R.id.rl_mb_eleven)
    RelativeLayout rlMbEleven;
    @BindView(R.id.img_mb_one)
    ImageView imgMbOne;
    @BindView(R.id.img_mb_two)
    ImageView imgMbTwo;
    @BindView(R.id.img_mb_three)
    ImageView imgMbThree;
    @BindView(R.id.img_mb_four)
    ImageView imgMbFour;
    @BindView(R.id.img_mb_five)
    ImageView imgMbFive;
    @BindView(R.id.img_mb_six)
    ImageView imgMbSix;
    @BindView(R.id.img_mb_seven)
    ImageView imgMbSeven;
    @BindView(R.id.img_mb_eight)
    ImageView imgMbEight;
    @BindView(R.id.img_mb_nine)
    ImageView imgMbNine;
    @BindView(R.id.img_mb_ten)
    ImageView imgMbTen;
    @BindView(R.id.img_mb_eleven)
    ImageView imgMbEleven;

    /**
     * Marker image of the tile that is highlighted now; selectType hides it before pointing it at
     * the new tile's marker.
     */
    private ImageView currentImg;
    /**
     * Tile that is highlighted now; selectType resets its background to shape_rl_nor before
     * switching, so only one tile carries shape_rl at a time.
     */
    private RelativeLayout rlType;
    /**
     * Number of the chosen template, 1 to 18; 0 means nothing has been chosen yet, and the create
     * tap checks for 0 before any request.
     */
    private int current_mb=0;
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * Tiles for template numbers 12 to 18; selectType pairs each with the img_mb_ marker bound
     * just below.
     */
    @BindView(R.id.rl_mb_tweleve)
    RelativeLayout rl_mb_tweleve;
    @BindView(R.id.rl_mb_thirdten)
    RelativeLayout rl_mb_thirdten;
    @BindView(R.id.rl_mb_fourten)
    RelativeLayout rl_mb_fourten;
    @BindView(R.id.rl_mb_fifth)
    RelativeLayout rl_mb_fifth;
    @BindView(R.id.rl_mb_fives)
    RelativeLayout rl_mb_fives;
    @BindView(R.id.rl_mb_sixs)
    RelativeLayout rl_mb_sixs;
    @BindView(R.id.rl_mb_sevens)
    RelativeLayout rl_mb_sevens;
    @BindView(R.id.img_mb_tweleve)
    ImageView img_mb_tweleve;
    @BindView(R.id.img_mb_thirdten)
    ImageView img_mb_thirdten;
    @BindView(R.id.img_mb_fourten)
    ImageView img_mb_fourten;
    @BindView(R.id.img_mb_fifth)
    ImageView img_mb_fifth;
    @BindView(R.id.img_mb_fives)
    ImageView img_mb_fives;
    @BindView(R.id.img_mb_sixs)
    ImageView img_mb_sixs;
    @BindView(R.id.img_mb_senves)
    ImageView img_mb_senves;
    /**
     * Dialog shown by showAllUserInfo when the phone number is missing; it is created again on
     * each such call.
     */
    MyDialog mydialog;

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the view is not attached here; the caller receives it from the
        // return below.
        view = inflater.inflate(R.layout.fragment_index,null);
        // Bindings must exist before initView runs, since it touches the bound views.
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {
        // Banner is full screen width and one third of that tall, e.g. a 1080 px wide screen gives
        // a 1080 x 360 banner.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext),ScreenUtil.getScreenWidth(mContext)/3);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.mipmap.img_banner);

        // Every tile starts with the plain shape_rl_nor background, so none looks selected at
        // first.
        rlMbOne.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        // Tile one is stored as the tracked tile only so the first selectType call has non-null
        // views to reset; current_mb stays 0, so create still demands a real pick.
        rlType=rlMbOne;
        currentImg= imgMbOne;
        rlMbTwo.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbThree.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbFour.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbFive.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbSix.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbSevev.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbEight.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbNine.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbTen.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbEleven.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rl_mb_tweleve.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rl_mb_thirdten.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rl_mb_fourten.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rl_mb_fifth.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rl_mb_fives.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rl_mb_sixs.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rl_mb_sevens.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
    }



    /**
     * Left empty; the create tap builds its own ResumePresenter each time rather than using a
     * presenter set up here.
     */
    @Override
    public void initPresenter() {

    }

    /**
     * Stores the bean in ResumeApplication and logs the phone; a null phone only logs "nodata" and
     * changes nothing else.
     */
    public void showUserMsg(UserInfoBean userInfoBean) {
        ResumeApplication.setUserInfoBean(userInfoBean);
        Log.d("GETUSERINFO",userInfoBean.phone+"");
        if(null==userInfoBean.phone){
            Log.d("GETUSERINFO","nodata");
        }
    }

    /**
     * The progress, error, VIP and download count callbacks of ResumeView have empty bodies, so
     * those events produce no change on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void errorMsg(String failedMsg) {

    }

    @Override
    public void showChargeVip() {

    }

    @Override
    public void getDownTimes(String msg) {

    }

    @Override
    public void addDownTimesSuccess() {

    }


    /**
     * Unbinds after the base class tears down the view; the bound fields must not be used after
     * this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Maps each tile id to its template number for selectType; the two text ids open MyActivity or
     * start the create request.
     */
    @OnClick({R.id.rl_mb_one, R.id.rl_mb_two, R.id.rl_mb_three, R.id.rl_mb_four, R.id.rl_mb_five,
            R.id.rl_mb_six, R.id.rl_mb_sevev, R.id.rl_mb_eight, R.id.rl_mb_nine, R.id.rl_mb_ten,
            R.id.rl_mb_eleven,R.id.txt_add_info,R.id.txt_create,R.id.rl_mb_tweleve,
            R.id.rl_mb_thirdten,R.id.rl_mb_fifth,R.id.rl_mb_fourten,
            R.id.rl_mb_fives,R.id.rl_mb_sixs,R.id.rl_mb_sevens})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mb_one:
                selectType(1);
                break;
            case R.id.rl_mb_two:
                selectType(2);
                break;
            case R.id.rl_mb_three:
                selectType(3);
                break;
            case R.id.rl_mb_four:
                selectType(4);
                break;
            case R.id.rl_mb_five:
                selectType(5);
                break;
            case R.id.rl_mb_six:
                selectType(6);
                break;
            case R.id.rl_mb_sevev:
                selectType(7);
                break;
            case R.id.rl_mb_eight:
                selectType(8);
                break;
            case R.id.rl_mb_nine:
                selectType(9);
                break;
            case R.id.rl_mb_ten:
                selectType(10);
                break;
            case R.id.rl_mb_eleven:
                selectType(11);
                break;
            case R.id.txt_add_info:
                StartActivityUtil.startActivity(mContext,MyActivity.class);
                break;
            case R.id.rl_mb_tweleve:
                selectType(12);
                break;
            case R.id.rl_mb_thirdten:
                selectType(13);
                break;
            // rl_mb_fifth is number 15 and rl_mb_fourten is number 14, matching the pairs set up
            // in selectType.
            case R.id.rl_mb_fifth:
                selectType(15);
                break;
            case R.id.rl_mb_fives:
                selectType(16);
                break;
            case R.id.rl_mb_fourten:
                selectType(14);
                break;
            case R.id.rl_mb_sixs:
                selectType(17);
                break;
            case R.id.rl_mb_sevens:
                selectType(18);
                break;
            case R.id.txt_create:
                // With no template picked, a toast is shown and no request is sent.
                if(current_mb==0){
                    ToastUtil.showSuccessMsg("请选择生成的简历模板");
                    return;
                }

                // The token is read from SPUtils with an empty string as the default and passed to
                // a new presenter; this fragment is its view, so the reply arrives in
                // showAllUserInfo.
                new ResumePresenter(this,getContext()).getResumeInfo(SPUtils.get(getContext(),"token","").toString());
                Log.d("TOKEN",SPUtils.get(getContext(),"token","").toString());
                break;
        }
    }

    /**
     * Moves the highlight to tile i: hide the old marker, reset the old background, swap rlType
     * and currentImg to the new pair, then set shape_rl and show the new marker. For example,
     * picking 3 and then 7 leaves rlMbThree plain with imgMbThree gone, and rlMbSevev highlighted
     * with imgMbSeven visible. A number outside 1 to 18 leaves both fields unchanged, so the old
     * tile is highlighted again while current_mb still stores the new number.
     */
    private void selectType(int i) {
        // The choice is also written to the shared Constant field, where code outside this
        // fragment can read it.
        Constant.CURRENT_MB=i;
        currentImg.setVisibility(View.GONE);
        current_mb=i;
        rlType.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
       // Each case pairs a tile with its own marker image; the names differ in spelling between
       // the pairs, so a change must keep those pairings intact.
       switch(i){
           case 1:
               rlType=rlMbOne;
               currentImg= imgMbOne;
               break;
           case 2:
               rlType=rlMbTwo;
               currentImg= imgMbTwo;
               break;
           case 3:
               rlType=rlMbThree;
               currentImg= imgMbThree;
               break;
           case 4:
               rlType=rlMbFour;
               currentImg= imgMbFour;
               break;
           case 5:
               rlType=rlMbFive;
               currentImg= imgMbFive;
               break;
           case 6:
               rlType=rlMbSix;
               currentImg= imgMbSix;
               break;
           case 7:
               rlType=rlMbSevev;
               currentImg= imgMbSeven;
               break;
           case 8:
               rlType=rlMbEight;
               currentImg= imgMbEight;
               break;
           case 9:
               rlType=rlMbNine;
               currentImg= imgMbNine;
               break;
           case 10:
               rlType=rlMbTen;
               currentImg= imgMbTen;
               break;
           case 11:
               rlType=rlMbEleven;
               currentImg= imgMbEleven;
               break;
           case 12:
               rlType=rl_mb_tweleve;
               currentImg= img_mb_tweleve;
               break;
           case 13:
               rlType=rl_mb_thirdten;
               currentImg= img_mb_thirdten;
               break;
           case 14:
               rlType=rl_mb_fourten;
               currentImg= img_mb_fourten;
               break;
           case 15:
               rlType=rl_mb_fifth;
               currentImg= img_mb_fifth;
               break;
           case 16:
               rlType=rl_mb_fives;
               currentImg= img_mb_fives;
               break;
           case 17:
               rlType=rl_mb_sixs;
               currentImg= img_mb_sixs;
               break;
           case 18:
               rlType=rl_mb_sevens;
               currentImg= img_mb_senves;
               break;
       }
        // Applied after the switch so the highlight lands on the tile just chosen rather than on
        // the one being left.
        rlType.setBackground(getResources().getDrawable(R.drawable.shape_rl));
        currentImg.setVisibility(View.VISIBLE);

    }

    /**
     * Handles the resume data fetched by the create tap: a null bean gives an error toast, a
     * missing phone gives a blocking dialog, otherwise the bean is stored and the editor is opened
     * for current_mb.
     */
    @Override
    public void showAllUserInfo(AllUserInfoBean allUserInfoBean) {
        if(null==allUserInfoBean){
            ToastUtil.showErrorMsg("获取个人信息失败");
            return;
        }

        // When Constant.isClick is false and the phone is null or empty, a dialog that cannot be
        // cancelled is shown and nothing is stored or launched; with isClick true this check is
        // skipped.
        if(!Constant.isClick&&(allUserInfoBean.userInfoBean.phone==null||"".equals(allUserInfoBean.userInfoBean.phone))){
            mydialog = new MyDialog(getActivity(), R.style.MyDialog);
            mydialog.show();
            mydialog.setCancelable(false);
            return;
        }

        // Saved in ResumeApplication before the launch, so it is in place by the time the new
        // activity starts.
        ResumeApplication.setAllUserInfoBean(allUserInfoBean);
        // Each case passes ResumeOneActivity a "curIndex" string; for 1 to 13 it is the same
        // number as current_mb.
        switch (current_mb){
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("curIndex","1");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle);
                break;
            case 2:
                Bundle bundle2 = new Bundle();
                bundle2.putString("curIndex","2");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle2);
                break;
            case 3:
                Bundle bundle3 = new Bundle();
                bundle3.putString("curIndex","3");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle3);
                break;
            case 4:
                Bundle bundle4 = new Bundle();
                bundle4.putString("curIndex","4");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle4);
                break;
            case 5:
                Bundle bundle5 = new Bundle();
                bundle5.putString("curIndex","5");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle5);
                break;
            case 6:
                Bundle bundle6 = new Bundle();
                bundle6.putString("curIndex","6");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle6);
                break;
            case 7:
                Bundle bundle7 = new Bundle();
                bundle7.putString("curIndex","7");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle7);
                break;
            case 8:
                Bundle bundle8 = new Bundle();
                bundle8.putString("curIndex","8");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle8);
                break;
            case 9:
                Bundle bundle9 = new Bundle();
                bundle9.putString("curIndex","9");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle9);
                break;
            case 10:
                Bundle bundle10 = new Bundle();
                bundle10.putString("curIndex","10");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle10);
                break;
            case 11:
                Bundle bundle11 = new Bundle();
                bundle11.putString("curIndex","11");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle11);
                break;
            case 12:
                Bundle bundle12 = new Bundle();
                bundle12.putString("curIndex","12");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class, bundle12);
                break;
            case 13:
                Bundle bundle13 = new Bundle();
                bundle13.putString("curIndex","13");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle13);
                break;
            case 14:
                Bundle bundle14 = new Bundle();
                // From 14 on, the string differs from current_mb: 14 sends "15" and 15 sends "14".
                bundle14.putString("curIndex","15");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle14);
                break;
            case 15:
                Bundle bundle15 = new Bundle();
                bundle15.putString("curIndex","14");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle15);
                break;
            case 16:
                Bundle bundle16 = new Bundle();
                // 16 sends "17", 17 sends "18" and 18 sends "16", so changing a tile's number here
                // also changes which curIndex it opens.
                bundle16.putString("curIndex","17");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle16);
                break;
            case 17:
                Bundle bundle17 = new Bundle();
                bundle17.putString("curIndex","18");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle17);
                break;
            case 18:
                Bundle bundle18= new Bundle();
                bundle18.putString("curIndex","16");
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class,bundle18);
                break;
            // Any other value of current_mb gives a toast and opens nothing.
            default:
                ToastUtil.showSuccessMsg("正在开发中...");
                break;
        }
    }
}
