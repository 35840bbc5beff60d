/*
 * Fragment that lists six ID-photo sizes. When one is tapped, it marks that row as the only
 * selected one, records its width and height and opens the photo picker. The picker opens only if
 * storage and camera permissions are already held; otherwise hasPermissions shows a dialog whose
 * confirm button calls requestPermission, and after granting, another tap on a size opens the
 * picker. The chosen size survives re-creation through onSaveInstanceState and the saved bundle
 * read in initView.
 */
package com.zalnovio.fastjianli.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.dialog.MyDialog;
import com.common.mvpbase.BaseFragment;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.IdPhotoSizeAdapter;
import com.zalnovio.fastjianli.bean.IdPhotoSizeBean;
import com.zalnovio.fastjianli.util.SelectPicUtil;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class IdPhotoIndexActivity extends BaseFragment {

    RecyclerView rvSizes;

    /**
     * Size rows shown by the adapter. Each carries a selected flag, and the click handler keeps it
     * true on exactly one row.
     */
    private final List<IdPhotoSizeBean> sizes = new ArrayList<>();
    private IdPhotoSizeAdapter idPhotoSizeAdapter;

    /**
     * These fields are public and stay 0 until a size is tapped or restored; they then hold the
     * tapped row's getWidth and getHeight.
     */
    public int selectSizeWidth = 0;
    public int selectSizeHeight = 0;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = View.inflate(mContext, R.layout.activity_idphoto_index,
                null);
        rvSizes = (RecyclerView) convertView.findViewById(R.id.rv_sizes);

        // Cleared first so that another call to initView on this instance rebuilds the six rows
        // instead of adding a second set.
        sizes.clear();
        sizes.add(new IdPhotoSizeBean("一寸", "25*35MM", "295*413像素"));
        sizes.add(new IdPhotoSizeBean("二寸", "35*49MM", "413*579像素"));
        sizes.add(new IdPhotoSizeBean("小一寸", "22*32MM", "260*378像素"));
        sizes.add(new IdPhotoSizeBean("大一寸", "33*48MM", "390*567像素"));
        sizes.add(new IdPhotoSizeBean("小二寸", "35*45MM", "413*531像素"));
        sizes.add(new IdPhotoSizeBean("大二寸", "35*53MM", "413*626像素"));

        // A re-created tab, such as after the screen turned while the picker was open, keeps the
        // size that was chosen.
        if (savedInstanceState != null) {
            selectSizeWidth = savedInstanceState.getInt("width");
            selectSizeHeight = savedInstanceState.getInt("height");
        }
        idPhotoSizeAdapter = new IdPhotoSizeAdapter(R.layout.item_idphoto_size, sizes);
        rvSizes.setAdapter(idPhotoSizeAdapter);
        rvSizes.setLayoutManager(new GridLayoutManager(mContext, 1));
        idPhotoSizeAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Clears every flag before setting the tapped one, so only one row shows as selected.
            for (int j = 0; j < sizes.size(); j++) {
                sizes.get(j).selected = false;
            }
            sizes.get(position).selected = true;

            selectSizeWidth = sizes.get(position).getWidth();
            selectSizeHeight = sizes.get(position).getHeight();

            // The size is recorded before the permission check, so it is kept even when the dialog
            // appears instead of the picker.
            if (hasPermissions()) {
                SelectPicUtil.selectPic((Activity) mContext, 1, 1);
            }

            // Redraws all rows so the old selection mark disappears, whether or not the picker
            // opened.
            idPhotoSizeAdapter.notifyDataSetChanged();
        });

        return convertView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("width", selectSizeWidth);
        outState.putInt("height", selectSizeHeight);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    protected boolean hasPermissions() {
        // Write storage, read storage and camera must all be granted already; if any one is
        // missing, the dialog is shown and the method returns false.
        if (XXPermissions.isHasPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") &&
                XXPermissions.isHasPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE")
                && XXPermissions.isHasPermission(mContext, "android.permission.CAMERA")
        ) {
            return true;
        } else {
            // 显示对话框
            MyDialog.showMaterialDialog(getFragmentManager(), "操作提示",
                    "此操作需要读取您手机相册、相机等权限",
                    "取消", v -> {
                    }, "确定", v -> requestPermission()).show();
            return false;
        }
    }

    protected void requestPermission() {
        XXPermissions.with((Activity) mContext)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // Shown when the system request ends with permissions denied.
                        ToastUtil.showErrorMsg("您取消授权");
                    }
                });
    }
}
