/*
 * Edits the user's skill list. Setup wires the ten level rows to one shared sheet dialog and asks
 * the presenter for the saved skills, which come back through showSkillMsg and fill rows from the
 * top. Save checks each filled row and joins the rows into one string. It then sends an add when
 * nothing was loaded, or an edit of the loaded bean otherwise. Each success callback reports the
 * change and closes the screen.
 */
package com.zalnovio.fastjianli.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.dialog.MyDialog;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.SkillBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.SkillContract;
import com.zalnovio.fastjianli.ui.presenter.SkillPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import butterknife.BindView;
import top.limuyang2.customldialog.BottomTextListDialog;

/**
 * Edits skills stored as up to 10 JSON-like objects joined by "|", one per row: the name in
 * et_skill1 to et_skill10 and the level in txt_level1 to txt_level10.
 */
public class SkillActivity extends BaseActivity<SkillPresenter> implements SkillContract.SkillView {
    /**
     * Must match the number of et_skill and txt_level ids in the layout, since rows are found by
     * building those names.
     */
    private static final int ROWS = 10;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;

    /**
     * The loaded skills. Null means none were loaded, which sends save down the add path and makes
     * delete do nothing.
     */
    private SkillBean bean;
    private BottomTextListDialog levelDialog;
    /**
     * The level row the sheet dialog is choosing for.
     */
    private TextView levelView;
    /**
     * Each level is saved with its percent, which the skill bars show: 一般 40 up to 精通 100.
     */
    private final List<String> levelList = new ArrayList<>(Arrays.asList("一般", "良好", "熟练", "精通"));

    @Override
    protected int getLayout() {
        return R.layout.activity_skill;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SkillPresenter(this, this);
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("职业技能");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);

        // One dialog serves all ten rows: the row click handler below records which row opened it
        // in levelView, and the choice is written there. Picking 熟练 at position 2 shows that text
        // and tags the row with (2 + 2) * 20 = "80".
        levelDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), (popWindow, pos) -> {
            levelView.setText(levelList.get(pos));
            levelView.setTag("" + (pos + 2) * 20);
            levelDialog.dismiss();
        }, levelList);
        // Each lambda captures its own row's TextView, so a click points levelView at the row that
        // was clicked.
        for (int i = 0; i < ROWS; i++) {
            TextView level = levelView(i);
            level.setOnClickListener(v -> {
                levelView = level;
                levelDialog.show();
            });
        }

        mPresenter.getSkillDetail(token);
    }

    private MaterialEditText nameView(int i) {
        // Resolves the id by name at run time, so row 0 looks up et_skill1. getIdentifier returns
        // 0 for a name it does not know.
        return (MaterialEditText) findViewById(getResources().getIdentifier("et_skill" + (i + 1), "id", getPackageName()));
    }

    private TextView levelView(int i) {
        return (TextView) findViewById(getResources().getIdentifier("txt_level" + (i + 1), "id", getPackageName()));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                // Without a loaded bean there is nothing saved to delete, so the click is ignored.
                if (bean != null) {
                    mPresenter.delSkill(token);
                }
                break;
            case R.id.txt_save:
                StringBuilder json = new StringBuilder();
                for (int j = 0; j < ROWS; j++) {
                    MaterialEditText name = nameView(j);
                    TextView level = levelView(j);
                    // Rows with an empty name are skipped whatever their level, so gaps between
                    // filled rows are allowed.
                    if (!TextUtils.isEmpty(name.getText())) {
                        // A straight double quote would end the hand-built JSON string early.
                        if (Objects.requireNonNull(name.getText()).toString().contains("\"")) {
                            ToastUtil.showErrorMsg("技能" + (j + 1) + "请使用中文引号");
                            return;
                        }
                        // The level tag is set only by the dialog or by loaded data, so a filled
                        // name with no level picked stops the save.
                        if (level.getTag() == null) {
                            ToastUtil.showErrorMsg("请选择技能" + (j + 1) + "的掌握程度");
                            return;
                        }
                        // Each row becomes {"skill":"...","percent":"80","name":"熟练"} followed by
                        // "|", the fields of SkillBean.Skill.
                        json.append("{\"skill\":\"").append(name.getText().toString().replace("\n", ""))
                                .append("\",\"percent\":\"").append(level.getTag())
                                .append("\",\"name\":\"").append(level.getText()).append("\"}|");
                    }
                }

                // json is empty only when every name field is empty.
                if (TextUtils.isEmpty(json)) {
                    ToastUtil.showErrorMsg("请先添加技能");
                    break;
                }

                if (bean == null) {
                    bean = new SkillBean();
                    // The last character is the trailing "|". Two rows give "{...}|{...}|", and
                    // the cut leaves "{...}|{...}".
                    bean.skill_str = json.substring(0, json.length() - 1);
                    mPresenter.addSkill(bean);
                    // Reset to null so that delete stays disabled and a repeated save sends
                    // another add rather than an edit.
                    bean = null;
                } else {
                    bean.skill_str = json.substring(0, json.length() - 1);
                    mPresenter.editSkill(token, bean);
                }
                break;
        }
    }

    @Override
    public void showSkillMsg(SkillBean bean) {
        // Keeping the bean switches later saves to the edit path and enables delete.
        this.bean = bean;
        // Each list entry fills the row of the same index.
        List<SkillBean.Skill> skillList = bean.list;
        for (int i = 0; i < skillList.size(); i++) {
            // Rows past the list's length are left as they were.
            nameView(i).setText(skillList.get(i).skill);
            levelView(i).setText(skillList.get(i).name);
            levelView(i).setTag(skillList.get(i).percent);
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        // 7 is the skill section code that ResumeIndexActivity reloads on.
        sendResumeChangeBroadcast(7);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(7);
        finish();
    }

    @Override
    public void addSkillSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        sendResumeChangeBroadcast(7);
        finish();
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
