/*
 * Two tab styles, Tabs and Indicator, with a cached Kotlin EnumEntries list built from values().
 */
package com.prinodex.mazu.ui.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum TabStyle {
   Tabs,
   Indicator;

   private static final EnumEntries<TabStyle> ENTRIES = EnumEntriesKt.enumEntries(values());
}
