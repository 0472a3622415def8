/*
 * Shows the user's vouchers as a paged list with a load-more footer. onSafeCreate sets the layout,
 * creates VoucherPresenter and asks for page 0, then wires the views and the load-more handler;
 * the presenter answers through the VoucherView callbacks. Pages of 10 are appended to one list
 * shared with CouponAdapter. pageNo tracks the last requested page: it rises on each load-more,
 * falls back after an error and resets to 0 when the error view's retry is tapped. When nothing
 * has loaded, an offline or no-coupon status replaces the list.
 */
package com.heytap.quickgame.module.user.voucher;

import app.core.NetworkUtils;
import app.core.ResourceKey;
import app.core.ResponseError;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.heytap.intl.instant.game.proto.coupon.CouponDetailDTO;
import com.heytap.intl.instant.game.proto.coupon.CouponListDTO;
import com.heytap.nearx.uikit.R;
import com.heytap.quickgame.module.user.friendship.loadmore.OnRetryListener;
import com.heytap.quickgame.module.user.friendship.loadmore.RecyclerFooterView;
import com.heytap.quickgame.module.user.friendship.loadmore.adapter.LoadMoreRecyclerViewContainer;
import com.nearme.play.app.BaseApp;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyVouchersActivity extends BaseStatActivity implements VoucherPresenter.VoucherView {

  private QgRecyclerView recyclerView;
  private CouponAdapter adapter;
  /**
   * Shared with CouponAdapter, which reads it directly; appending here and then notifying the
   * adapter adds the rows.
   */
  private List<CouponListDTO> coupons = new ArrayList<>();
  private VoucherPresenter presenter;
  private LinearLayout emptyView;
  private LoadMoreRecyclerViewContainer loadMoreContainer;
  private RecyclerFooterView footerView;

  private LoadErrorViewHelper errorHelper;
  private String tag = "cgp-MyVouchersActivity";
  /**
   * Zero-based number of the page last requested.
   */
  private int pageNo = 0;

  /**
   * Hides the list and picks the status view by network availability: offline shows the
   * no-internet view, otherwise the no-coupon status.
   */
  private void showEmptyOrError() {
    loadMoreContainer.setVisibility(View.GONE);
    if (!NetworkUtils.isNetworkAvailable(BaseApp.getBaseApp())) {
      errorHelper.showNoInternet();
    } else {
      errorHelper.showStatus(LoadErrorViewHelper.ErrorStatus.NO_COUPON);
    }
  }

  @Override
  public void onCouponDetailLoaded(CouponDetailDTO couponDetailDTO) {
  }

  @Override
  public void onVouchersLoaded(List<CouponListDTO> coupons) {
    // A non-empty page shows the list, clears the status view and ends the footer's loading state.
    if (coupons != null && coupons.size() > 0) {
      loadMoreContainer.setVisibility(View.VISIBLE);
      errorHelper.showNone();
      QGLog.debug(tag, coupons.toString());
      loadMoreContainer.loadMoreFinish(true);
      if (coupons.size() > 0) {
        this.coupons.addAll(coupons);
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
      }
      if (loadMoreContainer != null) {
        // A page shorter than the page size of 10 is taken as the last one: for example, 7 results
        // turn off further loading, while 10 keep auto load-more on.
        if ((coupons.size() < 10)) {
          loadMoreContainer.setHasMore(false);
          loadMoreContainer.setAutoLoadMore(false);
        } else {
          loadMoreContainer.setAutoLoadMore(true);
        }
      }
    } else {
      // An empty page also ends paging; the empty view appears only when no earlier page added
      // anything.
      if (loadMoreContainer != null) {
        loadMoreContainer.loadMoreFinish(true);
        loadMoreContainer.setHasMore(false);
        loadMoreContainer.setAutoLoadMore(false);
      }
      if (this.coupons.size() <= 0) {
        //无数据显示无数据界面
        showEmptyOrError();
      }
    }
  }

  @Override
  public void onError(ResponseError error) {
    // Errors end the load-more footer. The empty or offline view appears only if nothing has loaded.
    loadMoreContainer.loadMoreFinish(true);
    // The next load-more asks again for the page that failed.
    if (pageNo > 0) {
      pageNo--;
    }
    if (this.coupons.size() <= 0) {
      showEmptyOrError();
    }
  }

  private void requestData() {
    QGLog.debug(tag, "--------->requestData");
    // Creates the presenter that the error-view retry and the load-more handler both call.
    presenter = new VoucherPresenter(this);
    presenter.loadVouchers(pageNo, 10);
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, MyVouchersActivity.class);
    context.startActivity(intent);
  }

  private void initView() {
    errorHelper = new LoadErrorViewHelper((ViewGroup) findViewById(R.id.parent),
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            errorHelper.showLoading();
            // Resetting to page 0 fits the list state, because this view only shows while no
            // voucher has been loaded.
            pageNo = 0;
            presenter.loadVouchers(pageNo, 10);
          }
        });
    loadMoreContainer = findViewById(R.id.recyclerViewContainer);
    recyclerView = findViewById(R.id.recycler_vouchers);
    emptyView = findViewById(R.id.common_loading_view);
    setTitle(R.string.my_vouchers);
    adapter = new CouponAdapter(coupons, this);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(MyVouchersActivity.this,
        LinearLayoutManager.VERTICAL, false));
  }

  private void initLoadMore() {
    loadMoreContainer.setLoadMoreHandler(new OnRetryListener() {
      @Override
      public void onRetry() {
        // Load-more is ignored until requestData has created the presenter.
        if (presenter == null) {
          return;
        }
        pageNo++;
        presenter.loadVouchers(pageNo, 10);
      }
    });

    footerView = new RecyclerFooterView(this);
    loadMoreContainer.setLoadMoreUIHandler(footerView); //加载更多的View
    loadMoreContainer.setFooterView(footerView);
    loadMoreContainer.setHasMore(true);
    // The list stays hidden and the loading view shows until a non-empty page arrives.
    loadMoreContainer.setVisibility(View.GONE);
    emptyView.setVisibility(View.VISIBLE);
  }

  @Override
  public ResourceKey onCreateStatPageInfo() {
    return null;
  }

  @Override
  protected void onSafeCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_my_vouchers);
    // requestData runs first so the presenter exists before initView and initLoadMore install
    // listeners that call it.
    requestData();
    initView();
    initLoadMore();
  }

}
