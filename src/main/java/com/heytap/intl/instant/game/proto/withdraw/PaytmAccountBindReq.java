/*
 * Request body carrying a mobile number, an OTP and a zone, serialized by protostuff with fields
 * numbered 1 to 3.
 */
package com.heytap.intl.instant.game.proto.withdraw;

import com.heytap.intl.instant.game.proto.DecryptFiled;

import io.protostuff.Tag;
import lombok.Data;

import java.io.Serializable;

@Data
public class PaytmAccountBindReq implements Serializable {

    /**
     * Only mobile carries DecryptFiled, with version and channel arguments; otp and zone have tags
     * only.
     */
    @DecryptFiled(version = 20400, channel = 2507)
    @Tag(1)
    private String mobile;

    @Tag(2)
    private String otp;

    @Tag(3)
    private String zone;

}
