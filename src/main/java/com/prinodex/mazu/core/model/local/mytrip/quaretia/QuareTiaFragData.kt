/*
 * Carries a payment details response and its metadata as one Parcelable with hand-written
 * parceling. writeToParcel writes the response and then the metadata into one Parcel, and CREATOR
 * reads them back in that same order.
 */
package com.prinodex.mazu.core.model.local.mytrip.quaretia

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaymentDetailsResp
import com.prinodex.mazu.core.model.remote.mytrip.quaretia.PaymentDetailsMeta

data class QuareTiaFragData(
    val paymentDetailsResp: PaymentDetailsResp,
    val paymentDetailsMeta: PaymentDetailsMeta
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Order matters: createFromParcel reads the response first, so swapping these writes would
        // misread both objects.
        paymentDetailsResp.writeToParcel(out, flags)
        paymentDetailsMeta.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<QuareTiaFragData> {
        override fun createFromParcel(parcel: Parcel): QuareTiaFragData {
            // Each creator must consume exactly the bytes its writeToParcel produced, or the
            // metadata read starts at the wrong offset.
            return QuareTiaFragData(
                paymentDetailsResp = parcelableCreator<PaymentDetailsResp>().createFromParcel(parcel),
                paymentDetailsMeta = PaymentDetailsMeta.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<QuareTiaFragData?> = arrayOfNulls(size)
    }


}
