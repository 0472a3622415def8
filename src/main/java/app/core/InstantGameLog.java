/*
 * Writes debug log lines for the instant-game code under one fixed tag.
 */
package app.core;

import com.nearme.play.log.QGLog;

public class InstantGameLog {
    public static void init(){

    }
    public static void log(String msg){

        QGLog.d("game_instant_sdk", msg);
    }
    public static void logWithTag(String tag, String msg){
        // The caller's tag becomes a bracketed prefix of the message.
        QGLog.d("game_instant_sdk", "【" + tag + "】" + msg);
    }
}
