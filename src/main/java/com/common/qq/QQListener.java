package com.common.qq;

/**
 * Results of a QQ sign-in: the session, then the user's name and avatar, or an error text.
 */
public interface QQListener {

    /**
     * All three values arrive as strings, expiresIn included.
     */
    void loginSuccess(String openId, String accessToken, String expiresIn);

    void getUserInfoSuccess(String nickname, String avatarUrl);

    void loginError(String msg);
}
