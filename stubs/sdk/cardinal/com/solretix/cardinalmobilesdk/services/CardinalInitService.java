// Stand-in for the 3-D Secure SDK (the card-authentication SDK whose internals are in com.solretix.core),
// which no registry serves: the callback of Cardinal.init.
package com.solretix.cardinalmobilesdk.services;

import com.solretix.cardinalmobilesdk.models.ValidateResponse;

public interface CardinalInitService {
    void onSetupCompleted(String sessionId);

    void onValidated(ValidateResponse response, String jwt);
}
