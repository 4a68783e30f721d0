package navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import lo.l_2;
import lo.q_2;

import nav.engine.DestinationRegistry;

import o3.b0_2;
import o3.d0_2;
import o3.l0_2;

public interface NavHostFactory {

    ScreenVariant getVariant();

    d0_2 createScreen(l0_2[] args, Composer composer, int changed);

    void ShowScreen(Modifier modifier, String navGroup, RouteHolder route, d0_2 navDestination, l_2 content, Composer composer, int changed);

    void bindRoute(b0_2 builder, Route route, d0_2 navDestination, q_2 content, DestinationRegistry registry);

    void bindParams(b0_2 builder, RouteWithParams routeParams, l_2 content);


    enum ScreenVariant {
        DEFAULT,
        WEAR
    }
}
