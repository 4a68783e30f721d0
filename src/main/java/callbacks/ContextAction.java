package callbacks;

import android.content.Context;

import validation.ValidationResult;

/**
 * Receives validated details together with a {@link Context}.
 */
public interface ContextAction {
    /**
     * Called with the validated details.
     */
    void onValidated(Context viewContext, ValidationResult details,
            String additionalInfo);
}
