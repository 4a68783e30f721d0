/*
 * Route that also provides its route; the default initialize ignores the bundle.
 */
package navigation;

import android.os.Bundle;

public interface ScreenRoute extends Route, RouteProvider {

    abstract class ScreenRouteDefaults {
        public static void initialize(ScreenRoute screenRoute, Bundle bundle) {
        }
    }
}
