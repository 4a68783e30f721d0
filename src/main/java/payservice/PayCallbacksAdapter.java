/*
 * Gives every callback a body that throws UnsupportedOperationException, and marks all of them
 * final except onStatusOnly and onIntResult. A subclass can therefore react only to those two
 * calls. Any other transaction the service sends is still decoded by PayCallbacksStub and then
 * fails inside this adapter. TaskStatusCallback overrides onIntResult to complete a Task, and
 * FailureHandler relies on ActivityCallbacks for onStatusOnly.
 */
package payservice;

import android.app.PendingIntent;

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
 * Extending the stub makes each instance itself a Binder, so it can be handed to the service as
 * the callbacks object.
 */
public abstract class PayCallbacksAdapter extends PayCallbacksStub {

    public PayCallbacksAdapter() {}

    /**
     * Final, like most methods here. No subclass can override it, so a code 12 transaction always
     * ends in this exception.
     */
    @Override
    public final void onPaymentCards(final Status status, final PaymentCards paymentCards) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onRequestAcknowledged(final RequestAcknowledged requestAcknowledged) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onPendingResolution(final Status status, final PendingIntent pendingIntent) {
        throw new UnsupportedOperationException();
    }

    /**
     * Left non-final so that subclasses expecting a bare Status result can override it.
     * FailureHandler delivers its failure reports through this method.
     */
    @Override
    public void onStatusOnly(final Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onPaymentInfo(final Status status, final PaymentInfo paymentInfo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onPaymentDetails(final Status status, final AwardPaymentBinding paymentDetails) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTokenReceived(final Status status, final TokenResponse tokenResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onCompleted(final Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTimestamp(final Status status, final long timestamp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onCardAdded(final Status status, final CardAdded cardAdded) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onAccountReady(final Status status, final AccountReady accountReady) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onBankAccount(final Status status, final BankAccount bankAccount) {
        throw new UnsupportedOperationException();
    }

    /**
     * The exception leaves dispatchTransaction on the binder thread, so the payload is dropped
     * without being stored anywhere.
     */
    @Override
    public final void onBytesReceived(final Status status, final byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onPresentation(final PresentationInfo presentation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onWalletUpdated(final Status status, final ContactInfoBaseBinding walletBinding) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onBooleanResult(final Status status, final boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onDeviceInfo(final Status status, final DeviceInfo deviceInfo) {
        throw new UnsupportedOperationException();
    }

    /**
     * Left non-final so a subclass can receive integer results from code 20. TaskStatusCallback
     * uses this to complete its Task.
     */
    @Override
    public void onIntResult(final Status status, final int value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onRecord(final Status status, final Record record) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSettings(final Status status, final Settings settings) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onItem(final Status status, final Item item) {
        throw new UnsupportedOperationException();
    }
}
