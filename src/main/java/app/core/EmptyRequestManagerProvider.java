/*
 * Request-manager provider that reports no managers, returning an immutable empty set on every
 * call.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

final class EmptyRequestManagerProvider implements RequestManagerProvider {

    @Override
    public Set<com.bumptech.glide.RequestManager> getRequestManagers() {
        return Collections.emptySet();
    }
}
