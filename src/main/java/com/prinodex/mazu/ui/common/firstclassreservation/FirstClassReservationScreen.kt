/*
 * Shows a first class reservation screen: DestinationsScreen parses a JSON string resource into
 * FirstClassReservationData and passes it, with the given codes, to showContent. showContent lists
 * each service that has destinations matching any code, then shows an agreement checkbox and a
 * confirm button. Two saved booleans link the checkbox and the button. Confirm sends
 * OnConfirmPressed only while the box is checked. Otherwise it sets the second flag, and toggling
 * the box clears that flag again. If parsing fails, null reaches showContent and no services are
 * listed.
 */
package com.prinodex.mazu.ui.common.firstclassreservation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.common.firstclassreservation.FirstClassReservationData
import app.ui.common.CheckboxWithDescription
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.core2.JsonMapper
import app.theme.AppColors
import app.theme.AppTypography
import app.tracking.AnalyticsTracker

@Composable
fun DestinationsScreen(
    destinations: List<String>,
    onAction: (FirstClassReservationAction) -> Unit = {}
) {
    // A null from parseData still renders the notes, reminder, checkbox and button, just with an
    // empty service section.
    val jsonData = parseData(stringResource(R.string.json_first_class_services))
    showContent(data = jsonData, destinations, onAction)
}

@Composable
private fun showContent(
    data: FirstClassReservationData?,
    venueCodes: List<String>,
    onAction: (FirstClassReservationAction) -> Unit = {}
) {
    // Saved state survives recreation, so the checked box and the pending agreement flag persist
    // across configuration changes.
    val checkedState = rememberSaveable { mutableStateOf(false) }
    // Set only by pressing confirm while unchecked and passed to the checkbox as enabled.
    val agreedState = rememberSaveable { mutableStateOf(false) }

    Column(modifier = Modifier
        .fillMaxWidth()
        .background(AppColors.ink)) {

        // TopBar
        MazuAppBar(
            title = stringResource(R.string.lb_first_class_reservation),
            showLeftIcon = true,
            leftIcon = { onAction(FirstClassReservationAction.OnBackPressed.INSTANCE) }
        )

        Column(modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.ink)
            .verticalScroll(rememberScrollState())) {

            // Notes
            Text(text = stringResource(R.string.lb_first_class_reservation_notes),
                modifier = Modifier.padding(horizontal = 32.dp).padding(top = 28.dp, bottom = 18.dp),
                style = AppTypography.noteText)

            // Service info
            Column(modifier = Modifier.padding(horizontal = 32.dp)) {
                // For codes ["TPE","NRT"] and destinations A(airports ["TPE"]) and B(airports
                // null), TPE picks A and NRT skips A and picks B, giving [A,B]. Each code yields
                // at most its first match, and distinct removes a destination hit by several
                // codes.
                data?.services?.forEach { service ->
                    // A destination without airports matches every code
                    val filteredDestinations = venueCodes.mapNotNull { cityCode ->
                        service.destinations.firstOrNull { it.airports?.contains(cityCode) ?: true }
                    }.distinct()
                    // Services with no matching destination emit nothing, not even their title.
                    if (filteredDestinations.isNotEmpty()) {
                        Text(text = service.title, style = AppTypography.sectionTitle)
                        filteredDestinations.forEach { destination ->
                            showServiceContent(destination.title, destination.description)
                        }
                    }
                }
            }

            // Reminder
            Text(text = stringResource(R.string.lb_first_class_reservation_remind),
                modifier = Modifier.padding(horizontal = 32.dp).padding(top = 10.dp),
                style = AppTypography.subtitle)

            // Toggling flips the checked flag and clears the agreement flag, so a new confirm
            // attempt is needed to set it again.
            CheckboxWithDescription(checkDescription = stringResource(R.string.lb_first_class_reservation_agreement),
                checked = checkedState.value, enabled = agreedState.value,
                modifier = Modifier.padding(horizontal = 32.dp).padding(top = 36.dp),
                onCheckedChange = {
                    // Change checked status
                    checkedState.value = !checkedState.value

                    // Reset if checking agreement
                    if (agreedState.value) agreedState.value = false
                })

            // Navigate
            MazuButton(text = stringResource(R.string.btn_confirm),
                modifier = Modifier.padding(horizontal = 32.dp).padding(top = 36.dp, bottom = 26.dp),
                onClick = {
                    if (checkedState.value) onAction(FirstClassReservationAction.OnConfirmPressed.INSTANCE)
                    else agreedState.value = true
                })
        }
    }
}

/**
 * Draws one destination block: an optional title, then the description lines with gaps between
 * them.
 */
@Composable
private fun showServiceContent(title: String?, description: List<String>) {
    Column {

        // Title
        title?.let {
            Text(text = it, modifier = Modifier.padding(top = 6.dp), style = AppTypography.subtitle)
        }

        // Description
        if (description.isNotEmpty()) {
            // The 14dp gap separates the title from the first description line and is omitted when
            // there is no description.
            Spacer(modifier = Modifier.padding(top = 14.dp))

            description.forEachIndexed { index, text ->
                Text(text = text, style = AppTypography.body)

                // Gaps go only between lines, so three lines get two 6dp spacers.
                if (index != description.lastIndex) {
                    Spacer(modifier = Modifier.height(6.dp))
                }
            }
        }

        // The trailing 10dp spacer is added to every block, even one with no title and no
        // description.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

// Data
private fun parseData(json: String): FirstClassReservationData? {
    // Builds the parameterized type FirstClassReservationData<Any> for the mapper, and the result
    // is cast back to the nullable data class.
    val parameterizedType = Types.newParameterizedType(FirstClassReservationData::class.java, Any::class.java)
    return try {
        JsonMapper.fromJsonType(json, parameterizedType) as FirstClassReservationData?
    } catch (e: JsonDataException) {
        // Only JsonDataException is caught here; the error text is logged and null is returned in
        // its place.
        AnalyticsTracker.logError(e.toString())
        null
    }
}
