package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.nearme.play.module.im.message.MessagePopupMenu;

import java.util.List;

/**
 * Shows a popup menu of items above anchor; a tap on an item closes the menu and is passed to
 * listener.
 */
public class PopupMenuHelper {

    public static MessagePopupMenu show(List<String> items, View anchor, AdapterView.OnItemClickListener listener) {
        final MessagePopupMenu menu = new MessagePopupMenu(anchor.getContext());
        menu.setItems(items);
        menu.setAnchorView(anchor);
        menu.setOnItemClickListener((parent, view, position, id) -> {
            menu.dismiss();
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
        });
        menu.show();
        return menu;
    }
}
