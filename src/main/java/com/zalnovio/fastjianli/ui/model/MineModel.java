package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.zalnovio.fastjianli.fragment.model.MyFragmentModel;
import com.zalnovio.fastjianli.ui.contract.MineContract;

/**
 * The "mine" screens make the same three requests as MyFragment, so they share its model.
 */
public class MineModel extends MyFragmentModel implements MineContract.MineMdl {

    public MineModel(Context context) {
        super(context);
    }
}
