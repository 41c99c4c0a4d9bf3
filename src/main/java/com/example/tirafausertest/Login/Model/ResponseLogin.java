/*
 * Gson model of the login reply: the token is read from data.token in the JSON body.
 */
package com.example.tirafausertest.Login.Model;

public class ResponseLogin {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
