// Stand-in for the 3-D Secure SDK (Cardinal mobile SDK; its internals are in com.solretix.core),
// which no registry serves: the callback of Cardinal.init.
package com.cardinalcommerce.cardinalmobilesdk.services;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

public interface CardinalInitService {
    void onSetupCompleted(String sessionId);

    void onValidated(ValidateResponse response, String jwt);
}
