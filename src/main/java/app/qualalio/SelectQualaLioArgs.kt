/*
 * Rebuilds the select screen's five navigation arguments from a Bundle, throwing rather than
 * returning partial data. Every key must be present, even for the nullable cabin and co-brand
 * selections, and the two lists and the pax count must also be non-null. Lists arrive as
 * Parcelable arrays and are cast element by element, while single values are read through the
 * untyped Bundle getter and cast.
 */
package app.qualalio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.booking.home.Cabin
import com.prinodex.mazu.core.model.local.booking.home.PaxCount
import com.prinodex.mazu.core.model.remote.utilities.CoBrandsResp
import java.io.Serializable

data class SelectQualaLioFragmentArgs(
    val argCabinList: Array<Cabin>,
    val argCoBrandList: Array<CoBrandsResp.CoBrandResp>,
    val argSelectedCabin: Cabin?,
    val argSelectedPaxCount: PaxCount,
    val argSelectedCoBrand: CoBrandsResp.CoBrandResp?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectQualaLioFragmentArgs {
            // Points the bundle at this class's loader so the app's own Parcelable classes can be
            // rebuilt when values are read.
            bundle.classLoader = SelectQualaLioFragmentArgs::class.java.classLoader
            val argCabinList: Array<Cabin>?
            if (bundle.containsKey("argCabinList")) {
                // getParcelableArray yields Array<Parcelable>, which can't be cast to Array<Cabin>
                // as a whole, so each element is cast and a new typed array is built; an element
                // of another type throws ClassCastException.
                val parcelableArray = bundle.getParcelableArray("argCabinList")
                argCabinList = parcelableArray
                    ?.map { it as Cabin }
                    ?.toTypedArray() ?: throw IllegalArgumentException("Argument \"argCabinList\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"argCabinList\" is missing and does not have an android:defaultValue")
            }

            val argCoBrandList: Array<CoBrandsResp.CoBrandResp>?
            if (bundle.containsKey("argCoBrandList")) {
                val parcelableArray = bundle.getParcelableArray("argCoBrandList")
                argCoBrandList = parcelableArray
                    ?.map { it as CoBrandsResp.CoBrandResp }
                    ?.toTypedArray() ?: throw IllegalArgumentException("Argument \"argCoBrandList\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"argCoBrandList\" is missing and does not have an android:defaultValue")
            }

            val argSelectedCabin: Cabin?
            if (bundle.containsKey("argSelectedCabin")) {
                // The check depends only on the Cabin class, so it gives the same outcome on every
                // call; it passes only when Cabin implements Parcelable or Serializable.
                if (Parcelable::class.java.isAssignableFrom(Cabin::class.java) || Serializable::class.java.isAssignableFrom(Cabin::class.java)) {
                    // A present key holding null is accepted here and gives no selected cabin.
                    argSelectedCabin = bundle["argSelectedCabin"] as Cabin?
                } else {
                    throw UnsupportedOperationException(Cabin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argSelectedCabin\" is missing and does not have an android:defaultValue")
            }

            val argSelectedPaxCount: PaxCount
            if (bundle.containsKey("argSelectedPaxCount")) {
                if (Parcelable::class.java.isAssignableFrom(PaxCount::class.java) || Serializable::class.java.isAssignableFrom(PaxCount::class.java)) {
                    // Unlike the two selections, a null pax count is rejected even when the key
                    // exists.
                    argSelectedPaxCount = bundle["argSelectedPaxCount"] as PaxCount?
                        ?: throw IllegalArgumentException("Argument \"argSelectedPaxCount\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PaxCount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argSelectedPaxCount\" is missing and does not have an android:defaultValue")
            }

            val argSelectedCoBrand: CoBrandsResp.CoBrandResp?
            if (bundle.containsKey("argSelectedCoBrand")) {
                if (Parcelable::class.java.isAssignableFrom(CoBrandsResp.CoBrandResp::class.java) || Serializable::class.java.isAssignableFrom(
                        CoBrandsResp.CoBrandResp::class.java
                    )) {
                    // As with the cabin, a present key holding null gives no selected co-brand.
                    argSelectedCoBrand = bundle["argSelectedCoBrand"] as CoBrandsResp.CoBrandResp?
                } else {
                    throw UnsupportedOperationException(CoBrandsResp.CoBrandResp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argSelectedCoBrand\" is missing and does not have an android:defaultValue")
            }

            // Positional order matches the constructor; the nullable cabin and co-brand have
            // different types, so swapping them would not compile.
            return SelectQualaLioFragmentArgs(
                argCabinList,
                argCoBrandList,
                argSelectedCabin,
                argSelectedPaxCount,
                argSelectedCoBrand
            )
        }
    }
}
