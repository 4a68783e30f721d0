/*
 * Lists each UI event the consent screen can send. Because the interface is sealed, a when over it
 * can be checked for exhaustiveness.
 */
package com.prinodex.mazu.ui.mytrip.insurance

sealed interface ConsentEvent {
  data object Back : ConsentEvent

  data class GoIntroLink(
    val url: String,
  ) : ConsentEvent

  data class GoInsuranceLink(
    val url: String,
  ) : ConsentEvent

  data object GoHomeError : ConsentEvent

  data object OnConfirmCheck : ConsentEvent

  data object OnConsentCheck : ConsentEvent

  data object Submit : ConsentEvent
}
