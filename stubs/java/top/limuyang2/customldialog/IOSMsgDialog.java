// Stand-in for customLDialog's IOSMsgDialog: a message dialog with title, message and two buttons.
package top.limuyang2.customldialog;

import android.support.v4.app.FragmentManager;

public class IOSMsgDialog extends MsgDialog<IOSMsgDialog> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public IOSMsgDialog init(FragmentManager fragmentManager) {
            return new IOSMsgDialog().init(fragmentManager);
        }
    }
}
