/*
 * Declares the callbacks a pay service can send back over Binder. PayCallbacksStub turns each
 * transaction code into one of these calls, and PayCallbacksAdapter supplies default bodies. Most
 * methods take a Status describing the outcome followed by a payload, while onRequestAcknowledged
 * and onPresentation carry only a payload. Extending IInterface lets an implementation be written
 * into a request parcel as a binder through asBinder.
 */
package payservice;

import android.app.PendingIntent;
import android.os.IInterface;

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

public interface PayCallbacks extends IInterface {
    void onPaymentCards(Status status, PaymentCards paymentCards);

    void onRequestAcknowledged(RequestAcknowledged requestAcknowledged);

    void onPendingResolution(Status status, PendingIntent pendingIntent);

    /**
     * Code 18, carrying no payload. FailureHandler also calls this locally to report task
     * failures.
     */
    void onStatusOnly(Status status);

    void onPaymentInfo(Status status, PaymentInfo paymentInfo);

    void onPaymentDetails(Status status, AwardPaymentBinding paymentDetails);

    void onTokenReceived(Status status, TokenResponse tokenResponse);

    void onCompleted(Status status);

    /**
     * Code 17. The timestamp is read as a raw long after the Status.
     */
    void onTimestamp(Status status, long timestamp);

    void onCardAdded(Status status, CardAdded cardAdded);

    void onAccountReady(Status status, AccountReady accountReady);

    void onBankAccount(Status status, BankAccount bankAccount);

    /**
     * Code 15. The array is read with createByteArray, which yields null when the sender wrote a
     * null array.
     */
    void onBytesReceived(Status status, byte[] bytes);

    void onPresentation(PresentationInfo presentation);

    void onWalletUpdated(Status status, ContactInfoBaseBinding walletBinding);

    void onBooleanResult(Status status, boolean enabled);

    void onDeviceInfo(Status status, DeviceInfo deviceInfo);

    /**
     * Code 20. TaskStatusCallback turns this value into the result of a status Task.
     */
    void onIntResult(Status status, int value);

    void onRecord(Status status, Record record);

    void onSettings(Status status, Settings settings);

    void onItem(Status status, Item item);

}
