package app.booking.details

import app.base.BaseViewModel

/**
 * The view model variable of the booking details' baggage-info row (item_passanger_baggage_info);
 * the row binds no value from it.
 */
class BaggageInfoViewModel : BaseViewModel()
