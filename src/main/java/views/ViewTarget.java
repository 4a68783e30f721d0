package views;

import android.view.View;

/**
 * A result mapper bound to a {@link View}.
 */
public interface ViewTarget extends ResultMapper {

    /**
     * Gets the wrapped view.
     */
    View getView();

    /**
     * Returns the flag this target was created with.
     */
    boolean isActive();
}
