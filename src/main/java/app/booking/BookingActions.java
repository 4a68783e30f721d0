/*
 * Combines BookingView with BaseSeatListBinding into one type, adding no members.
 */
package app.booking;

import sqlite.BaseSeatListBinding;

public interface BookingActions extends BookingView, BaseSeatListBinding {}
