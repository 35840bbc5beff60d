// Stand-in for customLDialog's BottomTextListDialog: a dialog at the bottom of the screen with one tappable row per text.
package top.limuyang2.customldialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import top.limuyang2.customldialog.adapter.BottomTextListAdapter;

public class BottomTextListDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public BottomTextListDialog init(FragmentManager fragmentManager) {
            BottomTextListDialog dialog = new BottomTextListDialog();
            dialog.fragmentManager = fragmentManager;
            return dialog;
        }
    }

    private FragmentManager fragmentManager;
    private BottomTextListAdapter.OnItemClickListener onItemClickListener;
    private List<String> textList = new ArrayList<>();
    private boolean cancelableOutside = true;

    public BottomTextListDialog setOnItemClickListener(BottomTextListAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public BottomTextListDialog setTextList(List<String> textList) {
        this.textList = textList;
        return this;
    }

    public BottomTextListDialog setCancelableOutside(boolean cancelable) {
        cancelableOutside = cancelable;
        return this;
    }

    public BottomTextListDialog show() {
        show(fragmentManager, "BottomTextListDialog");
        return this;
    }

    @Override
    public void dismiss() {
        if (isAdded()) {
            super.dismiss();
        }
    }

    /**
     * Rows are plain TextViews in a LinearLayout, with a fixed text size, padding and white
     * background. The library's dialog lists its texts through a BottomTextListAdapter; this stub
     * uses that class only for its click listener type.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(cancelableOutside);
        }
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < textList.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(textList.get(i));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position);
                }
            });
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
