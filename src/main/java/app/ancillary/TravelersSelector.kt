/*
 * Returns a status entry's travelers, or an empty list when they are null.
 */
package app.ancillary

import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp

object TravelersSelector : (AncillaryStatusResp.AncillaryStatus) -> List<*> {
    override fun invoke(st: AncillaryStatusResp.AncillaryStatus): List<*> = st.travelers.orEmpty()
}
