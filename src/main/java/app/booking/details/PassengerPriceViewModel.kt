/*
 * Turns one passenger's price record into display-ready LiveData values for a booking details
 * screen. Every public value is a map over one private MutableLiveData seeded with the constructor
 * data, and no code here posts a new value to it. Text comes from the formatter objects and from
 * string resources read through contextFactory. Visibility values are View constants. The
 * discounted fare and the discount amount both use computeDiscountSavings, so their figures match.
 */
package app.booking.details

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.core2.AmountFormatter
import app.core2.LocaleManager
import app.core2.PassengerFormatter
import logging.Logger2
import app.theme.ContextFactory
import app.util.formatMediumDate
import app.util.parseLocalDate
import com.prinodex.mazu.core.model.DiscountType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.booking.flightdetails.PassengerPriceData

class PassengerPriceViewModel(
  val passengerPrice: PassengerPriceData,
  private val contextFactory: ContextFactory
) : BaseViewModel() {

  private val passengerPriceSource = MutableLiveData(passengerPrice)

  /**
   * Reads the constructor property, not the mapped value. This gives the same result because the
   * source is never updated. The value is VISIBLE only when index equals 1.
   */
  val indexVisibility = passengerPriceSource.map {
    if(passengerPrice.index == 1) View.VISIBLE else View.GONE
  }

  /**
   * Needs both conditions: a co-brand discount and index 1.
   */
  val coBrandIndexVisibility = passengerPriceSource.map { passenger ->
    if(passenger.isCoBrandDiscount && passengerPrice.index == 1) View.VISIBLE else View.GONE
  }

  val infantFlag = passengerPriceSource.map { it.passengerType == PassengerType.INF  }

  val indexValue = passengerPriceSource.map { it.index }

  val displayName = passengerPriceSource.map { passengerPriceData: PassengerPriceData ->
    passengerPriceData.run {
      val displayName = PassengerFormatter.formatTitledName(
        title = "",
        lastName = lastName,
        firstName = firstName
      )

      val typeName = contextFactory.getString(passengerPriceData.passengerType.lokalise)
      // A non-empty titled name, built with a blank title, selects name-plus-type formatting. An
      // empty one falls back to the localized type name alone.
      val formattedName = if(displayName.isNotEmpty()) {
        PassengerFormatter.formatNameWithType(lastName = lastName, firstName = firstName, type = typeName)
      }
      else {
        typeName
      }
      formattedName
    }

  }

  val birthDay = passengerPriceSource.map { passengerPriceData : PassengerPriceData ->
    formatBirthDay(passengerPriceData.birthDay)
  }

  val frequentFlyer = passengerPriceSource.map { passengerPriceData : PassengerPriceData ->
    passengerPriceData.run {
      // With no frequent-flyer program name, the generic frequent-flyer label from resources is
      // shown instead.
      if(frequentFlyerTypeName.isEmpty()) {
        contextFactory.getString(com.prinodex.cale.R.string.lb_frequent_flyer_id)
      }else {
        frequentFlyerTypeName
      }
    }
  }

  val obtenixId = passengerPriceSource.map { passengerPriceData : PassengerPriceData ->
    passengerPriceData.run {
      obtenixId.let {
        if(it.isNullOrEmpty()) {
          "-"
        }
        else {
          it
        }
      }
    }
  }

  val accompanyName = passengerPriceSource.map { passengerPriceData : PassengerPriceData ->
    passengerPriceData.run {
      accompanyPassengerName.let {
        if(it.isNullOrEmpty()) {
          "-"
        } else {
          it
        }
      }
    }
  }

  val totalPrice = passengerPriceSource.map { passengerPrice: PassengerPriceData ->
    AmountFormatter.formatWithCurrencyCode(
      totalPrice = passengerPrice.totalPrice.amount,
      currency = passengerPrice.totalPrice.currencyCode,
      currencyItems = passengerPrice.currencies
    )
  }

  val baseFare = passengerPriceSource.map { passengerPrice: PassengerPriceData ->
    AmountFormatter.formatWithCurrencyCode(
      totalPrice = passengerPrice.baseFarePrice.amount,
      currency = passengerPrice.baseFarePrice.currencyCode,
      currencyItems = passengerPrice.currencies
    )
  }

  /**
   * Which branch runs is decided by the constructor property's discount, while the amounts come
   * from the mapped value.
   */
  val fareWithDiscount = passengerPriceSource.map { passengerPrice: PassengerPriceData ->
    if (this.passengerPrice.discount == null) {
      AmountFormatter.formatWithCurrencyCode(
        totalPrice = passengerPrice.farePrice.amount,
        currency = passengerPrice.farePrice.currencyCode,
        currencyItems = passengerPrice.currencies
      )
    }
    else {
      // Example: fare 100, original total 120 and current total 90 give savings of 30, so 70 is
      // shown.
      AmountFormatter.formatWithCurrencyCode(
        totalPrice = passengerPrice.farePrice.amount - computeDiscountSavings(this.passengerPrice),
        currency = passengerPrice.farePrice.currencyCode,
        currencyItems = passengerPrice.currencies
      )
    }
  }

  val totalTaxes = passengerPriceSource.map { passengerPrice: PassengerPriceData ->
    AmountFormatter.formatWithCurrencyCode(
      totalPrice = passengerPrice.totalTaxesPrice.amount,
      currency = passengerPrice.totalTaxesPrice.currencyCode,
      currencyItems = passengerPrice.currencies
    )
  }

  val discountSectionVisibility = passengerPriceSource.map { passengerPrice: PassengerPriceData ->
    if (passengerPrice.discount != null) View.VISIBLE else View.GONE

  }

  val discountBadgeVisibility = passengerPriceSource.map { passengerPrice: PassengerPriceData ->
    if (passengerPrice.discount != null) View.VISIBLE else View.GONE

  }

  /**
   * The raw discount type is matched against the DiscountType values. An unmatched type, or no
   * discount at all, produces an empty label.
   */
  val discountLabel = passengerPriceSource.map { passengerPrice: PassengerPriceData ->
    passengerPrice.discount?.let { discount ->
      val discountType =
        DiscountType.values().find { it.value == discount.type }

      if (discountType != null) {
        var labelBase = contextFactory.getString(discountType.getResString())
        if (discountType == DiscountType.PROMOCODE) {
          // For a promo code, the resource string is used as a format template and receives the
          // discount code.
          labelBase = String.format(labelBase, discount.code)
          labelBase
        }
        else {
          labelBase
        }
      }
      else {
        ""
      }
    } ?: ""
  }

  val discountAmountText = passengerPriceSource.map { passengerPrice: PassengerPriceData ->
    passengerPrice.discount?.let {
      // The currency is taken from the discount's original total rather than from the fare.
      AmountFormatter.formatWithCurrencyCode(
        totalPrice = computeDiscountSavings(passengerPrice),
        currency = it.originalTotal.currencyCode,
        currencyItems = passengerPrice.currencies
      )
    } ?: ""
  }

  /**
   * Unlike coBrandIndexVisibility, this ignores index. It shows for every adult with a co-brand
   * discount.
   */
  val adultCoBrandVisibility = passengerPriceSource.map { passengerPrice: PassengerPriceData ->
    if (passengerPrice.isCoBrandDiscount && passengerPrice.passengerType == PassengerType.ADT) {
      View.VISIBLE
    }
    else {
      View.GONE
    }
  }

  // Returns "-" when the birthday is missing or cannot be parsed.
  private fun formatBirthDay(birthDay: String?): String {
    // Null and empty are treated alike and skip parsing.
    if ((birthDay ?: "").isEmpty()) {
      return "-"
    }
    var formatted = "-"
    // A parse or format failure is logged and leaves the result as "-".
    try {
      formatted = (birthDay ?: "").parseLocalDate().formatMediumDate(locale = LocaleManager.getCurrentLocale())
    } catch (e: Exception) {
      Logger2.log(e.toString())
    }
    return formatted
  }

  /**
   * The discount's original total minus the current total; 0.0 when there is no discount, so
   * callers need no null check.
   */
  private fun computeDiscountSavings(passengerPrice: PassengerPriceData): Double {
    // Example: an original total of 120 and a current total of 90 give 30. A current total above
    // the original gives a negative value.
    return passengerPrice.discount?.let {
      it.originalTotal.amount - passengerPrice.totalPrice.amount
    } ?: 0.0
  }
}
