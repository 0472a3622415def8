package com.heytap.game.instant.platform.proto.response;

/**
 * One voucher in a page of the user's vouchers (QueryUserVoucherPageRsp). The app reads none of
 * its fields.
 */
public class KebiVoucherInfo {
}
