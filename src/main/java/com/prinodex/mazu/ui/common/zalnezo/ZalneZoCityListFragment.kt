/*
 * Shows cities parsed from a JSON string resource and navigates to a detail screen for the tapped
 * city. Parsing runs in each onCreateView before the compose view is built, and the composition
 * captures the result. When parsing fails, the list is empty.
 */
package com.prinodex.mazu.ui.common.zalnezo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.chars.buildSpec
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.common.zalnezo.ZalneZoData
import app.core2.JsonMapper
import navigation.navigate
import app.ui.theme.MazuTheme

class ZalneZoCityListFragment : BaseFragment() {

    /**
     * Returns null when the resource cannot be read or parsed, and also when the JSON parses to
     * null.
     */
    private fun loadContactData(): ZalneZoData? {
        return try {
            val strJson = getString(R.string.json_first_class_contact_info)
            val jsonAdapter = JsonMapper.moshi.adapter(ZalneZoData::class.java)
            jsonAdapter.fromJson(strJson)
        } catch (e: Throwable) {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This runs again whenever the view is recreated, for example on return from the detail
        // screen.
        val contactVm = loadContactData()

        return createComposeView {
            MazuTheme {
                // Parse failure leaves contactVm null, which falls back to an empty list here.
                val cities = contactVm?.cities ?: emptyList()

                ZalneZoCityListScreen(cities) { event ->
                    when (event) {
                        CityListEvent.OnBackPressed -> findNavController().navigateUp()
                        is CityListEvent.OnCityClick ->
                            navigate(
                                findNavController(),
                                ZalneZoCityListDirections.actionToCityDetail(event.city),
                                buildSpec().build(),
                            )
                    }
                }
            }
        }
    }
}
