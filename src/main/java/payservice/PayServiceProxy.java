/*
 * Binder proxy bound to the pay service descriptor; it declares no transactions itself.
 */
package payservice;

import android.os.IBinder;

public final class PayServiceProxy extends BinderProxy {
    PayServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.pay.internal.IPayService");
    }
}
