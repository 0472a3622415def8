/*
 * Converts the server's module list into tab descriptors for a tab bar. parseTabItems walks the
 * modules in order and stops after five. It copies each module's display fields into a TabItem,
 * then builds that tab's PageItem list and prunes it by page type. The parser keeps no state
 * between calls, so calls need no set order.
 */
package com.nearme.play.module.base.tab

import com.heytap.instant.game.web.proto.module.ModuleItemRsp
import com.nearme.play.log.QGLog

class ModuleTabParser {

    fun parseTabItems(moduleList: List<ModuleItemRsp>?, tabConfig: TabInfoProvider): List<TabItem>? {
        QGLog.debug("parseDynamicTabData", "moduleList.isNullOrEmpty() = ${moduleList.isNullOrEmpty()}")
        QGLog.debug("parseDynamicTabData", "moduleList!!.size = ${moduleList?.size}")

        // Fewer than two modules gives null rather than a list, so a single module produces no
        // tabs at all.
        if (moduleList.isNullOrEmpty() || moduleList.size < 2) {
            return null

        }

        val tabItems = mutableListOf<TabItem>()
        // The counter rises once per loop pass, so it equals the number of tabs already added.
        var i = 0

        for (module in moduleList) {
            // 最多支持5个tab页
            if (i >= 5) {
                break
            }

            QGLog.debug("parseDynamicTabData", "module = ${module.toString()}")
            val item = TabItem(
                id = module.id,
                name = module.moduleName,

                icon = module.icon,
                iconPress = module.iconPress,
                darkIcon = module.darkIcon,
                darkIconPress = module.darkIconPress,
                startTime = 0,
                endTime = 0,
                pages = null,

                tabType = module.tabType,
                iconJson = module.iconJson,
                iconPressJson = module.iconPressJson,
                darkIconJson = module.darkIconJson,
                darkIconPressJson = module.darkIconPressJson,
                severName = module.moduleName,
                isSearchBarVisible = module.isSearchBar
            )
            // Times are copied only when both are present; if either is null, both keep the 0 set
            // in the constructor.
            if (module.startTime != null && module.endTime != null) {
                item.startTime = module.startTime
                item.endTime = module.endTime
            }

            val pageItems = mutableListOf<PageItem>()
            var isPartPage = false
            var isAllPage = false
            val pageList = module.modulePageRsps

            if (!pageList.isNullOrEmpty()) {
                for (page in pageList) {
                    // These flags record which page types appear anywhere in this module; types
                    // other than 1 and 2 set neither flag.
                    if (page.pageType == 2) isAllPage = true
                    else if (page.pageType == 1) isPartPage = true
                    val pageItem = PageItem(
                        id = page.pageId,
                        name = page.name,
                        iconPress = page.iconPress,
                        icon = page.icon,
                        darkIcon = page.darkIcon,
                        darkIconPress = page.darkIconPress,
                        sort = page.sort,
                        pageType = page.pageType,
                        severName = page.name,
                        statId = page.pageId.toString()
                    )
                    pageItems.add(pageItem)
                }
            }

            // If there are only type-1 pages and no type-2 page, only the first page in server
            // order is kept: types [1,1,3] become [1]. If both types are present, every type-1
            // page is dropped: [1,2,1] becomes [2].
            if (isPartPage && !isAllPage && pageItems.size > 1) {
                val temp = pageItems.get(0)
                pageItems.clear()
                pageItems.add(temp)
            } else if (isPartPage && isAllPage) {
                // Removing through the iterator lets pages drop in place without a
                // concurrent-modification error.
                val iterator = pageItems.iterator()
                while (iterator.hasNext()) {
                    val pageItem = iterator.next()
                    if (pageItem.pageType == 1) {
                        iterator.remove()
                    }
                }
            }

            // A module without pages still gets an empty list here, never null.
            item.pages = pageItems
            tabItems.add(item)
            i++
        }

        return tabItems
    }

    companion object TabConfig {

    }
}
