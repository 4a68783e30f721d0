// Stand-in for the 3-D Secure SDK (the card-authentication SDK whose internals are in com.solretix.core),
// which no registry serves: the callback of Cardinal.cca_continue.
package com.solretix.cardinalmobilesdk.services;

import android.content.Context;

import com.solretix.cardinalmobilesdk.models.ValidateResponse;

public interface CardinalValidateReceiver {
    void onValidated(Context context, ValidateResponse response, String jwt);
}
