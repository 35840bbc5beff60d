// Stand-in for XXPermissions: a fragment without a view that asks for permissions and receives the user's answer.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x5050;

    private List<String> all;
    private List<String> asked;
    private OnPermission callback;

    static void request(Activity activity, List<String> all, List<String> asked, OnPermission callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.all = all;
        fragment.asked = asked;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Re-created by the system after the request that made it: nothing is waiting for it.
            remove();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(asked.toArray(new String[0]), REQUEST_CODE);
        } else {
            // Before Android 6 a permission missing now was not granted at install and cannot be asked for.
            onRequestPermissionsResult(REQUEST_CODE, new String[0], new int[0]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> denied = XXPermissions.denied(getActivity(), all);
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            callback.hasPermission(granted, true);
        } else {
            if (!granted.isEmpty()) {
                callback.hasPermission(granted, false);
            }
            boolean quick = true;
            for (String permission : denied) {
                quick &= !shouldShowRequestPermissionRationale(permission);
            }
            callback.noPermission(denied, quick);
        }
        callback = null;
        remove();
    }

    private void remove() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
