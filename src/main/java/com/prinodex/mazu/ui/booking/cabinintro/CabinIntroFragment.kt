/*
 * Shows one cabin's details from its navigation arguments: the cabin name in the toolbar, an image
 * pager with a tab strip kept in step with it, and one inflated row per equipment entry appended
 * to a container.
 */
package com.prinodex.mazu.ui.booking.cabinintro

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import cabin.intro.CabinImageAdapter
import cabin.intro.CabinIntroFragmentArgs
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.CabinIntroBinding
import app.databinding.ItemCabinInfoEquipmentBinding

class CabinIntroFragment : BaseFragment<CabinIntroBinding>() {
    /**
     * Despite its name, this holds the navigation arguments from navArgs, not a view model;
     * cabinInfo is read from it on first access.
     */
    private val viewModel: CabinIntroFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            initToolbar(appbar, titleResId = viewModel.cabinInfo.cabinName, leftVisible = true)
            pager.adapter = CabinImageAdapter(viewModel.cabinInfo.imageUrl)
            // Tabs only follow the pager position; nothing to configure per tab
            TabLayoutMediator(
                tabLayout,
                pager
            ) { _, _ -> }.attach()
            // Rows are inflated with no parent and added in list order, so the container shows
            // equipment in the given order; an empty list adds no rows.
            viewModel.cabinInfo.equipment.forEach { features ->
                container.addView(
                    ItemCabinInfoEquipmentBinding.inflate(layoutInflater, null, false).apply {
                        setEquipmentName(features)
                    }.root
                )
            }
        }
    }

}
