// Stand-in for XXPermissions: the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** The permissions granted; isAll when every one asked for is granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** The permissions still denied; quick when the system refused without asking the user. */
    void noPermission(List<String> denied, boolean quick);
}
