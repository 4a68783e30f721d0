package views;

import android.view.View;

/**
 * A factory for {@link ViewTarget} instances.
 */
public abstract class ViewTargets {

    /**
     * Creates a {@link ViewTarget} to wrap {@code v} and set its active state
     * to {@code isActive}.
     */
    public static final ViewTarget create(final View v, final boolean isActive) {
        return new ViewTargetImpl(v, isActive);
    }

    /**
     * Same as {@link #create}, but uses {@code true} for {@code isActive} when bit 2 of {@code mask} is set.
     */
    public static ViewTarget create$default(final View v, final boolean isActive, final int mask, final Object marker) {
        // Only bit 2 of mask counts. For example, mask 2 or 6 gives true even when isActive is
        // false, and mask 0 keeps isActive. marker is never read.
        return create(v, (mask & 2) != 0 ? true : isActive);
    }

}
