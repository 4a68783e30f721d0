package payservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A base class to be extended by proxy objects that interact with remote
 * services over Binder IPC.
 */
public abstract class BinderProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected BinderProxy(final IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Obtains a Parcel with the interface token written into it.
     */
    protected final Parcel obtainParcel() {
        final Parcel data = Parcel.obtain();
        // The receiving stub compares this token against its own descriptor before dispatching.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Execute a proxied transaction.
     *
     * @param code the proxied method's transaction code
     * @param data data to send to the server, if needed
     */
    protected final void transact(final int code, final Parcel data) {
        // data is recycled in the finally block, so callers need a fresh Parcel from obtainParcel
        // for every call and must not touch it afterwards.
        final Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a synchronous call that blocks until the reply arrives.
            this.binder.transact(code, data, reply, 0);
            reply.readException(); // propagate any server side exception
        } catch (final RemoteException e) {
            // the checked exception is passed on without being declared
            throw BinderProxy.<RuntimeException>rethrowUnchecked(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast lets the checked exception escape undeclared, so this never returns normally.
        throw (T) thrown;
    }
}
