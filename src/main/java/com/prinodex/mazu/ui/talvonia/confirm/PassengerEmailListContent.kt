/*
 * Renders one contact edit block per pair of passenger email data and input field. Each block
 * receives the list position as passengerIndex and the passenger's full name.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.common.VerticalSpacer
import app.form.InputField
import com.prinodex.mazu.core.model.local.mytrip.quaretia.PassengerEmailItemData
import kotlin.Pair

@Composable
internal fun AnimatedVisibilityScope.passengerEmailListContent(
    list: List<Pair<PassengerEmailItemData, InputField>>
) {
    list.forEachIndexed { index, pair ->
        showContactInfoEditContent(
            passengerIndex = index,
            name = pair.first.fullName,
            inputField = pair.second
        )

        // Spacers go only between blocks. With three entries, spacers follow indices 0 and 1, and
        // an empty list renders nothing.
        if (index != list.size - 1) VerticalSpacer(height = 12.dp)
    }
}
