package com.zenvetec.newmumbaied.model;

/**
 * Request body of the dashboard call: the stored login, the app's subdomain and a last field that
 * the dashboard sends empty.
 */
public class Basic_SendData {
    String username;
    String token;
    String subdomain;
    String data;

    public Basic_SendData(String username, String token, String subdomain, String data) {
        this.username = username;
        this.token = token;
        this.subdomain = subdomain;
        this.data = data;
    }
}
