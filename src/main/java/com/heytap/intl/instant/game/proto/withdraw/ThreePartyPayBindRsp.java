/*
 * Describes one third-party payment account bound to a user as a protostuff message with tags 1 to
 * 6; Lombok @Data supplies accessors, equals and hashCode.
 */
package com.heytap.intl.instant.game.proto.withdraw;

import io.protostuff.Tag;
import lombok.Data;

import java.io.Serializable;

@Data
public class ThreePartyPayBindRsp implements Serializable {

    /**主键*/
    @Tag(1)
    private Long id;

    /**用户游戏id*/
    @Tag(2)
    private String userId;

    /**三方支付用户id*/
    @Tag(3)
    private String threePartyUniqueNo;

    /**三方支付渠道1:paytm*/
    @Tag(4)
    private Byte threePartyPayChannel;

    /**1:手机号,2:upi地址*/
    @Tag(5)
    private Byte accountType;

    /**paytmaccount*/
    @Tag(6)
    private String account;

}
