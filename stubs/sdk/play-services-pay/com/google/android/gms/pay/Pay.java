// Stand-in for Google Wallet's pass API entry point (com.google.android.gms.pay.Pay), whose
// library (play-services-pay) is not served here: getClient only.
package com.google.android.gms.pay;

import android.app.Activity;

public final class Pay {
    private Pay() {
    }

    public static PayClient getClient(Activity activity) {
        return new PayClient(activity);
    }
}
