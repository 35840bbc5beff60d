/*
 * Lets the user edit a list of course names shown as removable tags, and returns them joined by
 * commas. The caller passes the current list as the comma-separated "course" extra, and
 * initEventAndData splits it into HobbyBean items that back the flow layout's adapter. Adding
 * appends the typed text, and each tag's delete view removes its own item. The confirm button
 * joins the list back into one string and finishes with RESULT_OK. The HobbyView callbacks are
 * left empty, so the presenter's results have no effect on this screen.
 */
package com.zalnovio.fastjianli.ui.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.HobbyBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.HobbyContract;
import com.zalnovio.fastjianli.ui.presenter.HobbyPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EditEduCourseActivity extends BaseActivity<HobbyPresenter> implements HobbyContract.HobbyView {

    @BindView(R.id.et_hobby_name)
    ClearEditText etHobbyName;
    @BindView(R.id.fl_hobby)
    TagFlowLayout flHobby;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * This list backs the tag adapter. Every change to it is followed by notifyDataChanged so the
     * layout rebuilds its tags.
     */
    private List<HobbyBean> hobbyBeans = new ArrayList<>();

    private LayoutInflater inflater;

    private MyTagAdapter tagAdapter;

    String course = "";

    @Override
    protected void initEventAndData () {
        txtTitle.setText("教育课程");
        inflater = LayoutInflater.from(this);
        tagAdapter = new MyTagAdapter(hobbyBeans);
        flHobby.setAdapter(tagAdapter);

        etHobbyName.setHint("课程名称");
        // The starting activity must put a "course" string extra. An empty string yields no tags,
        // while "Math,Art" yields the two tags Math and Art.
        course = getIntent().getExtras().getString("course");

        if (!"".equals(course)) {
            String[] split = course.split(",");
            for (int i = 0; i < split.length; i++) {
                HobbyBean hobbyBean = new HobbyBean();
                hobbyBean.content = split[i];
                hobbyBeans.add(hobbyBean);
                tagAdapter.notifyDataChanged();
            }
        }

    }

    @Override
    protected void createPresenter () {
        mPresenter = new HobbyPresenter(this, this);
    }

    @Override
    protected int getLayout () {
        return R.layout.activity_edit_edu_course;
    }

    @OnClick({R.id.txt_back, R.id.img_add, R.id.btn_ok})
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.img_add:
                // Empty input is rejected with a toast and nothing is added. The input field is
                // cleared only after a successful add.
                if (TextUtils.isEmpty(etHobbyName.getText().toString())) {
                    ToastUtil.showErrorMsg("请输入课程名称");
                    return;
                }
                HobbyBean hobbyBean = new HobbyBean();
                hobbyBean.content = etHobbyName.getText().toString();
                hobbyBeans.add(hobbyBean);
                etHobbyName.setText("");
                tagAdapter.notifyDataChanged();
                break;
            case R.id.btn_ok:
                // Join the course names with commas and hand them back to the caller
                String coursePar = "";
                // A comma is appended after every item except the last. So [Math, Art] becomes
                // "Math,Art", and an empty list gives "", which initEventAndData reads back as no
                // tags.
                for (int i = 0; i < hobbyBeans.size(); i++) {
                    if (i == hobbyBeans.size() - 1) {
                        coursePar += hobbyBeans.get(i).content;
                    } else {
                        coursePar += hobbyBeans.get(i).content + ",";
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("course", coursePar);
                // -1 is Activity.RESULT_OK, so the caller treats this as a confirmed edit and
                // reads the "course" extra from the intent.
                setResult(-1, intent);
                finish();

                break;
        }
    }

    /**
     * These presenter callbacks do nothing. The course list lives only in this activity until
     * confirm hands it back.
     */
    @Override
    public void addHobbySuccess () {

    }

    @Override
    public void delSuccess () {

    }

    @Override
    public void editSuccess () {

    }

    @Override
    public void showHobbyMsg (HobbyBean hobbyBean) {

    }

    @Override
    public void showProgress () {

    }

    @Override
    public void hideProgress () {

    }

    @Override
    public void errorMsg (String str) {

    }

    /**
     * A raw TagAdapter over hobbyBeans, so items arrive as Object and are cast to HobbyBean in
     * getView.
     */
    class MyTagAdapter extends TagAdapter {

        public MyTagAdapter(List list) {
            super(list);
        }

        @Override
        public View getView(FlowLayout parent, int position, Object o) {
            HobbyBean hobbyBean = (HobbyBean) o;
            // Uses the inflater set in initEventAndData, so this adapter only works after that
            // method has run.
            View inflate = inflater.inflate(R.layout.item_text, parent, false);
            TextView txtTag = inflate.findViewById(R.id.txt_tag);
            txtTag.setText(hobbyBean.content);
            // The shared item layout has a skill view, which is hidden because a course has only a
            // name.
            inflate.findViewById(R.id.txt_skill).setVisibility(View.GONE);
            inflate.findViewById(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the item at the position captured when this tag view was built.
                    // notifyDataChanged then rebuilds every tag view, so the remaining tags get
                    // fresh positions before the next delete.
                    hobbyBeans.remove(position);
                    notifyDataChanged();
                }
            });
            return inflate;
        }
    }
}
