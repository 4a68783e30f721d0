/*
 * Route holder that adds navigation arguments, query parameters and a default route.
 */
package navigation;

import java.util.List;
import java.util.Map;

public interface RouteWithParams extends RouteProvider, RouteHolder {
    RouteHolder getDefaultRoute();
    List getNavArguments();
    Map getQueryParams();

    @Override
    String getRoute();
}
