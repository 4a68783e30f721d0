/*
 * Holds the parsed contact data and exposes its regions, empty when the data is null, plus a
 * lookup of a region's cities by exact name.
 */
package app.contactus

import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.more.contactus.ContactUsData

class ContactUsViewModel(
    val contactUsData: ContactUsData?,
) : BaseViewModel() {
    val regions
        get() = contactUsData?.regions ?: emptyList()

    fun findCities(region: String) = regions.find {
        it.name == region
    }?.cities ?: emptyList()
}
