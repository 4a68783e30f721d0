package app.booking.farefamily

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param baggage Baggage card height
 * @param reissue Reissue card height
 * @param refund Refund card height
 */
@Parcelize
data class FareFamilyCardHeight(
    val baggage: Int = 0,
    val reissue: Int = 0,
    val refund: Int = 0,
) : Parcelable
