package app.mytrip3

import com.prinodex.mazu.core.model.local.checkin.CheckInData

/**
 * What the trip list does on its buttons: MyTripEventHandler for guests, SharedMyTripEventHandler
 * for members.
 */
interface MyTripEvents {
    fun postCheckInData(checkInData: CheckInData)
    fun postOriginToken(originToken: String)
    fun postToken(token: String)
    fun submitTokenWithPnr(token: String, pnr: String)
    fun submitTokenWithPnrAlt(token: String, pnr: String)
    fun postAction()
    fun getOrder()
}
