/*
 * Abstracts how navigation hosts are built. An implementation creates a NavHostController from
 * named arguments, renders a screen for a route, and registers plain and parameterized routes on a
 * NavGraphBuilder. getVariant reports which ScreenVariant the implementation serves.
 */
package navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import nav.engine.DestinationRegistry;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

public interface NavHostFactory {

    ScreenVariant getVariant();

    NavHostController createScreen(NamedNavArgument[] args, Composer composer, int changed);

    void ShowScreen(Modifier modifier, String navGroup, RouteHolder route, NavHostController navDestination, Function1 content, Composer composer, int changed);

    void bindRoute(NavGraphBuilder builder, Route route, NavHostController navDestination, Function3 content, DestinationRegistry registry);

    void bindParams(NavGraphBuilder builder, RouteWithParams routeParams, Function1 content);


    /**
     * The device layouts a factory can target: the default one or WEAR.
     */
    enum ScreenVariant {
        DEFAULT,
        WEAR
    }
}
