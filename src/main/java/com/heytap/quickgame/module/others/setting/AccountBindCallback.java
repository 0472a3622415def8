/*
 * Handles the server's reply to a Facebook account-bind request made from
 * SettingBindAccountActivity, reaching that activity's package-private Facebook row views through
 * the BindContext holder. A success code marks the row as bound. Any other code logs out of the
 * Facebook SDK session, and two bind-conflict codes also record an error code first. Every
 * outcome, including a failed request, sends an OVERSEA_COMPLETE_BIND stat event with the result.
 */
package com.heytap.quickgame.module.others.setting;

import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;

import android.view.View;

import com.facebook.login.LoginManager;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;

/**
 * Created fresh for each bind request in SettingBindAccountActivity's Graph callback.
 */
class AccountBindCallback extends ResponseCallback<Response<Object>> {
  final SettingBindAccountActivity.BindContext holder;

  AccountBindCallback(SettingBindAccountActivity.BindContext holder) {
    this.holder = holder;
  }

  @Override
  public void onFailure(ResponseError error) {
    StatAgent statAgent = StatManager.getInstance()
        .createEvent(StatConstant.StatEvent.OVERSEA_COMPLETE_BIND,
            StatManager.getStatType(true));
    statAgent.putValue("page_id", holder.activity.onCreateStatPageInfo().name);
    statAgent.putValue("mod_id", holder.activity.onCreateStatPageInfo().id);
    statAgent.putValue("cont_desc", "phone_bind_fb");
    statAgent.putValue("result_code", "fail");
    statAgent.send();
  }

  @Override
  public void onSuccess(Response<Object> response) throws NoNeedChangeThrowable {
    boolean isSuccess = false;
    if (response.getCode().equals(ResponseCode.SUCCESS.getCode())) {
      isSuccess = true;
      // Makes the row unclickable so a second bind cannot start, and hides the arrow and red dot,
      // as updateBindState does for a bound account.
      holder.activity.facebookItem.setClickable(false);
      holder.activity.facebookArrow.setVisibility(View.GONE);
      holder.activity.facebookStatusText.setText(R.string.str_already_binded);
      holder.activity.facebookRedDot.setVisibility(View.GONE);
    } else {
      // Only these two conflict codes record errcode_bind_acount_error before logging out; any
      // other non-success code just logs out.
      if (response.getCode().equals(ResponseCode.USER_TO_BIND_FROM_ERROR.getCode())
          || response.getCode().equals(ResponseCode.USER_EXISTS_ERROR.getCode())) {
        ContextSettingsUtils.setIntValue(R.string.errcode_bind_acount_error);
        LoginManager.getInstance().logOut();
      }else {
        LoginManager.getInstance().logOut();
      }
    }
    // Sent for success and failure alike, so result_code is the only field that differs between
    // the two.
    StatAgent statAgent = StatManager.getInstance()
        .createEvent(StatConstant.StatEvent.OVERSEA_COMPLETE_BIND,
            StatManager.getStatType(true));
    statAgent.putValue("page_id", holder.activity.onCreateStatPageInfo().name);
    statAgent.putValue("mod_id", holder.activity.onCreateStatPageInfo().id);
    statAgent.putValue("cont_desc", "phone_bind_fb");
    statAgent.putValue("result_code", isSuccess ? "success" :"fail");
    statAgent.send();
  }
}
