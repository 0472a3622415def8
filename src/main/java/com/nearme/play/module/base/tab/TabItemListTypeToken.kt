/*
 * Carries the generic type List<TabItem> so stored tab JSON parses into TabItems.
 */
package com.nearme.play.module.base.tab

import app.core.TypeToken2

class TabItemListTypeToken : TypeToken2<List<TabItem>>()
