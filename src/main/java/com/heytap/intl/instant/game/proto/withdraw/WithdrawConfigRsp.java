/*
 * Withdrawal settings nested in WalletRsp under tag 3, holding a daily count and a
 * string-to-string amount map.
 */
package com.heytap.intl.instant.game.proto.withdraw;

import io.protostuff.Tag;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class WithdrawConfigRsp implements Serializable {

    @Tag(1)
    private Integer timesDaily;

    @Tag(2)
    private Map<String,String> amountRedPacketPair;

}
