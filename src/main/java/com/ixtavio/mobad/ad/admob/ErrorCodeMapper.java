package com.ixtavio.mobad.ad.admob;

import com.google.android.gms.ads.AdRequest;

/**
 * Turns a Google Mobile Ads error code into the SDK's code and message: no fill is the SDK's "no
 * ad" (10004), a network error 10002, a bad request or app id 11003; anything else keeps -1.
 */
final class ErrorCodeMapper {

    private ErrorCodeMapper() {
    }

    static MappedError map(int googleCode) {
        switch (googleCode) {
            case AdRequest.ERROR_CODE_NO_FILL:
            case AdRequest.ERROR_CODE_MEDIATION_NO_FILL:
                return new MappedError(10004, "no ad fill");
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return new MappedError(10002, "network error");
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
            case AdRequest.ERROR_CODE_APP_ID_MISSING:
                return new MappedError(11003, "invalid request");
            default:
                return new MappedError(-1, "internal error " + googleCode);
        }
    }
}
