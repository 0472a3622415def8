/*
 * Exposes a set of Glide RequestManager instances held by the implementer.
 */
package app.core;

import com.bumptech.glide.RequestManager;

import java.util.Set;

public interface RequestManagerProvider {
    Set<RequestManager> getRequestManagers();
}
