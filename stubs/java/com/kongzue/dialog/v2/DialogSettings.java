// Stand-in for Kongzue DialogV2's DialogSettings: the dialog style chosen for the app.
package com.kongzue.dialog.v2;

public class DialogSettings {
    public static int style;
}
