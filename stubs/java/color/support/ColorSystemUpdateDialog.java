// Stands in for the UI kit's system-update style dialog: a bottom dialog with a title, a message
// and a list of choices, each of which may carry its own text color (ListItemAttr). Built on the
// UI kit alert dialog stand-in.
package color.support;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;

public class ColorSystemUpdateDialog {

    /** Look of one list item: its text color (null keeps the default) and whether it is the highlighted choice. */
    public static class ListItemAttr {
        private final Integer textColor;
        private final Boolean highlighted;

        public ListItemAttr(Integer textColor, Boolean highlighted) {
            this.textColor = textColor;
            this.highlighted = highlighted;
        }
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private CharSequence[] items;
        private DialogInterface.OnClickListener itemListener;
        private ListItemAttr[] itemAttrs;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
            builder.setWindowGravity(Gravity.BOTTOM);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        public Builder setItemsAttr(ListItemAttr[] attrs) {
            this.itemAttrs = attrs;
            return this;
        }

        public Dialog create() {
            if (items != null) {
                // Item colors apply only when every item names one; otherwise all keep the default.
                int[] colors = itemAttrs != null && itemAttrs.length >= items.length ? new int[items.length] : null;
                for (int i = 0; colors != null && i < items.length; i++) {
                    ListItemAttr attr = itemAttrs[i];
                    if (attr == null || attr.textColor == null) {
                        colors = null;
                    } else {
                        colors[i] = attr.textColor;
                    }
                }
                builder.setItems(items, itemListener, colors);
            }
            return builder.create();
        }
    }
}
