/*
 * Holds the editable fields of one booking form, such as airport codes, cabin, passenger count,
 * co-brand and a search code, for subclasses to build on.
 */
package app.booking.multi

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.home.Cabin
import com.prinodex.mazu.core.model.local.booking.home.PaxCount
import com.prinodex.mazu.core.model.remote.utilities.CoBrandsResp

abstract class BookingFormState {

    var departureAirportCode: String =""

    var arrivalAirportCode: String =""

    val hintResId: Int
        get() = R.string.hint_please_select


    var cabin: Cabin? = null
    var paxCount: PaxCount? = PaxCount()

    private var corporateCode: String? = null

    var coBrand: CoBrandsResp.CoBrandResp? = null
        private set

    /**
     * Reads the co-brand's own code, not the private field behind searchCode, so the two values
     * can differ.
     */
    fun getCorporateCode(): String? {
        return coBrand?.corporateCode
    }


    var searchCode: String?
        get() = corporateCode
        set(value) {
            corporateCode = value
        }

    /**
     * A null and a zero-length search code both give null here, so callers need to test only for
     * null.
     */
    fun getSearchCodeOrNull(): String? = corporateCode?.ifEmpty { null }
    var isHasError = false

    var isHasReturn: Boolean = false
}
