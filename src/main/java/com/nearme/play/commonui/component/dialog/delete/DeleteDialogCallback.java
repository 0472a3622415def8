/*
 * Receives the button choice from the dialog that DeleteDialogs builds.
 */
package com.nearme.play.commonui.component.dialog.delete;

public interface DeleteDialogCallback {
    void onConfirm();
    void onCancel();

}
