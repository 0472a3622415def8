/*
 * A dialog that cannot be cancelled, asking the user to create a shortcut. Before showing it, the
 * host sets the activity, the shortcut request, an optional icon, the message resource and the
 * result callback. onCreateDialog builds the dialog and fills the shortcut title into the message.
 * onClick creates the shortcut when the positive button is pressed, reports the acceptance and
 * passes the outcome to the callback. show skips display if the FragmentManager has already saved
 * its state or the fragment is already added, but calls reportStartup in every case.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.nearme.instant.quickgame.R;

import java.lang.reflect.Field;

import org.brivirel.runtime.ProviderManager;

public class ShortcutDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
  public static final int MESSAGE_RES_ID = R.string.dlg_shortcut_message_on_exit;
  private Activity activity;
  private ShortcutDialogCallback callback;
  private CustomAlertDialog dialog;
  private ShortcutHelper.ShortcutRequest shortcutInfo;
  private Bitmap icon;
  private int messageId = MESSAGE_RES_ID;

  // Reads the FragmentManager's private saved-state flag via reflection
  public boolean isStateSaved(FragmentManager fm) {
    try {
      Field f = fm.getClass().getDeclaredField("mStateSaved");
      f.setAccessible(true);
      return f.getBoolean(fm);
    } catch (NoSuchFieldException | IllegalAccessException ig) {
      // If no field has that name, the state is treated as not saved, so show goes ahead.
      return false;
    }
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  public void setCallback(ShortcutDialogCallback callback) {
    this.callback = callback;
  }

  public void setShortcutInfo(ShortcutHelper.ShortcutRequest shortcutInfo) {
    this.shortcutInfo = shortcutInfo;
  }

  public void setIcon(Bitmap bitmap) {
    this.icon = bitmap;
  }

  public void setMessageId(int messageId) {
    this.messageId = messageId;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (this.activity == null) {
      // Falls back to the attached activity when setActivity was never called.
      this.activity = this.getActivity();
    }

    boolean ok;
    boolean no;
    if (which == DialogInterface.BUTTON_POSITIVE) {
      ok = true;
      no = false;
      if (this.shortcutInfo != null) {
        // The icon-taking variant is used only when setIcon has supplied a bitmap.
        boolean success = this.icon != null ? ShortcutHelper.createShortcutWithIcon(this.activity, this.shortcutInfo, this.icon) : ShortcutHelper.createShortcut(this.activity, this.shortcutInfo);
        UpdateLogger.debug("Shortcut", "ShortcutDialogFragmentImpl success=" + success);
        StatisticInfo pogo = ProviderManager.getDefault().getProvider("StatisticInfoProvider");
        // Package name and type come from the statistic provider and default to empty strings.
        String type = pogo.getString("app_type", "");
        String packageName = pogo.getString("app_package", "");
        StatisticsReporter.getInstance().reportAcceptClick(packageName, type, null);
      }
    } else {
      ok = false;
      // Any button other than positive counts as a decline. The checkbox state comes from the
      // dialog, which only onCreateDialog assigns, so that method must have run first.
      no = this.dialog.isCheckboxChecked();
    }

    if (this.callback != null) {
      // On the positive path the second flag is always false.
      this.callback.onResult(ok, no);
    }

  }

  @Override
  @SuppressLint("StringFormatMatches")
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    if (this.activity == null) {
      this.activity = this.getActivity();
    }

    // Without a shortcut request, the title argument is an empty string.
    String msg = this.getString(this.messageId, this.shortcutInfo != null ? this.shortcutInfo.getTitle() : "");
    this.dialog = new CustomAlertDialog(this.activity);
    (this.dialog).setTitle(R.string.dlg_shortcut_title);
    (this.dialog).setMessage(msg);
    this.dialog.setButtonRes(DialogInterface.BUTTON_POSITIVE, R.string.dlg_shortcut_ok, this);
    this.dialog.setButtonRes(DialogInterface.BUTTON_NEGATIVE, R.string.dlg_shortcut_cancel, this);
    this.dialog.setCancelable(false);
    this.dialog.setCanceledOnTouchOutside(false);
    // Both the dialog and the fragment are made non-cancelable, so the back key and taps outside
    // do not dismiss it, and the user must press a button.
    this.setCancelable(false);
    return this.dialog;
  }

  public void onStateUpdate(boolean create) {
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // Showing after the state has been saved makes the commit throw IllegalStateException. The
    // check skips that case, and the catch swallows any other failure of super.show.
    if (!this.isStateSaved(manager)) {
      if (!this.isAdded()) {
        try {
          super.show(manager, tag);
        } catch (Exception e) {
          String s = "show ex=" + e.getMessage();
        }
      }
    }
    // Runs even when the dialog was not shown.
    StatisticsReporter.getInstance().reportStartup();
  }

  public interface ShortcutDialogCallback {
    void onResult(boolean success, boolean checkboxChecked);
  }
}
