/*
 * Client proxy for the third-party pay service. Each call writes its request parcelable and then
 * the callback binder, and sends a non-oneway transaction. Results come back later through the
 * callback: code 3 starts a payment and code 2 requests a status.
 */
package payservice;

import android.os.IBinder;
import android.os.Parcel;

import payapi.PaymentRequest;
import payapi.StatusRequest;

public final class ThirdPartyPayServiceProxy extends BinderProxy {
    ThirdPartyPayServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.pay.internal.IThirdPartyPayService");
    }

    public final void startPayment(final PaymentRequest paymentRequest, final PayCallbacks cb) {
        final Parcel data = this.obtainParcel();
        // The request must come before the callback in the parcel, matching the order in which the
        // service reads them.
        ParcelHelper.writeParcelable(data, paymentRequest);
        ParcelHelper.writeStrongInterface(data, cb);
        // transact recycles data, so the parcel must not be touched after this call.
        this.transact(0x00000003, data);
    }

    public final void requestStatus(final StatusRequest statusReq, final PayCallbacks cb) {
        final Parcel data = this.obtainParcel();
        ParcelHelper.writeParcelable(data, statusReq);
        ParcelHelper.writeStrongInterface(data, cb);
        this.transact(0x00000002, data);
    }
}
