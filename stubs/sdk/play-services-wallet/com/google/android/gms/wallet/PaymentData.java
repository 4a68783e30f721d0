// Stand-in for Google Pay's payment result (com.google.android.gms.wallet.PaymentData), whose
// library is not served here: the JSON form, and reading it back from a result Intent.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    /** The payment data an activity result carries, or null when it carries none. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }

    void putIntoIntent(Intent intent) {
        intent.putExtra(EXTRA_PAYMENT_DATA, json);
    }
}
