// Stands in for the account service's reply entity: a result code with its message, the user
// name and the auth token the account service hands back to a caller's handler.
package com.nearme.aidl;

public class UserEntity {

    private final int result;
    private final String resultMsg;
    private final String username;
    private final String authToken;

    public UserEntity(int result, String resultMsg, String username, String authToken) {
        this.result = result;
        this.resultMsg = resultMsg;
        this.username = username;
        this.authToken = authToken;
    }

    public int getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "UserEntity{result=" + result + ", resultMsg='" + resultMsg + "', username='" + username + "'}";
    }
}
