package app.core;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Reads a command that a game page sends to the app: a JSON object with the command name under
 * "cmd" and its two arguments under "param" and "param2" (the same three parts the app sends back
 * through __bp.msgChannel.onRecv). Anything else gives null.
 */
public final class JsCommandParser {

    private JsCommandParser() {
    }

    public static JsCommand parse(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(msg);
            String command = json.optString("cmd", null);
            if (TextUtils.isEmpty(command)) {
                return null;
            }
            return new JsCommand(command, json.optString("param", null), json.optString("param2", null));
        } catch (Exception e) {
            return null;
        }
    }

    public static final class JsCommand {
        private final String command;
        private final String params;
        private final String callbackId;

        JsCommand(String command, String params, String callbackId) {
            this.command = command;
            this.params = params;
            this.callbackId = callbackId;
        }

        public String getCommand() {
            return command;
        }

        public String getParams() {
            return params;
        }

        public String getCallbackId() {
            return callbackId;
        }
    }
}
