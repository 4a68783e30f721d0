package com.prinodex.mazu.ui.mytrip.insurance

/**
 * One-off effects that ConsentViewModel sends to the consent screen.
 */
sealed interface ConsentEffect {
  /** The insurer's page for this trip, to be opened by the screen's host. */
  data class ShowInsurance(
    val url: String,
  ) : ConsentEffect
}
