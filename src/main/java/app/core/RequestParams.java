/*
 * Bundles the inputs of a game start request: a flag, a name, the GameInfo, two strings, the start
 * listener and the start processor. The constructor sets them together and getters read them back.
 * The fields are package-private and not final, so code in the same package can change them after
 * construction.
 */
package app.core;

public class RequestParams
{
    boolean token;
    String name;
    GameInfo state;
    String openId;
    String displayName;
    GameStartListener callback;
    GameStartProcesser config;

    public RequestParams(boolean token, String name, GameInfo state, String openId, String displayName, GameStartListener callback, GameStartProcesser config) {
        this.token = token;
        this.name = name;
        this.state = state;
        this.openId = openId;
        this.displayName = displayName;
        this.callback = callback;
        this.config = config;
    }

    public boolean isEnabled() {
        return token;
    }

    public String getName() {
        return name;
    }

    public GameInfo getState() {
        return state;
    }

    public String getToken() {
        return openId;
    }

    public String getOpenId() {
        return displayName;
    }

    public GameStartListener getCallback() {
        return callback;
    }

    public GameStartProcesser getConfig() {
        return config;
    }
}
