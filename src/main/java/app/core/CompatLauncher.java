package app.core;

import android.content.Context;
import android.content.Intent;

import com.fenrenia.oaps.OapsHelper;

import java.util.Map;

/**
 * Opens an OAPS call as a plain deep link (a VIEW intent of its oaps URI) for whichever app takes
 * it; false when no app does.
 */
public class CompatLauncher {
    public static boolean launch(Context context, Map<String, Object> params) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, OapsHelper.toUri(params));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
