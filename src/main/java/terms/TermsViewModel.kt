package terms

import androidx.lifecycle.ViewModel
import com.prinodex.mazu.core.model.local.more.MoreItemType

/** The rows of the terms screen: each terms type that has a page to open. */
class TermsState(
    val items: List<MoreItemType> = listOf(
        MoreItemType.TERMS_CONDITION_OF_CARRIAGE,
        MoreItemType.TERMS_RAMP_CONTINGENCY_PLAN,
        MoreItemType.TERMS_APP_TERMS_OF_USE,
        MoreItemType.TERMS_COOKIES_USAGE_POLICY,
        MoreItemType.TERMS_PRIVACY_POLICY,
        MoreItemType.TERMS_CUSTOMER_SERVICES_PROMISE,
    )
)

class TermsViewModel : ViewModel() {
    val state = TermsState()
}
