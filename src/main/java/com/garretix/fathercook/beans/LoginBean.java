package com.garretix.fathercook.beans;

/**
 * Reply to login, auto-login and the user query. loginState 1 is a successful login; the token is
 * then stored and user, when present, is the signed-in user.
 */
public class LoginBean {
    private int loginState;    //登录状态
    private String token;      //登录token
    private UserBean user;     //用户信息

    @Override
    public String toString() {
        return "LoginBean{" +
                "loginState=" + loginState +
                ", token='" + token + '\'' +
                ", user=" + user +
                '}';
    }

    public int getLoginState() {
        return loginState;
    }

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }
}
