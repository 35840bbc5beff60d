// Stand-in for customLDialog's MaterialMsgDialog: a message dialog with title, message and two buttons.
package top.limuyang2.customldialog;

import android.support.v4.app.FragmentManager;

public class MaterialMsgDialog extends MsgDialog<MaterialMsgDialog> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public MaterialMsgDialog init(FragmentManager fragmentManager) {
            return new MaterialMsgDialog().init(fragmentManager);
        }
    }
}
