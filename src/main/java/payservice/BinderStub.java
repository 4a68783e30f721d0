/*
 * Receives incoming Binder calls for a callbacks interface and hands each one to the subclass's
 * dispatchTransaction once the caller's interface token has been checked. Codes above the
 * application range go to Binder's built-in handling first.
 */
package payservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A base Binder stub that dispatches incoming transactions to
 * {@link #dispatchTransaction}.
 */
public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(final String s) {
        // Registers this object as its own local interface under the callbacks descriptor;
        // getInterfaceDescriptor later returns that descriptor for the token check in onTransact.
        this.attachInterface(this, "com.google.android.gms.pay.internal.IPayServiceCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags)
            throws RemoteException {
        // 0xffffff is the top of the application transaction range, so larger codes are system
        // transactions such as interface queries.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the token the sender wrote does not match, so a
            // mismatched parcel never reaches dispatchTransaction.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransaction(code, data, reply, flags);
    }

    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
