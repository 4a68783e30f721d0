/*
 * Read-only contract exposing a title Label, a NavController icon and a Route action.
 */
package app.booking;

import navigation.Route;
import viewmodel.Label;
import viewmodel.NavController;

public interface BookingContent {
    Label getTitle();

    NavController getIcon();

    Route getAction();
}
