// Stand-in for the Facebook SDK's com.facebook.AccessToken (not served): the token the sign-in stand-in hands out.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
