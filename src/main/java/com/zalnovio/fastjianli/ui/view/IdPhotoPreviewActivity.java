/*
 * Shows an ID photo at a requested width and height, lets the user swap its background colour
 * through a remote service, and saves the result to the gallery. initEventAndData reads the image
 * path, rotation flag and target size from the launching Intent, gives both containers a
 * 1000-pixel-high box whose width keeps the same aspect ratio, and loads the local image through
 * Glide into loadImage. Tapping a colour uploads the source file, and the returned URL is stored
 * in imgUrl and loaded the same way. The pay dialog later hands imgUrl to DownloadService, while
 * the save button renders the photo container and rescales it to the requested pixel size.
 */
package com.zalnovio.fastjianli.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.common.dialog.MyDialog;
import com.common.util.ToastUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.ColorAdapter;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.util.BitmapUtils;
import com.zalnovio.fastjianli.util.DownloadService;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import butterknife.BindView;
import butterknife.OnClick;
import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.limuyang2.customldialog.MaterialMsgDialog;

public class IdPhotoPreviewActivity extends BaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.rl_beauty_container)
    RelativeLayout rlBeautyContainer;
    @BindView(R.id.rv_colors)
    RecyclerView rvColors;
    @BindView(R.id.ll_photo_container)
    LinearLayout llPhotoContainer;
    /**
     * Local source file; every background change uploads this same file, not the last processed
     * image.
     */
    protected String imgPath;
    /**
     * Set only by a successful background change; it is the URL the pay dialog's save action
     * passes to DownloadService.
     */
    protected String imgUrl;
    protected boolean imgNeedRotate = false;
    protected MaterialMsgDialog payTipDialog;
    /**
     * The clicked position in ColorAdapter indexes this list, and the chosen hex string, leading
     * '#' included, is sent as the background parameter.
     */
    protected List<String> colors = new ArrayList<String>(Arrays.asList("#2398EC", "#ffffff", "#FF0202"));
    /**
     * Target pixel size from the Intent, used for the upload and for the final saved bitmap.
     */
    private int sizeWidth;
    private int sizeHeight;
    /**
     * Display width that keeps the target aspect ratio at a fixed height of 1000.
     */
    private int scaleWidth;

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_idphoto_preview;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 20 with RESULT_OK opens the save prompt; payTipDialog must already
        // have been created in initEventAndData.
        if (resultCode == Activity.RESULT_OK) {
            //支付成功
            if (requestCode == 20) {
                payTipDialog.show();
            }
        }
    }

    @Override
    protected void initEventAndData() {
        imgPath = getIntent().getStringExtra("path");
        imgNeedRotate = getIntent().getBooleanExtra("imgNeedRotate", false);
        // Cancel closes both the dialog and the activity; Save starts DownloadService with the
        // current imgUrl and a millisecond timestamp as the file name, and leaves the activity
        // open.
        payTipDialog = MyDialog.showMaterialDialog(getSupportFragmentManager(), "智能抠图", "支付成功，是否立即保存到相册?取消后可到订单管理中继续下载保存", "取消", v -> {
            payTipDialog.dismiss();
            finish();
        }, "保存", v -> {
            payTipDialog.dismiss();
            //保存图片
            Intent downIntent = new Intent(mContext, DownloadService.class);
            downIntent.putExtra("name", "" + System.currentTimeMillis());
            downIntent.putExtra("url", imgUrl);
            startService(downIntent);
        });
        txtTitle.setText("证件照处理");
        sizeHeight = getIntent().getIntExtra("height", 0);
        sizeWidth = getIntent().getIntExtra("width", 0);
        // Example: width 295 and height 413 give 295 * 1000 / 413 = 714.28, truncated to 714.
        scaleWidth = (int) (sizeWidth * 1000f / sizeHeight);
        llPhotoContainer.setLayoutParams(new LinearLayout.LayoutParams(scaleWidth, 1000));
        rlBeautyContainer.setLayoutParams(new LinearLayout.LayoutParams(scaleWidth, 1000));
        llPhotoContainer.setGravity(Gravity.BOTTOM);
        // The dialog opened here is dismissed by loadImage once the bitmap is on screen.
        loadingDialog.show();
        // Glide decodes the image, BitmapUtils.saveImage writes it out, and the returned string is
        // used by loadImage as a file path to decode again.
        Glide.with(this).load(imgPath).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                loadImage(BitmapUtils.saveImage(resource));
            }
        });


        LinearLayoutManager scaleManager = new LinearLayoutManager(this);
        scaleManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvColors.setLayoutManager(scaleManager);
        ColorAdapter colorAdapter = new ColorAdapter(R.layout.item_color, colors);
        rvColors.setAdapter(colorAdapter);

        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            changeBackgroundColor(String.valueOf(colors.get(position)));
        });

    }


    /**
     * Posts the token both as a header and as a form field, together with the target size, the
     * source file and the colour. If the file cannot be attached, the outer catch only prints the
     * stack trace and nothing is sent.
     */
    private void changeBackgroundColor(String bgColor) {
        try {
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            client.addHeader("token", token);
            params.put("token", token);
            params.put("width", sizeWidth);
            params.put("height", sizeHeight);
            params.put("img", new File(imgPath));
            //白色：ffffff, 蓝色：2398EC, 红色：FF0202
            params.put("background", bgColor + "");
            client.post("https://api.example//app.php?c=Photo&a=getIDphoto", params, new TextHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    // onStart shows the loading dialog and onFinish hides it, so it closes when
                    // the response arrives, before Glide has loaded the new image.
                    loadingDialog.show();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    loadingDialog.dismiss();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    ToastUtil.getInstance().showErrorMsg(responseString);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        // A code of 0 means success, and data.url is kept and displayed. Any other
                        // code shows the server's msg text, and a JSON parse error is only
                        // printed.
                        if (jsonObject.getInt("code") == 0) {
                            imgUrl = jsonObject.getJSONObject("data").getString("url");
                            Glide.with(IdPhotoPreviewActivity.this).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    loadImage(BitmapUtils.saveImage(resource));
                                }
                            });
                        } else {
                            ToastUtil.getInstance().showErrorMsg(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decodes the file as ARGB_8888 without dithering and rotates it 270 degrees when
     * imgNeedRotate is set. It then scales it to scaleWidth by 1000, shows it, and closes the
     * loading dialog.
     */
    private void loadImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        Bitmap b = bitmap;
        if (imgNeedRotate) {
            b = com.common.util.BitmapUtils.rotate(bitmap, 270);
        }
        b = BitmapUtils.scaleBitmap(b, scaleWidth, 1000);

        ivPhoto.setImageBitmap(b);
        loadingDialog.dismiss();
    }


    @OnClick({R.id.txt_back, R.id.txt_save_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_save_photo:
                // Renders the container as displayed, for example 714 by 1000, then scales it back
                // to sizeWidth by sizeHeight, for example 295 by 413. A null render ends the click
                // with no message.
                Bitmap viewBitmap = BitmapUtils.createViewBitmap(llPhotoContainer);
                if (viewBitmap == null) {
                    return;
                }
                BitmapUtils.savePhotoToGallery(this, BitmapUtils.scaleBitmap(viewBitmap, sizeWidth, sizeHeight));
                com.zalnovio.fastjianli.util.ToastUtil.showSuccessMsg("保存成功");
                break;
        }
    }
}
