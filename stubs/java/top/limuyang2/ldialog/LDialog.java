// Stand-in for LDialog: a dialog of any layout, whose views a ViewHandlerListener binds when it is shown.
package top.limuyang2.ldialog;

import android.support.v4.app.FragmentManager;

import top.limuyang2.ldialog.base.BaseLDialog;
import top.limuyang2.ldialog.base.ViewHandlerListener;

public class LDialog extends BaseLDialog<LDialog> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public LDialog init(FragmentManager fragmentManager) {
            LDialog dialog = new LDialog();
            dialog.fragmentManager = fragmentManager;
            return dialog;
        }
    }

    public LDialog setViewHandlerListener_2(ViewHandlerListener listener) {
        viewHandlerListener = listener;
        return this;
    }
}
