// Stand-in for the 3-D Secure SDK (Cardinal mobile SDK; its internals are in com.solretix.core),
// which no registry serves: its entry point, as payment/GooglePayFragment and PaymentGatewayRepository call it.
// It reaches no 3-D Secure server: init fails (ERROR, no session) and a challenge ends CANCEL
// with no JWT, unless a test's own call to setStandInAnswers gives a session id and a JWT.
package com.cardinalcommerce.cardinalmobilesdk;

import android.app.Activity;
import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

import java.util.ArrayList;
import java.util.List;

public class Cardinal {
    private static final Cardinal INSTANCE = new Cardinal();
    private static String standInSessionId = null;
    private static String standInJwt = null;

    private CardinalConfigurationParameters parameters;

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    /** For tests: the session id init answers and the JWT a challenge answers (null: failure). */
    public static void setStandInAnswers(String sessionId, String validatedJwt) {
        standInSessionId = sessionId;
        standInJwt = validatedJwt;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
        this.parameters = parameters;
    }

    public void init(String jwt, CardinalInitService service) {
        if (standInSessionId != null) {
            service.onSetupCompleted(standInSessionId);
        } else {
            service.onValidated(new ValidateResponse(CardinalActionCode.ERROR, "No 3-D Secure service"), null);
        }
    }

    public void cca_continue(String transactionId, String payload, Activity activity, CardinalValidateReceiver receiver) {
        if (standInJwt != null) {
            receiver.onValidated(activity, new ValidateResponse(CardinalActionCode.SUCCESS, ""), standInJwt);
        } else {
            receiver.onValidated(activity, new ValidateResponse(CardinalActionCode.CANCEL, "Cancelled"), null);
        }
    }

    public List<String> getWarnings() {
        return new ArrayList<>();
    }

    public void cleanup() {
        parameters = null;
    }
}
