/*
 * Carries four optional string navigation arguments for the trip inquiry screen and rebuilds them
 * from a Bundle. fromBundle reads each key only when it is present, so a missing key gives null.
 * equals, hashCode and toString all cover all four fields, which gives the class value semantics
 * like a data class.
 */
package app.mytrip2

import android.os.Bundle

import androidx.navigation.NavArgs

class MyTripInquiryFragmentArgs(
    val manager: String?,
    val argOrderId: String?,
    val argFirstName: String?,
    val argLastName: String?
) : NavArgs {

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyTripInquiryFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = MyTripInquiryFragmentArgs::class.java.classLoader
            val manager = if (bundle.containsKey("manager")) bundle.getString("manager") else null
            val argOrderId = if (bundle.containsKey("argOrderId")) bundle.getString("argOrderId") else null
            val argFirstName = if (bundle.containsKey("argFirstName")) bundle.getString("argFirstName") else null
            val argLastName = if (bundle.containsKey("argLastName")) bundle.getString("argLastName") else null
            return MyTripInquiryFragmentArgs(
                manager = manager,
                argOrderId = argOrderId,
                argFirstName = argFirstName,
                argLastName = argLastName
            )
        }
    }

    /**
     * Two instances are equal only when every one of the four strings matches, with null equal to
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyTripInquiryFragmentArgs) return false
        if (manager != other.manager) return false
        if (argOrderId != other.argOrderId) return false
        if (argFirstName != other.argFirstName) return false
        if (argLastName != other.argLastName) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0 and each step multiplies by 31. For example, four null fields
        // give 0, and only manager set gives manager.hashCode() times 31 cubed.
        var result = manager?.hashCode() ?: 0
        result = 31 * result + (argOrderId?.hashCode() ?: 0)
        result = 31 * result + (argFirstName?.hashCode() ?: 0)
        result = 31 * result + (argLastName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyTripInquiryFragmentArgs(manager=$manager, argOrderId=$argOrderId, argFirstName=$argFirstName, argLastName=$argLastName)"
    }
}
