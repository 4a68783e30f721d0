package app.navigation.contactus;

import java.util.List;

import navigation.Route;
import navigation.Transition;

public interface RouteScreen extends Route {

    abstract class RouteScreenDefaults {
        public static List getDeepLinks(RouteScreen routeScreen) {
            return Route.RouteDefaults.getDeepLinks(routeScreen);
        }

        public static List getNamedArguments(RouteScreen routeScreen) {
            return Route.RouteDefaults.getNamedArguments(routeScreen);
        }

        public static Transition getTransition(RouteScreen routeScreen) {
            return Route.RouteDefaults.getTransition(routeScreen);
        }
    }
}
