// Stand-in for the QQ sign-in SDK: an error answered to an IUiListener.
package com.tencent.tauth;

public class UiError {
    public String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
