/*
 * Carries the cart, price, currency and payment-method details passed to a payment screen, and
 * writes them into an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must
 * visit the fields in exactly the same order, since a Parcel stores no field names. Booleans
 * travel as 1/0 ints, and each list is written with its size first. The nested currencies, price
 * and payment methods write and read themselves through their own Parcelable code.
 */
package com.prinodex.mazu.core.model.local.booking.payment

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.common.AvailablePaymentMethod
import com.prinodex.mazu.core.model.local.common.Passenger

data class PaymentFragData(
    val departure: String,
    val currency: String,
    val cartId: String,
    val hasInfant: Boolean,
    val isAllJXFlight: Boolean,
    val currencies: List<Meta.Currency>,
    val totalPrice: Passenger.Prices.Price,
    val promotionCode: String? = null,
    val isCoBrandCard: Boolean,
    val isAllJXFrequentFlyer: Boolean,
    val availablePaymentMethods: List<AvailablePaymentMethod>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the format: adding, removing or reordering a field must be mirrored
     * in createFromParcel, or every later read is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(departure)
        dest.writeString(this.currency)
        dest.writeString(this.cartId)
        dest.writeInt((if (hasInfant) 1 else 0))
        dest.writeInt((if (isAllJXFlight) 1 else 0))
        // The count lets the reader size and fill the list; an empty list writes just 0.
        dest.writeInt(currencies.size)
        for(currency in currencies) {
            currency.writeToParcel(dest, flags)
        }
        totalPrice.writeToParcel(dest, flags)
        // writeString accepts null, so a missing promotion code comes back as null.
        dest.writeString(promotionCode)
        dest.writeInt((if (isCoBrandCard) 1 else 0))
        dest.writeInt((if (isAllJXFrequentFlyer) 1 else 0))
        dest.writeInt(availablePaymentMethods.size)
        for(method in availablePaymentMethods) {
            method.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentFragData> {
        override fun createFromParcel(parcel: Parcel): PaymentFragData {
            // These three must have been written non-null; a null read throws NullPointerException
            // here.
            val departure = parcel.readString()!!
            val currency = parcel.readString()!!
            val cartId = parcel.readString()!!
            // Any non-zero int reads as true, matching the 1/0 written above.
            val hasInfant = parcel.readInt() != 0
            val isAllJXFlight = parcel.readInt() != 0

            val currencyCount = parcel.readInt()
            val currencies = ArrayList<Meta.Currency>(currencyCount)
            // For example, a count of 2 reads two Currency objects back to back from the current
            // position.
            repeat(currencyCount) {
                currencies += parcelableCreator<Meta.Currency>().createFromParcel(parcel)
            }

            val totalPrice = Passenger.Prices.Price.CREATOR.createFromParcel(parcel)
            val promotionCode = parcel.readString()
            val isCoBrandCard = parcel.readInt() != 0
            val isAllJXFrequentFlyer = parcel.readInt() != 0

            val availablePaymentMethodsCount = parcel.readInt()
            val availablePaymentMethods = ArrayList<AvailablePaymentMethod>(availablePaymentMethodsCount)
            repeat(availablePaymentMethodsCount) {
                availablePaymentMethods += parcelableCreator<AvailablePaymentMethod>().createFromParcel(parcel)
            }

            return PaymentFragData(
                departure,
                currency,
                cartId,
                hasInfant,
                isAllJXFlight,
                currencies,
                totalPrice,
                promotionCode,
                isCoBrandCard,
                isAllJXFrequentFlyer,
                availablePaymentMethods
            )
        }

        override fun newArray(size: Int): Array<PaymentFragData?> {
            return arrayOfNulls(size)
        }
    }
}
