/*
 * Holds the single navigation argument of a flight-carbon-emissions screen and rebuilds it from a
 * `Bundle` through `fromBundle`. The argument must be present, non-null and of a Parcelable or
 * Serializable type, or an exception is thrown.
 */
package com.prinodex.mazu.ui.common

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import java.io.Serializable

data class FlightCarbonEmissionsFragmentArgs(
    val argFragData: FlightCarbonEmissionsFragData
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightCarbonEmissionsFragmentArgs {
            // The class loader is set so that the Bundle can unmarshal the app's own Parcelable
            // class when the value is read.
            bundle.classLoader = FlightCarbonEmissionsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("argFragData")) {
                throw IllegalArgumentException("Required argument \"argFragData\" is missing and does not have an android:defaultValue")
            }
            // This check is about the type, not the value.
            if (!Parcelable::class.java.isAssignableFrom(FlightCarbonEmissionsFragData::class.java) && !Serializable::class.java.isAssignableFrom(
                    FlightCarbonEmissionsFragData::class.java
                )
            ) {
                throw UnsupportedOperationException(
                        "${FlightCarbonEmissionsFragData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // A present key with a null value still fails here.
            val argFragData = bundle["argFragData"] as FlightCarbonEmissionsFragData?
                ?: throw IllegalArgumentException("Argument \"argFragData\" is marked as non-null but was passed a null value.")
            return FlightCarbonEmissionsFragmentArgs(argFragData)
        }
    }
}
