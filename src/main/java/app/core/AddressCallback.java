package app.core;

import java.util.List;

/**
 * Result of one location request: the addresses found for the position, or an error code.
 */
public interface AddressCallback {
    void onGotAddress(List<LocationInfo> locationInfos);

    void onError(int errCode);
}
