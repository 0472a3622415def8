/*
 * Aggregates a wallet view: the balance as a String, the bound accounts as a list of
 * ThreePartyPayBindRsp, a nested WithdrawConfigRsp and today's withdrawal count. Tags 1 to 6 fix
 * each field's protostuff number, so renumbering breaks already-encoded data.
 */
package com.heytap.intl.instant.game.proto.withdraw;

import io.protostuff.Tag;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class WalletRsp implements Serializable {

    /**账户余额-用户当前累积所有金额*/
    @Tag(1)
    private String changeAmount;

    /**三方账户绑定信息*/
    @Tag(2)
    private List<ThreePartyPayBindRsp> threePartyPayBindRspList;

    /**提现配置信息*/
    @Tag(3)
    private WithdrawConfigRsp withdrawConfigRsp;

    /**用户当日提现次数*/
    @Tag(4)
    private Integer withdrawCountToday;

    /**兑换id*/
    @Tag(5)
    private String cashPointId;

    /**钱币支付币种*/
    @Tag(6)
    private String cashSymbol;

}
