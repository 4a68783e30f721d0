/*
 * Exposes the route string that identifies a navigation destination.
 */
package navigation;

public interface RouteHolder {
    String getRoute();
}
