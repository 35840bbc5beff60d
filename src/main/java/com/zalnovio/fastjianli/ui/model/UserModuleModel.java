/*
 * Saves and reads a user's module selection and saves a file name through HttpManager, each as a
 * parameter map wrapped with the caller's listener in a ProgressSubscriber and SubjectPost. It
 * also works out, with no request, which default modules are still unselected. The module list is
 * sent as one JSON string rather than as separate map entries.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.UserModuleContract;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserModuleModel implements UserModuleContract.UserModuleMdl {
    private final Context context;

    public UserModuleModel(Context context) {
        this.context = context;
    }

    @Override
    public void saveUserModule(String token, ModuleBean kid, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // A new Gson instance per call serializes kid.modules into a single JSON string stored
        // under "modules"; kid must be non-null.
        Gson gson = new Gson();
        map.put("token", token);
        map.put("modules", gson.toJson(kid.modules));

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "保存中"), map);
        HttpManager.getInstance().saveUserModule(subject);
    }

    @Override
    public void getUserModule(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        // Unlike the two save calls, this read passes false as the first boolean to
        // ProgressSubscriber.
        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, false, false, "获取中"), map);
        HttpManager.getInstance().getUserModule(subject);
    }

    @Override
    public void saveFileName(String token, String filename, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("filename", filename);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "保存中"), map);
        HttpManager.getInstance().saveFileName(subject);
    }

    // Default modules whose key is not among the selected ones
    public List<ModuleBean.Module> getIndexModules(List<ModuleBean.Module> hasSelectedModules) {
        // keys holds the key of each selected module, as produced by ModuleBean.getKeys. It is
        // searched with List.contains, which compares using equals.
        List<String> keys = ModuleBean.getKeys(hasSelectedModules);
        List<ModuleBean.Module> modules = ModuleBean.getDefaultModules();
        List<ModuleBean.Module> result = new ArrayList<>();
        // Default modules are scanned in their own order, so the result keeps that order. For
        // example, with defaults keyed a, b, c and b selected, the result holds a then c. A
        // selected key that is not among the defaults has no effect.
        modules.forEach(m -> {
            if (!keys.contains(m.key))
                result.add(m);
        });
        // Returns a new list; with nothing selected it holds every default module, and with every
        // default selected it is empty.
        return result;
    }
}
