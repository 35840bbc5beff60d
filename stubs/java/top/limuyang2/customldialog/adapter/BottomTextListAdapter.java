// Stand-in for customLDialog: the row click listener of BottomTextListDialog.
package top.limuyang2.customldialog.adapter;

import android.view.View;

public class BottomTextListAdapter {
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
