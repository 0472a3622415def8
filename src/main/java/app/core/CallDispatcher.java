/*
 * Routes service calls from the game side to command handlers, keyed by service name plus method
 * name. The singleton fills its handler table once, in its constructor. dispatchCall looks
 * handlers up through that singleton rather than through the receiver, so any separately built
 * instance still routes through the singleton's table. Only the CommonService service is routed;
 * calls for any other service are logged and then dropped.
 */
package app.core;

import com.nearme.instant.quickgame.AbsGameActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class CallDispatcher {
    private static CallDispatcher instance=new CallDispatcher();

    public static CallDispatcher getInstance() {
        return instance;
    }

    private HashMap<String, GameCommandHandler> handlers = new HashMap<>();
    public CallDispatcher(){
        registerHandlers();
    }

    private GameCommandHandler findHandler(String cmdSetName,String cmdName) {
        // For example, CommonService and call_method give the key CommonService_call_method.
        String key = cmdSetName + "_" + cmdName;
        return handlers.get(key);
    }

    private void registerHandlers() {
        handlers.put("CommonService_common", new JsCommandProcessor());
        handlers.put("CommonService_call_method", new InnerMethodProcessor());
    }

    public void dispatchCall(AbsGameActivity owner, String class_name, String method_name,
                             JSONObject args, final CallbackAdapter callback) {
        UpdateLogger.debug("CallDispatcher", "dispatchCall service=" + class_name + ", method=" + method_name);
        if ("CommonService".equals(class_name)) {
            switch (method_name) {
                case "call_method":
                case "call_wdiget":
                    // A method name with no registered key goes to the "common" handler.
                    GameCommandHandler handler = getInstance().findHandler(class_name, method_name);
                    if (handler == null)
                        handler = getInstance().findHandler(class_name, "common");
                    if (handler != null)
                        handler.execute(owner, method_name, args, callback);

                    break;
                default:
                    // Each method other than the two listed cases goes to the common handler with
                    // its own method name, so that handler must branch on method_name.
                    handler = getInstance().findHandler(class_name, "common");
                    handler.execute(owner, method_name, args, callback);
                    break;
            }
        }
    }
}
