package app.booking;

import binding.BaseSeatListBinding;

/**
 * Adds no members; joins the booking view with the seat-list binding.
 */
public interface BookingActions extends BookingView, BaseSeatListBinding {}
