/*
 * Supplies a route string; RouteWithParams and ScreenRoute extend it.
 */
package navigation;

public interface RouteProvider {
    String getRoute();
}
