package app.booking.passenger2

import androidx.lifecycle.MutableLiveData
import app.cale.checkable.MazuTextViewData
import com.prinodex.cale.R

/**
 * The member passenger's details block: the title row, and whether its second container and its
 * top divider show.
 */
class PassengerDetailsViewModel {
    val titleData = MazuTextViewData(title = R.string.lb_title)

    val containerSecondVisibility = MutableLiveData(true)

    val dividerTopVisibility = MutableLiveData(true)
}
