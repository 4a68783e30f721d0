/*
 * Holds two composable lambdas as values on a singleton object. The first shows the select-pax
 * note, read from a string resource and drawn in the app's note style. The second lays out seven
 * SelectPaxCheckBox calls in a full-width column, arranged from the top and centred horizontally.
 * Across the seven calls it varies the checked, main-member and child flags, then repeats some of
 * them with very long names so they can be compared on one screen. isSingleMember is false in all
 * seven.
 */
package app.gardatia.qualalio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppTypography
import com.prinodex.cale.R

object GardaTiaQualaLioComposables {


    val noteComposable: @Composable () -> Unit = {

        Text(
            text = stringResource(R.string.lb_select_pax_note),
            style = AppTypography.noteStyle(),
        )

    }

    /**
     * The calls are ordered as pairs of flags, so neighbouring rows differ in one or two flags
     * only, and the last three reuse earlier flag sets with long names.
     */
    val previewComposable: @Composable () -> Unit = {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Checked main member with short names.
            SelectPaxCheckBox(
                isChecked = true,
                isSingleMember = false,
                isMainMember = true,
                isChild = false,
                lastName = "lastName",
                firstName = "firstName",
            )

            // Unchecked member that is neither the main member nor a child, which is the plainest
            // row.
            SelectPaxCheckBox(
                isChecked = false,
                isSingleMember = false,
                isMainMember = false,
                isChild = false,
                lastName = "lastName",
                firstName = "firstName",
            )

            SelectPaxCheckBox(
                isChecked = true,
                isSingleMember = false,
                isMainMember = false,
                isChild = false,
                lastName = "lastName",
                firstName = "firstName",
            )

            // Unchecked child row, to compare with the checked child further down.
            SelectPaxCheckBox(
                isChecked = false,
                isSingleMember = false,
                isMainMember = false,
                isChild = true,
                lastName = "lastName",
                firstName = "firstName",
            )

            // From here on, long unbroken names show how overlong text lays out next to each flag
            // combination.
            SelectPaxCheckBox(
                isChecked = true,
                isSingleMember = false,
                isMainMember = true,
                isChild = false,
                lastName = "TestTestTestTestTestTestTestTestTestTestTestTestTest",
                firstName = "TestTestTestTestTestTestTestTestTestTestTestTestTest",
            )

            SelectPaxCheckBox(
                isChecked = true,
                isSingleMember = false,
                isMainMember = false,
                isChild = true,
                lastName = "TestTestTestTestTestTestTestTestTestTestTestTestTest",
                firstName = "TestTestTestTestTestTestTestTestTestTestTestTestTest",
            )

            SelectPaxCheckBox(
                isChecked = false,
                isSingleMember = false,
                isMainMember = false,
                isChild = false,
                lastName = "TestTestTestTestTestTestTestTestTestTestTestTestTest",
                firstName = "TestTestTestTestTestTestTestTestTestTestTestTestTest",
            )
        }
    }

}
