/*
 * Contract for items that expose an integer itemType and that redeclare equals.
 */
package com.prinodex.mazu.core.model.local.ui.base

interface BaseItemData {
    val itemType: Int

    override fun equals(other: Any?): Boolean
}
