/*
 * Relays each dialog button click to the owning UpgradeDialog's listener, passing the clicked
 * button's which-value unchanged.
 */
package app.core;

import android.content.DialogInterface;

final class DialogClickListener implements DialogInterface.OnClickListener {
    final UpgradeDialog owner;

    DialogClickListener(UpgradeDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.listener.onAction(i);
    }
}
