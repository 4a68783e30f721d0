package app.navigation.contactus;

import android.os.Bundle;

import java.util.List;

import navigation.ScreenRoute;
import navigation.Transition;

public interface ScreenDestination extends ScreenRoute, RouteScreen {

    abstract class ScreenDefaults {
        public static void initialize(ScreenDestination screenDestination, Bundle bundle) {
            ScreenRoute.ScreenRouteDefaults.initialize(screenDestination, bundle);
        }

        public static List getDeepLinks(ScreenDestination screenDestination) {
            return RouteScreen.RouteScreenDefaults.getDeepLinks(screenDestination);
        }

        public static List getNamedArguments(ScreenDestination screenDestination) {
            return RouteScreen.RouteScreenDefaults.getNamedArguments(screenDestination);
        }

        public static Transition getTransition(ScreenDestination screenDestination) {
            return RouteScreen.RouteScreenDefaults.getTransition(screenDestination);
        }
    }
}
