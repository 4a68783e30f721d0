/*
 * Binds one passenger row. It takes the passenger at the row position and builds a
 * PassengerNameViewModel that holds that passenger, a numbered placeholder text and two type
 * labels, which only input passengers fill.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import androidx.databinding.ViewDataBinding
import com.prinodex.cale.R
import com.prinodex.mazu.data.local.booking.passengerinfo.BasePassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData
import app.databinding.ItemPassengerInfoBinding
import app.booking.passenger2.PassengerNameViewModel

internal class PassengerItemBinder(
    private val passengers: List<BasePassengerData>,
    private val fragment: PassengerInfoFragment
) : (ViewDataBinding, Int) -> Unit {
    override fun invoke(itemBinding: ViewDataBinding, position: Int) {
        // The cast throws ClassCastException if the adapter supplies any other binding type.
        val binding = itemBinding as ItemPassengerInfoBinding
        val passenger = passengers[position]
        // Numbers are one-based, so position 0 shows as "1".
        val passengerNumberText = (position + 1).toString()
        val passengerPlaceholderText =
            fragment.getString(R.string.cp_passenger_with_index, passengerNumberText)
        val isInput = passenger is InputPassengerData
        // Empty when the fragment has no context
        val typeLabel = if (!isInput) "" else fragment.context
            ?.getString(R.string.cp_passenger_index_and_name)
            ?.let {
                // The format's first argument is the one-based number and its second is the
                // localised passenger-type text.
                String.format(
                    it,
                    passengerNumberText,
                    fragment.getString((passenger as InputPassengerData).passengerType.lokalise)
                )
            }
            .orEmpty()
        // This is the bare type label without the number. It is empty for passengers that are not
        // input passengers.
        val actualTypeLabel = if (!isInput) "" else fragment.getString((passenger as InputPassengerData).passengerType.lokalise)
        binding.setViewModel(
            PassengerNameViewModel(
                passenger,
                passengerPlaceholderText,
                typeLabel,
                actualTypeLabel
            )
        )
    }
}
