/*
 * Base activity that removes itself from ActivityStack before finishing, and logs the finish call.
 * A subclass can override getInstanceClass to have createInstance fetch a service of type T from
 * the app settings. By default that class is null, so createInstance yields null. It supplies no
 * stat page info and an empty onSafeCreate.
 */
package com.nearme.play.framework.parent.activity;

import app.core.ActivityStack;
import app.core.ResourceKey;

import android.os.Bundle;

import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;

public class QgActivity<T> extends BaseStatActivity {

  @Override
  public void finish() {
    ActivityStack.remove(this);
    super.finish();
    QGLog.debug("APP_PLAY", getClass().getCanonicalName()+" finish called");
  }

  public T createInstance() {
    Class<T> clazz = this.getInstanceClass();

    return clazz != null ? App.getApp().getSettings().getService(clazz) : null;
  }

  protected Class<T> getInstanceClass() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public ResourceKey onCreateStatPageInfo() {
    return null;
  }

  @Override
  protected void onSafeCreate(Bundle savedInstanceState) {}

}
