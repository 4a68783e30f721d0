/*
 * Turns a passenger's validation into an Observable<Boolean> step. The message of every failed
 * result is resolved through languageChanger and logged to the tracker. Then a single value is
 * emitted, which is true only when all results passed.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class PassengerValidationTrigger(
  private val data: InputPassengerData,
  private val viewModel: PassengerInfoViewModel
) : (Boolean) -> ObservableSource<Boolean> {

  override fun invoke(completed: Boolean): ObservableSource<Boolean> {
    return data.validate().flatMap { results ->
      val errors = results.filter { !it.validate }
      for (error in errors) {
        val (_, messageRes) = error
        viewModel.tracker.logError(viewModel.languageChanger.getString(messageRes))
      }
      val allValid = results.all { it.validate }
      Observable.just(allValid)
    }
  }
}
