/*
 * Builds a help screen with four shortcut entries that open the photo, work demo and half-length
 * demo screens or a picture picker. Each shortcut first checks that write storage, read storage
 * and camera permissions are all held. If any is missing, a confirmation dialog offers to request
 * all three, and that request never opens the target, so the user must tap again. When the view is
 * created, the fragment fetches support contacts and writes the qq and wex values into two bound
 * text views. The question entry is wired through a generated binding class, and unbinding clears
 * the views that the network callback checks.
 */
package com.zalnovio.fastjianli.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.dialog.MyDialog;
import com.common.mvpbase.BaseFragment;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.view.BanShenDemoActivity;
import com.zalnovio.fastjianli.ui.view.IdPhotoActivity;
import com.zalnovio.fastjianli.ui.view.QuestionActivity;
import com.zalnovio.fastjianli.ui.view.WorkDemoActivity;
import com.zalnovio.fastjianli.util.SelectPicUtil;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Screen lifecycle callbacks come from BaseFragment: initView builds the view, and initPresenter,
 * showProgress and hideProgress are empty here.
 */
public class HelpFragment extends BaseFragment {

    /**
     * Set by HelpFragment_ViewBinding during bind and nulled by its unbind. The getKf callback
     * depends on this nulling.
     */
    @BindView(R.id.txt_qq)
    TextView txtQq;
    @BindView(R.id.txt_wx)
    TextView txtWx;
    @BindView(R.id.zjz_tv)
    TextView zjz_tv;
    Unbinder unbinder1;
    private View view;
    /**
     * Returned by bind, and released in onDestroyView.
     */
    private Unbinder unbinder;


    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflating with a null parent drops the layout_ attributes on the root of fragment_help.
        view = inflater.inflate(R.layout.fragment_help, null);
        // Binding must come before getKf is called, so the contact text views exist by the time a
        // response can arrive.
        unbinder = ButterKnife.bind(this, view);

        // This shortcut opens IdPhotoActivity when all three permissions are held. It is wired by
        // hand rather than through the binding class, even though zjz_tv is also bound as a field.
        view.findViewById(R.id.zjz_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each permission is checked on its own, so a single missing one, for example the
                // camera, is enough to show the dialog.
                if (!XXPermissions.isHasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !XXPermissions.isHasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                        || !XXPermissions.isHasPermission(mContext, Manifest.permission.CAMERA)) {
                    // The cancel handler is empty, and confirm only starts the request. Even when
                    // the user grants everything, IdPhotoActivity does not open until the next
                    // tap.
                    MyDialog.showMaterialDialog(HelpFragment.this.getFragmentManager(), "操作提示", "此操作需要读取您手机相册、相机等权限", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermission();
                        }
                    }).show();
                } else {
                    StartActivityUtil.startActivity(mContext, IdPhotoActivity.class);
                }

            }
        });
        // Same permission gate as the shortcut above, but the target here is WorkDemoActivity.
        view.findViewById(R.id.txt_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!XXPermissions.isHasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !XXPermissions.isHasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                        || !XXPermissions.isHasPermission(mContext, Manifest.permission.CAMERA)) {
                    MyDialog.showMaterialDialog(HelpFragment.this.getFragmentManager(), "操作提示", "此操作需要读取您手机相册、相机等权限", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermission();
                        }
                    }).show();
                } else {
                    StartActivityUtil.startActivity(mContext, WorkDemoActivity.class);
                }
            }
        });
        // Same gate again, opening BanShenDemoActivity.
        view.findViewById(R.id.txt_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!XXPermissions.isHasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !XXPermissions.isHasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                        || !XXPermissions.isHasPermission(mContext, Manifest.permission.CAMERA)) {
                    MyDialog.showMaterialDialog(HelpFragment.this.getFragmentManager(), "操作提示", "此操作需要读取您手机相册、相机等权限", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermission();
                        }
                    }).show();
                } else {
                    StartActivityUtil.startActivity(mContext, BanShenDemoActivity.class);
                }
            }
        });
        // Same gate, but instead of opening a screen it hands the host activity to SelectPicUtil.
        view.findViewById(R.id.txt_four).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!XXPermissions.isHasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !XXPermissions.isHasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                        || !XXPermissions.isHasPermission(mContext, Manifest.permission.CAMERA)) {
                    MyDialog.showMaterialDialog(HelpFragment.this.getFragmentManager(), "操作提示", "此操作需要读取您手机相册、相机等权限", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermission();
                        }
                    }).show();
                } else {
                    SelectPicUtil.selectPic(HelpFragment.this.getActivity(), 1, 1);
                }
            }
        });
        // The fetch starts on every view creation, so each re-created view triggers a fresh
        // contact request.
        getKf();
        return view;
    }

    /**
     * Requests all three permissions together through XXPermissions and reports only a denial.
     */
    private void requestPermission() {
        XXPermissions.with(getActivity())
                .permission(new ArrayList<String>(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)))
                .request(new OnPermission() {
                    // Granting does nothing here, so whichever shortcut started the request must
                    // be tapped again.
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        ToastUtil.showErrorMsg("您取消授权");
                        //这个权限没有授权
                    }
                });

    }

    @Override
    public void initPresenter() {

    }

    /**
     * Posts an empty parameter map to the contact endpoint and fills the two contact views from
     * the reply.
     */
    private void getKf() {
        HashMap<String, Object> map = new HashMap<>();
        SubjectPost post = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object result) {
                if (txtQq == null || txtWx == null) {
                    return;
                }
                // The reply must hold an object under "msg" with string members "qq" and "wex". If
                // a member is missing, get returns null and the next getAsString call throws.
                JsonObject o = JSONUtils.getAsJsonObject(result);
                txtQq.setText(o.getAsJsonObject("msg").get("qq").getAsString());
                txtWx.setText(o.getAsJsonObject("msg").get("wex").getAsString());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(Object e) {
                ToastUtil.showErrorMsg(e.toString());
            }
        }, mContext, false, false, "..."), map);
        // The request goes out asynchronously, and onNext may run after the view is gone, which is
        // why it checks for null views.
        HttpManager.getInstance().getKfMsg(post);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Unbinding clears the bound view fields, so a getKf response arriving after this point is
     * ignored.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Wired through HelpFragment_ViewBinding, which wraps it in a debouncing listener.
     */
    @OnClick(R.id.txt_ques)
    public void onViewClicked() {
        StartActivityUtil.startActivity(mContext, QuestionActivity.class);
    }
}
