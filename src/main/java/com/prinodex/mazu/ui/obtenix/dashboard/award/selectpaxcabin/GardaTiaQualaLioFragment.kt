/*
 * Shows the passenger and cabin selection screen inside a Compose view and turns its view model's
 * events into navigation. The view model is built from the navigation arguments and the activity's
 * session view model, so it reads the same session state as other screens of the activity. A back
 * event opens the rule screen as a modal. A submit event posts the cabin code and member list as a
 * fragment result and then leaves this screen.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.selectpaxcabin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember
import app.binding2.collectLatestWhenStarted
import app.binding2.createComposeView
import app.chars.NavAnimMethod
import app.chars.buildSpec
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.gardatia.qualalio.GardaTiaQualaLioFragmentArgs
import app.gardatia.qualalio.GardaTiaQualaLioViewModel
import app.gardatia.qualalio.GardaTiaQualaLioScreen
import androidx.navigation.NavHostController
import app.obtenix.auth.ObtenixSessionViewModel
import app.ui.theme.MazuTheme

class GardaTiaQualaLioFragment : BaseFragment() {
    companion object {
        /**
         * These keys must match the listener the calling screen registers. The cabin is sent as
         * its code and the chosen members as a parcelable list.
         */
        private const val REQ_KEY_PAX_CABIN_RESULT = "resultQualaLio"
        private const val RESULT_KEY_CABIN = "resultCabin"
        private const val RESULT_KEY_PAX = "resultPax"
    }

    /**
     * Read lazily from the fragment's arguments on first use, by the view model factory or by
     * onCreateView.
     */
    private val args by navArgs<GardaTiaQualaLioFragmentArgs>()
    private val activityViewModel: ObtenixSessionViewModel by activityViewModel()
    /**
     * Koin hands the fragment data and the activity-scoped session view model to the view model as
     * parameters, in this order.
     */
    private val viewModel: GardaTiaQualaLioViewModel by viewModel { parametersOf(
        args.gardaTiaQualaLioFragData, activityViewModel
    ) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(
            content = {
                MazuTheme {
                    // The screen receives the same fragment data the view model was built with.
                    GardaTiaQualaLioScreen(
                        fragData = args.gardaTiaQualaLioFragData,
                        navController = findNavController() as NavHostController,
                    )
                }
            }
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each backEvent emission opens the child and infant rule screen as a modal for this
        // airline and redeem type.
        collectLatestWhenStarted(viewModel.backEvent) {
            findNavController().safeNavigate(
                GardaTiaQualaLioFragmentDirections.actionToNavDraveLiaRule(
                        "awardDraveLiaRule",
                        args.gardaTiaQualaLioFragData.airlineCode,
                        args.gardaTiaQualaLioFragData.redeemType.name
                    ),
                buildSpec(NavAnimMethod.PRESENT).build()
            )
        }

        collectLatestWhenStarted(viewModel.submitEvent) {
            // The result carries the cabin and the chosen members, which the search screen reads.
            returnQualaLioResult(Pair(it.first ?: CabinType.ECO, ArrayList(it.second)))
        }
    }

    /**
     * Only the cabin's code goes into the bundle, so the receiving side gets the code rather than
     * the enum value.
     */
    private fun returnQualaLioResult(result: Pair<CabinType, ArrayList<ObtenixMember>>) {
        setFragmentResult(
            REQ_KEY_PAX_CABIN_RESULT,
            bundleOf(
                RESULT_KEY_CABIN to result.first.code, // pass Cabin code back
                RESULT_KEY_PAX to result.second
            )
        )
        // The result is set before popping, so it is already held by the fragment manager when the
        // previous screen resumes and its listener runs.
        findNavController().popBackStack()
    }
}
