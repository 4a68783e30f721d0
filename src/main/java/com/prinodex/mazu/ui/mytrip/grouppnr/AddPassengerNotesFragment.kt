/*
 * Shows the group PNR add-passenger notes screen, whose only action is a confirm button. Pressing
 * it clears the group PNR state and returns to the passenger list, passing on the order token that
 * this screen received.
 */
package com.prinodex.mazu.ui.mytrip.grouppnr

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import addpassenger.AddPassengerNotesFragmentArgs
import app.base.BaseFragment
import app.chars.buildSpec
import app.databinding.NotesBindingBase
import apierror.MyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import com.prinodex.mazu.ui.common.bindWidget
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddPassengerNotesFragment : BaseFragment<NotesBindingBase>() {

    private val args by navArgs<AddPassengerNotesFragmentArgs>()
    /**
     * Activity-scoped, so the group PNR state cleared below is shared with the other fragments of
     * the same activity.
     */
    private val viewModel by activityViewModel<MyTripViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            initToolbar(includeAppBar, titleResId = R.string.lb_my_trip_group_pnr_add_passenger_notes_title, leftVisible = true)
            btnConfirm.bindWidget(MazuButtonViewModel(R.string.btn_confirm) {
                viewModel.clearGroupPnr()
                // The inclusive pop-up removes this notes screen from the back stack, so Back from
                // the list does not reopen it.
                findNavController().safeNavigate(AddPassengerNotesFragmentDirections.actionToAddPassengerList(args.originOrderToken),
                    buildSpec().setPopUpTo(R.id.addPassengerNotesFragment, true).build())
            })
        }
    }
}
