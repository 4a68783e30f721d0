package callbacks;

import validation.ValidationResult;

/**
 * Unlike ContextAction, onValidated here is given no Context.
 */
public interface SetupCallback {

    /**
     * Called when the details are confirmed.
     */
    void onValidated(ValidationResult details, String additionalInfo);

    /**
     * Called when the setup process has completed.
     */
    void onSetupCompleted(String result);
}
