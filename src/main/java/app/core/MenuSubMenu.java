package app.core;

import android.view.SubMenu;

/**
 * Joins ExtendedMenu with the platform SubMenu and adds no members.
 */
public interface MenuSubMenu extends ExtendedMenu, SubMenu {

}
