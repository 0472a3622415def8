package app.core;

import android.view.SubMenu;
import androidx.core.internal.view.SupportMenu;

/**
 * Joins SupportMenu with the platform SubMenu and adds no members.
 */
public interface MenuSubMenu extends SupportMenu, SubMenu {

}
