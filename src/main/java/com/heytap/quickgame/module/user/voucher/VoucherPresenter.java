/*
 * Fetches the voucher list and single voucher details over HTTP GET and reports the results to a
 * VoucherView. loadVouchers requests one page and passes that page's results to onVouchersLoaded;
 * loadCouponDetail requests one coupon and passes it to onCouponDetailLoaded. Transport failures
 * reach onError with the ResponseError, while a missing payload reaches onError with null, so
 * views must accept a null error.
 */
package com.heytap.quickgame.module.user.voucher;

import app.core.ApiUrls;
import app.core.HttpRequestUtil;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.common.PageResult;
import com.heytap.intl.instant.game.proto.coupon.CouponDetailDTO;
import com.heytap.intl.instant.game.proto.coupon.CouponListDTO;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

import java.util.List;

public class VoucherPresenter {

  /**
   * Callbacks implemented by MyVouchersActivity and VouchersDeatilsActivity; each acts only on the
   * ones its screen needs.
   */
  interface VoucherView {
    void onVouchersLoaded(List<CouponListDTO> coupons);
    void onCouponDetailLoaded(CouponDetailDTO couponDetailDTO);
    void onError(ResponseError error);
  }

  private final String logTag = "VoucherPresenter";

  private VoucherView view;

  public VoucherPresenter(VoucherView view) {
    this.view = view;
  }

  public void loadVouchers(int pageNo, int pageSize) {
    RequestParams.Builder builder = new RequestParams.Builder();
    QGLog.debug(logTag, "loadVoucherData pageNo :" + pageNo);
    // A negative page number makes no request and calls no callback.
    if (pageNo < 0) {
      return;
    }
    RequestParams
        params =
        builder.build();
    // Paging goes in the query string; for pageNo 2 and pageSize 10 the URL ends in
    // ?pageNo=2&pageSize=10.
    String
        url =
        ApiUrls.getCouponsUrl() + "?pageNo=" + pageNo + "&pageSize=" + pageSize;
    // Headers are built from the base coupons URL, without the query string.
    params.setHeaders(HttpRequestUtil
        .getRequestHeaders(0, ApiUrls.getCouponsUrl(), ""));
    QGLog.debug(logTag, "loadVoucherData url :" + url);
    HttpRequestUtil
        .httpGet(url, params, Response.class, new ResponseCallback<Response>() {
          @Override
          public void onSuccess(Response response) {
            String code = response.getCode();
            QGLog.debug(logTag, "loadVoucherData success, code = " + code);
            // Any code other than success reaches the view as onError(null).
            if (ResponseCode.SUCCESS.getCode().equals(code)) {
              // The payload is cast to PageResult, and its results list is what the view receives.
              PageResult couponListDTOS = (PageResult) response
                  .getData();
              if (couponListDTOS != null) {
                QGLog.debug(logTag, "loadVoucherData success :" + couponListDTOS.getResults());
                view.onVouchersLoaded(couponListDTOS.getResults());
              } else {
                QGLog.debug(logTag, "loadVoucherData success, couponListDTOS is null ");
                view.onError(null);
              }
            } else {
              view.onError(null);
            }
          }

          @Override
          public void onFailure(ResponseError error) {
            QGLog.error(logTag, "loadVoucherData fail :" + error.message);
            view.onError(error);
          }
        });
  }

  public void loadCouponDetail(String couponSourceSystemStr,
      String couponIdStr) {
    RequestParams.Builder builder = new RequestParams.Builder();
    // Only empty strings stop the request here, and in that case the view gets no callback.
    if ("".equals(couponSourceSystemStr) || "".equals(couponIdStr)) {
      return;
    }
    RequestParams params = builder.build();
    // The coupon is addressed by path: the coupons URL followed by /sourceSystem/id.
    String url = ApiUrls.getCouponsUrl()
        + "/" + couponSourceSystemStr
        + "/" + couponIdStr;
    // Unlike in loadVouchers, the headers here are built from the full detail URL.
    params.setHeaders(HttpRequestUtil.getRequestHeaders(0, url, ""));
    QGLog.debug("cgp-url",url);
    HttpRequestUtil.httpGet(url, params, Response.class, new ResponseCallback<Response>() {
      @Override
      public void onFailure(ResponseError error) {
        QGLog.error("query_myself", "loadUserInfo fail :" + error.message);
        view.onError(error);
      }

      @Override
      public void onSuccess(Response response) {
        String code = response.getCode();
        // A non-success code ends here without any view callback.
        if (ResponseCode.SUCCESS.getCode().equals(code)) {
          CouponDetailDTO couponDetailDTO =
              (CouponDetailDTO) response.getData();
          if (couponDetailDTO != null) {
            view.onCouponDetailLoaded(couponDetailDTO);
          } else {
            view.onError(null);
          }

        }
      }
    });

  }

}
