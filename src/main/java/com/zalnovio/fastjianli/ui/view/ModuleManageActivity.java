/*
 * Lets the user pick, order and rename the sections (modules) of a resume. It starts from the
 * default modules and drops those with no content, plus job intention in every case. It copies
 * titles and indexes from the user's saved modules and sorts the rest by index, then key, into
 * selectedModules. A grid shows the modules UserModuleModel.getIndexModules returns for the
 * current selection, and tapping one appends it. The list of selected modules supports moving up
 * and down, renaming in a bottom dialog and deleting after confirmation; every change goes through
 * updateView. Saving writes new indexes into Config.allUserInfoBean.moduleBean, sends it to the
 * server, and on success broadcasts and closes.
 */
package com.zalnovio.fastjianli.ui.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.dialog.ZDYDialog;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.ModuleIndexAdapter;
import com.zalnovio.fastjianli.adapter.ModuleManageAdapter;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.model.UserModuleModel;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class ModuleManageActivity extends BaseActivity {
    TextView tvTitle;
    TextView tvRight;
    RecyclerView rvModules;
    LinearLayout llModules;
    LinearLayout llSave;
    RecyclerView rvSelectedModules;

    /**
     * Backing list of the grid adapter; it must be changed in place (cleared and refilled), since
     * the adapter was built on this instance.
     */
    List<ModuleBean.Module> modules = new ArrayList<>();
    /**
     * Reassigned once in initEventAndData before ModuleManageAdapter is created, so the adapter
     * sees the final list; later edits mutate it in place.
     */
    List<ModuleBean.Module> selectedModules = new ArrayList<>();
    ModuleIndexAdapter moduleIndexAdapter;
    ModuleManageAdapter moduleManageAdapter;
    ZDYDialog confirmDialog;
    boolean isSortMode = false;
    UserModuleModel userModuleModel;
    /**
     * Index in selectedModules of the module being renamed; set by the edit icon and read by the
     * dialog's save button.
     */
    int currentPosition;

    @Override
    protected int getLayout() {
        return R.layout.activity_module_manage;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("模块管理");
        tvRight.setText("");
        userModuleModel = new UserModuleModel(this);

        List<ModuleBean.Module> defaultModules = ModuleBean.getDefaultModules();
        HashMap<String , ModuleBean.Module> defaultModuleMap = ModuleBean.getDefaultModuleMap();

        // Drop modules for which the user has no content yet
        defaultModules.forEach(m -> {
            // Entries are removed from the map, not from the list being iterated, so forEach never
            // modifies its own collection.
            switch (m.key) {
                case "education":
                    if (Config.allUserInfoBean.educationHistoryBeans == null || Config.allUserInfoBean.educationHistoryBeans.size() <= 0) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "school_history":
                    if (Config.allUserInfoBean.schoolHistoryBeans == null || Config.allUserInfoBean.schoolHistoryBeans.size() <= 0) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "work_history":
                    if (Config.allUserInfoBean.workHistoryBeans == null || Config.allUserInfoBean.workHistoryBeans.size() <= 0) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "practise_history":
                    if (Config.allUserInfoBean.practiseHistoryBeans == null || Config.allUserInfoBean.practiseHistoryBeans.size() <= 0) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "project":
                    if (Config.allUserInfoBean.projectBeans == null || Config.allUserInfoBean.projectBeans.size() <= 0) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "job_intention":
                    // Job intention is removed whatever its content, so it never appears in the
                    // selected list.
                    defaultModuleMap.remove(m.key);
                    break;
                case "skill":
                    // Skill and honor stay only if the bean exists, its text is non-empty and its
                    // list has at least one item; hobby and custom check only their text.
                    if (Config.allUserInfoBean.skillBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.skillBean.skill_str) ||  Config.allUserInfoBean.skillBean.list.size() <= 0) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "honor":
                    if (Config.allUserInfoBean.honorBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.honorBean.honor_str) || Config.allUserInfoBean.honorBean.list.size() <= 0) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "hobby":
                    if (Config.allUserInfoBean.hobbyBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.hobbyBean.hobby_str)) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "custom":
                    if (Config.allUserInfoBean.customBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.customBean.content)) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
            }
        });
        // Only saved entries whose key survived the filtering above override title and index;
        // other saved keys are ignored.
        List<ModuleBean.Module> fastmodules = Config.allUserInfoBean.moduleBean.modules;

        fastmodules.forEach(m -> {
            if (defaultModuleMap.containsKey(m.key)) {
                // The map values are the same objects placed in selectedModules, so these changes
                // carry over there.
                Objects.requireNonNull(defaultModuleMap.get(m.key)).title = m.title;
                Objects.requireNonNull(defaultModuleMap.get(m.key)).index = m.index;
            }
        });


        selectedModules = new ArrayList<>(defaultModuleMap.values());
        // Key breaks ties, for example two modules both with index 3 and keys "honor" and "hobby"
        // come out as "hobby" then "honor".
        selectedModules.sort(Comparator.comparing(ModuleBean.Module::getIndex).thenComparing(ModuleBean.Module::getKey));
        initBottomDialog(R.layout.dialog_module_name);

        // The grid lists the default modules that are not in the list (updateView fills it).
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // Four columns per row in the grid.
        rvModules.setLayoutManager(layoutManager);

        moduleIndexAdapter = new ModuleIndexAdapter(R.layout.item_module_index, modules);
        rvModules.setAdapter(moduleIndexAdapter);

        // Membership is checked by key, not by object, so a grid entry equal in key to a selected
        // module is not added twice.
        moduleIndexAdapter.setOnItemClickListener((adapter, view, position) -> {
            ModuleBean.Module module = modules.get(position);
            List<String> selectKeys = new ArrayList<>();
            selectedModules.forEach(m -> selectKeys.add(m.key));
            if (!selectKeys.contains(module.key)) {
                selectedModules.add(module);
                updateView();
            }
        });
        rvSelectedModules.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        moduleManageAdapter = new ModuleManageAdapter(this, selectedModules);
        rvSelectedModules.setAdapter(moduleManageAdapter);

        // Fills the grid for the first time; it has to come after both adapters exist because
        // updateView notifies both.
        updateView();
        moduleManageAdapter.setOnItemClickListener((v, position) -> {
            switch (v.getId()) {
                case R.id.iv_up:
                    // The first item cannot move up, but the view is refreshed either way.
                    if (position >= 1) {
                        Collections.swap(selectedModules, position, position - 1);
                    }
                    updateView();
                    break;
                case R.id.iv_down:
                    // The last item cannot move down.
                    if (position != selectedModules.size() - 1) {
                        Collections.swap(selectedModules, position, position + 1);
                    }
                    updateView();
                    break;
                case R.id.iv_edit:
                    currentPosition = position;
                    // Prefills the dialog's field with the current title.
                    etModuleName.setText(selectedModules.get(position).title);
                    showBottomDialog();
                    break;
                case R.id.iv_delete:
                    confirmDialog = new ZDYDialog(this, "操作提示",
                            "确定要删除该模块?", "取消", v1 -> {
                        confirmDialog.dismiss();
                    }, "确定", v1 -> {
                        confirmDialog.dismiss();
                        // Removes by the position captured when the dialog was built.
                        selectedModules.remove(position);
                        updateView();
                    });
                    confirmDialog.show();
                    break;
            }
        });
    }

    private void updateView() {
        modules.clear();
        // The grid's contents are derived fresh from the current selection on every change.
        modules.addAll(userModuleModel.getIndexModules(selectedModules));
        moduleIndexAdapter.notifyDataSetChanged();
        moduleManageAdapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes without saving; changes to titles and indexes already made on the module
            // objects stay in memory.
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_save:
                saveModule();
                break;
        }
    }

    MaterialEditText etModuleName;

    @Override
    protected void initBottomEvents(View bottomView) {
        etModuleName = bottomView.findViewById(R.id.et_name);
        bottomView.findViewById(R.id.txt_save).setOnClickListener(v -> {
            // Writes the edited text into the module at currentPosition; requireNonNull throws if
            // the field returns null text.
            selectedModules.get(currentPosition).title = Objects.requireNonNull(etModuleName.getText()).toString();
            bottomDialog.dismiss();
            hideSoftKeyboard(ModuleManageActivity.this);
            updateView();
        });
    }

    private void saveModule(){
        // The shared list is cleared and refilled with the same module objects, so list order
        // becomes saved order.
        Config.allUserInfoBean.moduleBean.modules.clear();
        for (int i = 0; i < selectedModules.size(); i++) {
            // Indexes start at 2: the first selected module gets 2 and the third gets 4.
            selectedModules.get(i).index = i + 2;
        }
        Config.allUserInfoBean.moduleBean.modules.addAll(selectedModules);
        // token is not declared in this class and is passed as is.
        userModuleModel.saveUserModule(token, Config.allUserInfoBean.moduleBean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Broadcasts code 13 and closes only on success; on failure the screen stays open
                // with a toast.
                sendResumeChangeBroadcast(13);
                finish();
            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
