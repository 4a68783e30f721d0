/*
 * Order list view types; rows use each ordinal as their itemType.
 */
package com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail

enum class TalvaViaItemViewType {
	ORDER_TITLE, ORDER_ITEM
}
