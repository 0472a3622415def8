/*
 * Binds a list of CouponListDTO items to RecyclerView rows for the voucher list.
 * onCreateViewHolder inflates recycler_item_voucher and wraps it in CouponViewHolder, which looks
 * up the row's views once. onBindViewHolder fills the icon, title and obtain time and sets a click
 * that opens VouchersDeatilsActivity with the coupon's source system and id. The list is held by
 * reference, so the owner changes rows by editing that list and notifying the adapter.
 */
package com.heytap.quickgame.module.user.voucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.intl.instant.game.proto.coupon.CouponListDTO;
import com.heytap.quickgame.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.uiwidget.QgTextView;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {

  private List<CouponListDTO> coupons;
  private Context context;

  public CouponAdapter(List<CouponListDTO> coupons, Context context) {
    this.context = context;
    this.coupons = coupons;
  }

  @Override
  public int getItemCount() {
    // A null list shows as zero rows instead of failing.
    return coupons == null ? 0 : coupons.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // The cast holds because onCreateViewHolder only ever creates CouponViewHolder.
    CouponViewHolder couponViewHolder =
        (CouponViewHolder) holder;
    ImageLoaderUtils
        .loadImageWithResource(couponViewHolder.icon, coupons.get(position).getCouponIcon(),
            R.drawable.user_default);
    couponViewHolder.title.setText(coupons.get(position).getCouponTitle());
    // Shows the release-date label string followed by the raw obtain time, with no formatting.
    couponViewHolder.obtainTime
        .setText(context.getString(R.string.myVoucher_releaseDate) + coupons.get(position).getObtainTime());
    couponViewHolder.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The index captured at bind time is looked up in the list when the row is clicked, not
        // when it is bound.
        VouchersDeatilsActivity.start(
            context,
            coupons.get(position).getSourceSystem(),
            coupons.get(position).getId()
        );
      }
    });
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_voucher, parent,
        false);
    return new CouponViewHolder(view);
  }


  private static class CouponViewHolder extends RecyclerView.ViewHolder {

    private ImageView icon;
    private QgTextView title;
    private QgTextView obtainTime;
    private ConstraintLayout container;

    public CouponViewHolder(View itemView) {
      super(itemView);
      icon = itemView.findViewById(R.id.iv_voucher_pc);
      title = itemView.findViewById(R.id.tv_voucher_name);
      obtainTime = itemView.findViewById(R.id.tv_time);
      container = itemView.findViewById(R.id.fl_voucher);
    }
  }
}
