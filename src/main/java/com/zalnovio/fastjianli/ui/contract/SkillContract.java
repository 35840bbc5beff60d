/*
 * Declares the view, model and presenter interfaces for a SkillBean record: fetch its detail, add,
 * edit and delete it. Presenter methods repeat the model's signatures without the
 * HttpOnNextListener. The view receives the fetched record through showSkillMsg, a success
 * callback per change, and errorMsg on failure.
 */
package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.SkillBean;

public class SkillContract {

    public interface SkillView extends BaseView {

        void editSuccess();
        void errorMsg(String msg);
        void addSkillSuccess();
        void showSkillMsg(SkillBean skillBean);
        void delSuccess();
    }

    public interface SkillMdl{

        void getSkillDetail(String id,HttpOnNextListener listener);
        void addSkill(SkillBean skillBean,HttpOnNextListener listener);
        /**
         * Editing needs a userId beside the bean; adding takes only the bean.
         */
        void editSkill(String userId,SkillBean skillBean,HttpOnNextListener listener);
        void delSkill(String id,HttpOnNextListener listener);
    }

    public interface SkillPtr{

        void getSkillDetail(String id);
        void addSkill(SkillBean skillBean);
        void editSkill(String userId,SkillBean skillBean);
        void delSkill(String id);
    }
}
