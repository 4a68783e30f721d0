package navigation;

import android.net.Uri;

/**
 * Interface that defines a deep link route with URI, action, and class information.
 */
public interface DeepLinkRoute extends Route {
    /**
     * Gets the URI associated with this deep link
     */
    Uri getUri();

    /**
     * Gets the pattern of this deep link
     */
    String getPattern();

    /**
     * Gets the Android Intent action
     */
    String getAction();

    /**
     * Gets the activity class of this deep link
     */
    Class getActivityClass();

    String getPath();
}
