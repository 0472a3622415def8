/*
 * Shows one voucher's details and lets the user copy its code. start puts the source system and id
 * into the intent as extras. onCreate reads them, asks VoucherPresenter for the detail and looks
 * up the views, and onCouponDetailLoaded then fills those views through bindCouponDetail. The card
 * secret from the detail is split into a card id and a card password, each shown with its label or
 * hidden when empty. The copy button puts the two shown texts, joined, on the clipboard, and the
 * back button finishes the screen.
 */
package com.heytap.quickgame.module.user.voucher;

import app.core.DisplayUtils;
import app.core.ResponseError;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.heytap.intl.instant.game.proto.coupon.CouponDetailDTO;
import com.heytap.intl.instant.game.proto.coupon.CouponListDTO;
import com.heytap.quickgame.R;
import com.nearme.play.card.base.component.component.ComponentCardButtonView;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.uiwidget.QgTextView;

import java.util.List;

public class VouchersDeatilsActivity extends AppCompatActivity implements View.OnClickListener,
    VoucherPresenter.VoucherView {

  /**
   * Divides the card id from the card password inside the card secret.
   */
  private final String separator = ";";
  private QgTextView cardSecretView;
  private QgTextView cardPasswordView;
  private QgTextView obtainTimeView;
  private QgTextView obtainWayView;
  private QgTextView useRuleView;
  private QgTextView exchangeRuleView;
  private QgTextView validPeriodView;
  private QgTextView titleView;
  private ComponentCardButtonView copyButton;
  private ImageView closeButton;
  private ImageView iconView;


  /**
   * Errors and list results are ignored, so a failed load changes nothing on screen.
   */
  @Override
  public void onError(ResponseError error) {

  }

  @Override
  public void onVouchersLoaded(List<CouponListDTO> coupons) {

  }

  private void initView() {
    copyButton = findViewById(R.id.btn_copy);
    cardPasswordView = findViewById(R.id.tv_card_code);
    obtainWayView = findViewById(R.id.tv_acquisition_way);
    titleView = findViewById(R.id.tv_voucher_title);
    validPeriodView = findViewById(R.id.tv_effective_time);
    exchangeRuleView = findViewById(R.id.tv_product_details);
    closeButton = findViewById(R.id.iv_back);
    iconView = findViewById(R.id.iv_voucher_pc);
    useRuleView = findViewById(R.id.exchange_rules);
    obtainTimeView = findViewById(R.id.tv_start_time);
    cardSecretView = findViewById(R.id.tv_card_id);
    copyButton.setOnClickListener(this);
    closeButton.setOnClickListener(this);
  }

  /**
   * Copies the views' current text, which includes the label strings that bindCouponDetail
   * prepends; a card id and a password are joined with no separator.
   */
  private void copyCouponCode() {
    String code = "";
    if (cardSecretView.getText().toString() != null && cardSecretView.getText().toString().length() >0) {
      code = cardSecretView.getText().toString();
    }
    if (cardPasswordView.getText().toString() != null && cardPasswordView.getText().toString().length()>0) {
      code += cardPasswordView.getText().toString();
    }

    ClipboardManager clipboard = (ClipboardManager) getSystemService(
        Context.CLIPBOARD_SERVICE);
    // The clip gets no label, and a toast confirms the copy.
    ClipData clip = ClipData.newPlainText(null, code);
    clipboard.setPrimaryClip(clip);
    Toast.makeText(this, getString(R.string.myVoucher_copySucceeded), Toast.LENGTH_SHORT).show();
  }

  private void bindCouponDetail(CouponDetailDTO couponDetailDTO) {
    if (couponDetailDTO == null) {
      return;
    }
    String cardSecret = couponDetailDTO.getCardSecret(); //券号在这个字符串中 ，券密 在这个字符串中
    String cardSecret1 = cardSecret;
    String cardPassword = "";
    // The split is at the first separator: "1234;abcd" gives id 1234 and password abcd, "a;b;c"
    // gives a and b;c, and a secret without a separator is shown whole as the id.
    if (cardSecret != null && cardSecret.contains(separator)) {
      cardSecret1 = cardSecret.substring(0, cardSecret.indexOf(separator));
      cardPassword = cardSecret
          .substring(cardSecret.indexOf(separator) + 1, cardSecret.length());
    }
    // An empty id, as from ";abcd", hides the id view while the password still shows.
    if (cardSecret1 == null || "".equals(cardSecret1) || cardSecret1.length() == 0) {
      cardSecretView.setVisibility(View.GONE);
    } else {
      cardSecretView.setText(getString(R.string.card_id) + cardSecret1);
    }
    if ("".equals(cardPassword) || cardPassword.length() == 0) {
      cardPasswordView.setVisibility(View.GONE);
    } else {
      cardPasswordView.setText(getString(R.string.card_code) + cardPassword);
    }
    titleView.setText(couponDetailDTO.getCouponTitle());
    ImageLoaderUtils
        .loadPlaceholderColor(iconView, couponDetailDTO.getCouponIcon());
    // The period and the obtain time are each prefixed with a single space.
    validPeriodView.setText(
        " " + formatValidPeriod(
            couponDetailDTO.getValidStartTime(),
            couponDetailDTO.getValidEndTime()
        ));
    obtainTimeView.setText(
        " " + couponDetailDTO.getObtainTime()
    );
    // The literal text "null" is treated like a missing value and shows as a blank.
    if (couponDetailDTO.getObtainWay() != null && !"null".equals(couponDetailDTO.getObtainWay())) {
      obtainWayView.setText(" " + couponDetailDTO.getObtainWay());
    } else {
      obtainWayView.setText(" ");
    }

    // The use and exchange rules are rendered as HTML markup.
    useRuleView.setText(Html.fromHtml(couponDetailDTO.getUseRule()));
    exchangeRuleView.setText(Html.fromHtml(couponDetailDTO.getExchangeRule()));
  }

  /**
   * Joins the validity bounds: both present gives "start - end", only one present gives that one
   * alone, and neither gives a single space.
   */
  private String formatValidPeriod(String start, String end) {
    String period = "";
    if (start != null && start.length()>0) {
      period = start;
      if (end != null && end.length() >0) {
        period = start + " - " + end;
      }
    } else if (end != null && end.length() >0) {
      period = end;
    } else {
      period = " ";
    }
    return period;
  }

  /**
   * The extra keys set here are the ones onCreate reads back.
   */
  public static void start(Context context, String couponSourceSystem, String couponId) {
    Intent intent = new Intent(context, VouchersDeatilsActivity.class);
    intent.putExtra("sourceSystem", couponSourceSystem);
    intent.putExtra("id", couponId);
    context.startActivity(intent);
  }

  @Override
  public void onClick(View v) {
    // Clicks come only from the two views that initView registers: back closes the screen, and
    // copy copies the code.
    switch (v.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.btn_copy:
        copyCouponCode();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vouchers_details);
    DisplayUtils.setStatusBarStyle(this, false);
    Intent intent = getIntent();
    String couponSourceSystemStr = intent.getStringExtra("sourceSystem");
    String couponIdStr = intent.getStringExtra("id");
    VoucherPresenter presenter = new VoucherPresenter(this);
    // The detail request is made before initView, but bindCouponDetail writes to the views that
    // initView finds, so they must be looked up by the time the result arrives.
    presenter.loadCouponDetail(couponSourceSystemStr, couponIdStr);
    initView();
  }

  @Override
  public void onCouponDetailLoaded(CouponDetailDTO couponDetailDTO) {
    bindCouponDetail(couponDetailDTO);
  }
}
