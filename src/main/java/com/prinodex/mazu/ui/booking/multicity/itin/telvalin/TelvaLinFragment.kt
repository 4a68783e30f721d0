/*
 * Shows a full-screen Compose message with an app bar and a confirm button. The back icon returns
 * toward the booking home screen. Confirm copies the flight data from the navigation arguments
 * into the activity-scoped shared view model, then navigates to the flight continuity screen with
 * bound index 0 and removes this screen from the back stack.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.telvalin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.telvalin.TelvaLinFragmentArgs
import com.prinodex.cale.R
import app.ui.common.MazuAppBar
import app.ui.common.BaseFragment
import app.chars.clickableSingle
import app.chars.buildSpec
import app.chars.testTag
import navigation.safeNavigate
import booking.navigation.BookingDialogNavigator
import app.binding2.createComposeView
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.theme.MazuTheme
import booking.wbs.SharedWBSViewModel

class TelvaLinFragment : BaseFragment(), BookingDialogNavigator {
    /**
     * Scoped to the activity, so a value written here is still there for the next fragment in the
     * same activity.
     */
    private val sharedViewModel: SharedWBSViewModel by activityViewModels()
    /**
     * Read lazily from the fragment's arguments; argFlightData is only read when confirm is
     * tapped.
     */
    private val args: TelvaLinFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        MazuTheme {
            Surface(modifier = Modifier.fillMaxSize(), color = AppColors.ink) {
                Column {
                    MazuAppBar(
                        title = stringResource(id = R.string.lb_no_applicable_product_title),
                        showRightIcon = false,
                        showLeftIcon = true,
                        leftIcon = { popUntilBookingHomeFragment(findNavController(), null, true) }
                    )
                    // weight(1F) gives the message box all height the app bar and button leave,
                    // which pushes the button to the bottom.
                    Box(modifier = Modifier.weight(1F).padding(horizontal = 24.dp, vertical = 36.dp), contentAlignment = Alignment.TopStart) {
                        Text(text = stringResource(id = R.string.lb_no_applicable_product_content), style = AppTypography.body)
                    }
                    // Modifier order matters: the outer padding sits outside the click area, and
                    // the last padding adds space inside the coloured background.
                    Box(modifier = Modifier
                        .testTag("btnConfirm")
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp)
                        .padding(bottom = 80.dp)
                        .clickableSingle(rippleEnabled = false) {
                            // Must be assigned before navigating so the next screen finds the
                            // flight data already in the shared view model.
                            sharedViewModel.searchFlightData = args.argFlightData
                            // setPopUpTo with inclusive true also removes this screen, so going
                            // back from the next screen skips it.
                            findNavController().safeNavigate(
                                TelvaLinFragmentDirections.actionToNordaLinFlightContinuityFragment(0),
                                buildSpec()
                                    .setPopUpTo(R.id.TelvaLinFragment, true)
                                    .build()
                            )
                        }
                        .background(color = AppColors.stone, shape = RoundedCornerShape(4.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                    ) {
                        // fillMaxWidth with centred alignment centres the label across the whole
                        // button width.
                        Text(modifier = Modifier.fillMaxWidth(), text = stringResource(id = R.string.btn_confirm), style = AppTypography.button, textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }
}
