/*
 * Extends BookingContent, redeclaring its title, icon and action getters unchanged, and adds an
 * untyped payload and a Navigator.
 */
package app.booking;

import app.navigation.Navigator;
import navigation.Route;
import viewmodel.Label;
import viewmodel.NavController;

public interface BookingView extends BookingContent {
    @Override
    Label getTitle();

    @Override
    NavController getIcon();

    @Override
    Route getAction();

    Object getPayload();

    Navigator getNavigation();
}
