/*
 * A process-wide singleton that holds an ordered list of providers, ending with a
 * DefaultObjectProvider built from the first caller's context. create asks each provider in turn
 * and returns the first non-null object.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProviderChain {
    @SuppressLint({"StaticFieldLeak"})
    private static volatile ProviderChain instance;
    private final Context context;
    private final List<ObjectProvider> providers;

    private ProviderChain(Context context) {
        this.context = context;
        providers = new ArrayList();
        providers.add(new DefaultObjectProvider(this.context));
    }

    /**
     * Uses double-checked locking on the volatile field; once the instance exists, the context
     * passed on later calls is ignored.
     */
    public static ProviderChain getInstance(Context context) {
        if (instance == null) {
            synchronized (ProviderChain.class) {
                if (instance == null) {
                    instance = new ProviderChain(context);
                }
            }
        }
        return instance;
    }

    // inserted before the last entry so the default provider stays the fallback
    public void addProvider(ObjectProvider logProvider) {
        int size = providers.size() - 1;
        providers.add(size, logProvider);
    }

    public <T> T create() {
        Iterator<ObjectProvider> it = providers.iterator();
        while (it.hasNext()) {
            T t = (T) it.next().create();
            if (t != null) {
                return t;
            }
        }
        // Reached when every provider returns null. Because the cast is unchecked, a wrong type
        // only shows up as a ClassCastException at the caller.
        return null;
    }
}
