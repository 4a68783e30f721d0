/*
 * Decodes callback transactions from the pay service and turns each one into a call on the
 * PayCallbacks method tied to its code. BinderStub has already consumed the interface token before
 * dispatchTransaction runs, so the next read is the first argument. For each code the arguments
 * are read in the order the sender wrote them, with the Status first where there is one.
 * Reordering a read would misparse the rest of the parcel. Nothing is written to the reply parcel.
 */
package payservice;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import payapi.AccountReady;
import payapi.AwardPaymentBinding;
import payapi.BankAccount;
import payapi.CardAdded;
import payapi.ContactInfoBaseBinding;
import payapi.DeviceInfo;
import payapi.Item;
import payapi.PaymentCards;
import payapi.PaymentInfo;
import payapi.PresentationInfo;
import payapi.Record;
import payapi.RequestAcknowledged;
import payapi.Settings;
import payapi.TokenResponse;

/**
 * Stays abstract because it decodes calls but implements none of them; subclasses such as
 * PayCallbacksAdapter supply the bodies.
 */
public abstract class PayCallbacksStub extends BinderStub implements PayCallbacks {

    public PayCallbacksStub () {
        // The string matches the descriptor BinderStub attaches, so the token check and this
        // callbacks name agree.
        super ("com.google.android.gms.pay.internal.IPayServiceCallbacks");
    }

    /*
     * Maps each transaction code to the matching callback; unknown codes are not handled.
     */
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // The handled codes run from 2 to 22 with no gaps. Code 1, zero, negative codes and
        // anything above 22 reach the default branch.
        switch (code) {
            case 2:
                // The Status is read first, so each payload read in the cases below depends on the
                // position having moved past it.
                onCompleted(ParcelHelper.read(data, Status.CREATOR));
                break;
            case 3:
                onCardAdded(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, CardAdded.CREATOR));
                break;
            case 4:
                onPendingResolution(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, PendingIntent.CREATOR));
                break;
            case 5:
                onPaymentDetails(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, AwardPaymentBinding.CREATOR));
                break;
            case 6:
                onRequestAcknowledged(ParcelHelper.read(data, RequestAcknowledged.CREATOR));
                break;
            case 7:
                onWalletUpdated(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, ContactInfoBaseBinding.CREATOR));
                break;
            case 8:
                // The boolean goes through ParcelHelper rather than a Parcel method, so it must
                // match however the sender encoded the flag.
                onBooleanResult(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.readBoolean(data));
                break;
            case 9:
                onTokenReceived(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, TokenResponse.CREATOR));
                break;
            case 10:
                onPresentation(ParcelHelper.read(data, PresentationInfo.CREATOR));
                break;
            case 11:
                onPaymentInfo(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, PaymentInfo.CREATOR));
                break;
            case 12:
                onPaymentCards(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, PaymentCards.CREATOR));
                break;
            case 13:
                onBankAccount(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, BankAccount.CREATOR));
                break;
            case 14:
                onRecord(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, Record.CREATOR));
                break;
            case 15:
                // createByteArray reads a length-prefixed array, and a length of -1 yields null,
                // so onBytesReceived can receive a null payload.
                onBytesReceived(ParcelHelper.read(data, Status.CREATOR), data.createByteArray());
                break;
            case 16:
                onItem(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, Item.CREATOR));
                break;
            case 17:
                // Primitive payloads on codes 17 and 20 are read directly with Parcel's readLong
                // and readInt.
                onTimestamp(ParcelHelper.read(data, Status.CREATOR), data.readLong());
                break;
            case 18:
                onStatusOnly(ParcelHelper.read(data, Status.CREATOR));
                break;
            case 19:
                onAccountReady(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, AccountReady.CREATOR));
                break;
            case 20:
                onIntResult(ParcelHelper.read(data, Status.CREATOR), data.readInt());
                break;
            case 21:
                onSettings(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, Settings.CREATOR));
                break;
            case 22:
                onDeviceInfo(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, DeviceInfo.CREATOR));
                break;
            default:
                // Returning false tells Binder the code was not handled. No callback runs and the
                // parcel is left unread.
                return false;
        }
        // True marks the transaction as handled, even though no reply data is written.
        return true;
    }
}
