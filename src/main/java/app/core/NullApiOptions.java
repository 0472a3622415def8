/*
 * An empty options marker for a Play services API; its equals and hashCode always throw a
 * NullPointerException.
 */
package app.core;

public final class NullApiOptions implements com.google.android.gms.common.api.Api.ApiOptions.NotRequiredOptions {

    public NullApiOptions() {
    }

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
