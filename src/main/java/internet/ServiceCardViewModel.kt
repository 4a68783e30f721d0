/*
 * Backs a service entry card whose title, description, price text and paid-description resource
 * are picked from the service type once, at construction. Most holders carry string resource IDs;
 * paidText instead holds a plain string set through updatePaidText. Toggling checked drives the
 * card's expansion: a MediatorLiveData observes it and either shows the paid-description content
 * or hides it. Clicks go to the optional callback.
 */
package internet

import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.binding2.setValueChained

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.ServiceType

class ServiceCardViewModel(
    serviceType: ServiceType,
    private val onClick: (() -> Unit)?
) {

    val badgeCount by lazy { MutableLiveData(0) }

    val checked by lazy { MutableLiveData(false) }

    val entryTitle by lazy { MutableLiveData(R.string.empty) }

    val descriptionText by lazy { MutableLiveData(R.string.empty) }

    val priceText by lazy { MutableLiveData(R.string.empty) }

    val paidText by lazy { MutableLiveData("") }

    private var paidDepictionRes = R.string.empty

    fun getPaidDepictionRes() = paidDepictionRes

    val visibility by lazy { MediatorLiveData<Int>(View.GONE) }

    val contentText by lazy { MutableLiveData(R.string.empty) }

    init {
        // SPECIAL assigns no paid-description resource, so checking that card shows
        // R.string.empty; any other type keeps every default.
        when (serviceType) {
            ServiceType.WIFI -> {
                entryTitle.setValue(R.string.lb_service_entry_wifi)
                descriptionText.setValue(R.string.lb_service_wifi_chose_depiction)
                priceText.setValue(R.string.lb_service_wifi_free_depiction)
                paidDepictionRes = R.string.lb_service_wifi_paid_depiction
            }
            ServiceType.BAGGAGE -> {
                entryTitle.setValue(R.string.lb_service_entry_baggage)
                descriptionText.setValue(R.string.lb_service_baggage_select_depiction)
                priceText.setValue(R.string.empty)
                paidDepictionRes = R.string.lb_service_baggage_paid_depiction
            }
            ServiceType.SPECIAL -> {
                entryTitle.setValue(R.string.lb_service_entry_assistance)
                descriptionText.setValue(R.string.lb_assistance_description)
                priceText.setValue(R.string.empty)
            }
            else -> {}
        }

        // The mediator forwards checked changes only while visibility has an active observer.
        // paidDepictionRes is read on each change, after init has fixed it.
        visibility.addSource(checked) {
            if (it) showContent(paidDepictionRes) else hide()
        }
    }

    fun hide() {
        visibility.setValue(View.GONE)
        contentText.setValue(R.string.empty)
    }

    /**
     * Does nothing when no callback was passed.
     */
    fun performClick() {
        onClick?.invoke()
    }

    fun updatePaidText(paid: String) {
        paidText.setValue(paid)
    }

    fun showContent(contentRes: Int) {
        visibility.setValue(View.VISIBLE)
        contentText.setValue(contentRes)
    }
}
