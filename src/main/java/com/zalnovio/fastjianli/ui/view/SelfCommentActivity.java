/*
 * Edits the user's self-assessment text. On start it asks SelfCommentPresenter for the saved
 * comment. Once showCommentMsg receives one, the screen is in edit mode and delete works;
 * otherwise saving adds a new comment. Each success shows a toast, broadcasts a resume change with
 * code 11 and closes the screen.
 */
package com.zalnovio.fastjianli.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.CommentBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.SelfCommentContract;
import com.zalnovio.fastjianli.ui.presenter.SelfCommentPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;

public class SelfCommentActivity extends BaseActivity<SelfCommentPresenter>
        implements SelfCommentContract.SelfCommentView {

    TextView txtTitle;
    TextView txtRight;
    EditText etContent;
    /**
     * Loaded comment. It stays null until showCommentMsg runs, and null means save adds and delete
     * is ignored.
     */
    private CommentBean bean;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("自我评价");
        txtRight.setText("删除");
        // The fetch runs on every start, so edit mode depends on this response arriving before the
        // user taps save.
        mPresenter.getCommentDetail(token);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SelfCommentPresenter(this, this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_self_comment;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                // Delete sends only the token; the bean is checked just to know that a comment was
                // loaded.
                if (bean != null) {
                    mPresenter.delComment(token);
                }
                break;
            case R.id.txt_save:
                // Whitespace-only input is rejected by the trim, but the content that is saved is
                // the untrimmed text.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtil.showErrorMsg("请先输入自我评价");
                    return;
                }
                if (bean == null) {
                    bean = new CommentBean();
                    bean.content = etContent.getText().toString();
                    // The add request carries only the bean, without the token that edit and
                    // delete pass.
                    mPresenter.addComment(bean);
                    bean = null;
                } else {
                    bean.content = etContent.getText().toString();
                    mPresenter.editComment(token, bean);
                }
                break;

            default:
        }
    }

    @Override
    public void addCommentSuccess() {
        ToastUtil.showSuccessMsg("添加成功");

        // Requests the detail again before finishing; the broadcast with code 11 tells listeners
        // that the comment changed.
        mPresenter.getCommentDetail(token);

        sendResumeChangeBroadcast(11);
        finish();
    }

    @Override
    public void showCommentMsg(CommentBean bean) {
        this.bean = bean;
        etContent.setText(bean.content);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        // Clears the field and the bean, leaving the form empty and in add mode, then closes.
        etContent.setText("");
        bean = null;
        sendResumeChangeBroadcast(11);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(11);
        finish();
    }

    @Override
    public void errorMsg(String errorMsg) {
        ToastUtil.showErrorMsg(errorMsg);
    }
}
