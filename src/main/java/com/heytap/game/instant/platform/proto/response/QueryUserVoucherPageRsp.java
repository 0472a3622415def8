/*
 * Returns one page of a user's vouchers as protostuff tags 1 and 2: a total count and a list of
 * KebiVoucherInfo entries.
 */
package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

import java.util.List;

public class QueryUserVoucherPageRsp {


    /**
     * 券的总数
     */
    @Tag(1)
    private int total;

    /**
     * 列表
     */
    @Tag(2)
    private List<KebiVoucherInfo> vouchers;


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Set separately from total, so the list size need not equal total; an unset list is null.
     */
    public List<KebiVoucherInfo> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<KebiVoucherInfo> vouchers) {
        this.vouchers = vouchers;
    }

    @Override
    public String toString() {
        return "QueryUserVoucherPageRsp{" +
                "total=" + total +
                ", vouchers=" + vouchers +
                '}';
    }
}
