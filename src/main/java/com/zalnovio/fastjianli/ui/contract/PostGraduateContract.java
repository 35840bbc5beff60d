package com.zalnovio.fastjianli.ui.contract;

import com.common.mvpbase.BaseView;

/**
 * Declares empty view, model and presenter interfaces; the view has only what BaseView defines.
 */
public class PostGraduateContract {

    public interface PostGraduateView extends BaseView{

    }

    public interface PostGraduateMdl{

    }

    public interface PostGraduatePtr{

    }
}
