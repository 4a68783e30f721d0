package passenger

import app.cale.checkable.FormFieldViewModel
import app.cale.checkable.MazuTextViewData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType

/**
 * The fields of the member's own passenger row: the birth date, shown as text from the member's
 * profile, and the email, which stays editable.
 */
class Member {
    val birth = MazuTextViewData(title = R.string.lb_birth)

    val email = FormFieldViewModel(type = MazuEditTextType.PASSENGER_INFO_EMAIL)
}
