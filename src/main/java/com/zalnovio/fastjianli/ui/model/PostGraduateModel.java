/*
 * Holds a Context for the post-graduate contract and declares no request methods of its own.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.zalnovio.fastjianli.ui.contract.PostGraduateContract;

public class PostGraduateModel implements PostGraduateContract.PostGraduateMdl {
    private Context context;

    public PostGraduateModel(Context context) {
        this.context = context;
    }
}
