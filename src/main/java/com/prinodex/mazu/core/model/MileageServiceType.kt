/*
 * Gives each mileage service type, purchase or transfer, its own set of Android string resource
 * ids for titles and labels. Each property is a when over the two constants, so adding a constant
 * makes every when non-exhaustive until it gets a branch. transactionType maps PURCHASE to 1 and
 * TRANSFER to 2.
 */
package com.prinodex.mazu.core.model

enum class MileageServiceType {
    PURCHASE,
    TRANSFER;

    /**
     * Each getter returns a resource id, not text, so it must be resolved through a Context or
     * Resources.
     */
    val mileageServiceTitle: Int
        get() {
        return when (this) {
            PURCHASE -> R.string.lb_mileage_purchased_title
            TRANSFER -> R.string.lb_mileage_transferred_title
        }
    }

    val completedDetailTitle: Int
        get() {
        return when (this) {
            PURCHASE -> R.string.lb_mileage_purchase_detail
            TRANSFER -> R.string.lb_mileage_transfer_detail
        }
    }

    val inputMileageTitle: Int
        get() {
        return when (this) {
            PURCHASE -> R.string.lb_mileage_to_purchase
            TRANSFER -> R.string.lb_mileage_to_transfer
        }
    }

    val paymentCompletedTypeTitle: Int
        get() {
        return when (this) {
            PURCHASE -> R.string.lb_mileage_payment_complete_mileage_purchased
            TRANSFER -> R.string.lb_mileage_payment_complete_mileage_transferred
        }
    }

    val mileageUsageTypeTitle: Int
        get() {
        return when (this) {
            // Purchase is labelled as earning mileage and transfer as using it, so the two
            // constants point to opposite wording.
            PURCHASE -> R.string.lb_mileage_payment_complete_earn
            TRANSFER -> R.string.lb_mileage_payment_complete_used
        }
    }

    val confirmationMileageTitle: Int
        get() {
        return when (this) {
            PURCHASE -> R.string.cp_mileage_confirmation_purchase_mileage
            TRANSFER -> R.string.cp_mileage_confirmation_transfer_mileage
        }
    }

    /**
     * A plain integer code rather than a resource id; PURCHASE gives 1 and TRANSFER gives 2.
     */
    val transactionType: Int
        get() {
        return when (this) {
            PURCHASE -> 1
            TRANSFER -> 2
        }
    }
}
