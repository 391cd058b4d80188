package com.garretix.fathercook.beans;

/**
 * Reply with the token the mall web pages are opened with.
 */
public class WebTokenBean {
    private String token;    //商城token

    @Override
    public String toString() {
        return "WebTokenBean{" +
                "token='" + token + '\'' +
                '}';
    }

    public String getToken() {
        return token;
    }
}
