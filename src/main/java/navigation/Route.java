package navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.booking.BookingView;
import kotlin.collections.CollectionsKt;

/**
 * Interface defining navigation destinations and their properties.
 */
public interface Route extends RouteHolder {

    /**
     * Gets the display title for this destination
     */
    String getTitle();

    /**
     * Gets the list of uri links associated with this Route.
     */
    List getDeepLinks();

    /**
     * Gets the list of named arguments
     */
    List getNamedArguments();

    /**
     * Gets the transition configuration for this screen.
     */
    Transition getTransition();

    /**
     * Resolves navigation arguments from a Bundle.
     */
    Object resolveArgs(Bundle args);

    @Override
    String getRoute();

    void Content(BookingView bookingView, Composer composer, int changed);

    /**
     * Default implementations of the list and transition getters.
     */
    abstract class RouteDefaults {
        public static List getDeepLinks(Route route) {
            return CollectionsKt.emptyList();
        }

        public static List getNamedArguments(Route route) {
            return CollectionsKt.emptyList();
        }

        public static Transition getTransition(Route route) {
            return Transition.DefaultTransition.INSTANCE;
        }
    }
}
