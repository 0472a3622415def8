/*
 * Reads a list of package names from preferences on demand and hands it out as a read-only list.
 */
package app.core;

import android.content.Context;

import com.nearme.play.common.util.PrefHelper;

import java.util.Collections;
import java.util.List;

public class AppListProvider {
    private List<String> packageNames;
    private Context context;

    public AppListProvider(Context context) {
        this.context=context;
    }

    public List<String> getPackageNames() {
        // The list is re-read and re-parsed on every call, replacing the previous one.
        packageNames = StringListParser.parse(PrefHelper.getHotWords(context));
        return Collections.unmodifiableList(packageNames);
    }
}
