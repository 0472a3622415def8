/*
 * Builds the fixed bottom-tab setup for the main screen: four tabs (home, welfare, message, mine),
 * each holding exactly one page, plus a map from page ids to fragment names. getTabItems takes
 * each tab's icon from tabIcons by position and sets the tab titles from string resources.
 * getTabNameMap uses the same page ids 101, 102 and 103 as getTabItems, so the two must be changed
 * together. The home page id comes from TabManager at call time and is not a fixed number.
 */
package com.heytap.quickgame.module.main

import com.heytap.quickgame.R
import com.nearme.play.app.App
import com.nearme.play.module.base.tab.PageItem
import com.nearme.play.module.base.tab.TabInfoProvider
import com.nearme.play.module.base.tab.TabItem
import com.nearme.play.module.base.tab.TabManager

class MainTabConfig : TabInfoProvider {
   override fun getTabItems(): List<TabItem> {
         // tabIcons builds a new array on every read, so it is read once here; indices 0 to 3
         // follow tab order and the fifth icon is not used by any tab.
         val iconArr = tabIcons
         val tabItems: MutableList<TabItem> = ArrayList()
         // Tab id 10 is the home tab and the only one with the search bar visible; the flag is
         // passed to the constructor and set again in apply.
         var item = TabItem(
            Integer.parseInt("10"),
            App.getSharedApp().getString(R.string.module_tab_home),
            iconArr[0],
            severName = App.getSharedApp().getString(R.string.module_tab_home),
            isSearchBarVisible = true
         ).apply {
            isSearchBarVisible = true
         }
         val pages: MutableList<PageItem> = ArrayList()
         // The home page id depends on region via TabManager and uses pageType 2, while the other
         // three tabs each hold a single pageType 1 page with an empty title.
         pages.add(
            PageItem(
               TabManager.instance().getDefaultTabIdByRegion(),
               App.getSharedApp().getString(R.string.page_title_featured),
               pageType = 2,
               severName = App.getSharedApp().getString(R.string.page_title_featured)
            )
         )
         item.pages = pages
         tabItems.add(item)
         item = TabItem(
            Integer.parseInt("100"),
            App.getSharedApp().getString(R.string.module_tab_welfare),
            iconArr[1],
            severName = App.getSharedApp().getString(R.string.module_tab_welfare),
            isSearchBarVisible = false
         ).apply {
            isSearchBarVisible = false
         }
         val pages2: MutableList<PageItem> = ArrayList()
         // Page id 101 must match the welfare entry in getTabNameMap; 102 and 103 below pair with
         // the message and mine entries the same way.
         pages2.add(PageItem(101, "", pageType = 1, severName = ""))
         item.pages = pages2
         tabItems.add(item)
         item = TabItem(
            Integer.parseInt("30"),
            App.getSharedApp().getString(R.string.module_tab_message),
            iconArr[2],
            severName = App.getSharedApp().getString(R.string.module_tab_message),
            isSearchBarVisible = false
         ).apply {
            isSearchBarVisible = false
         }
         val pages5: MutableList<PageItem> = ArrayList()
         pages5.add(PageItem(102, "", pageType = 1, severName = ""))
         item.pages = pages5
         tabItems.add(item)
         item = TabItem(
            Integer.parseInt("50"),
            App.getSharedApp().getString(R.string.module_tab_mine),
            iconArr[3],
            severName = App.getSharedApp().getString(R.string.module_tab_mine),
            isSearchBarVisible = false
         ).apply {
            isSearchBarVisible = false
         }
         val pages6: MutableList<PageItem> = ArrayList()
         pages6.add(PageItem(103, "", pageType = 1, severName = ""))
         item.pages = pages6
         tabItems.add(item)
         // The list order home, welfare, message, mine matches icon indices 0 to 3.
         return tabItems
      }

   /**
    * The home key comes from getFirstPageId, not from the region-based id used in getTabItems.
    * Entry -1 has no page in getTabItems.
    */
   override fun getTabNameMap(): Map<Int, String> = mapOf(
         TabManager.instance().getFirstPageId() to "main_tabFragment_homePage",
         101 to "main_tabFragment_welfarePage_new",
         102 to "main_tabFragment_messagePage",
         103 to "main_tabFragment_minePage",
         -1 to "main_tabFragment_groupPage"
      )

   val tabIcons: IntArray
      get() = intArrayOf(
         R.drawable.main_tab_home_icon_selector,
         R.drawable.main_tab_welfare_icon_selector,
         R.drawable.main_tab_message_icon_selector,
         R.drawable.main_tab_mine_icon_selector,
         R.drawable.main_tab_rank_icon_selector
      )
}
