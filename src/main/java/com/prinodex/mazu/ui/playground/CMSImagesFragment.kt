/*
 * Shows a list of images from CmsViewModel. The observer below empties the shared items list and
 * refills it on each emission, then tells the adapter to redraw. The bind callback reads the same
 * list by position, and the fetch starts once the observer is registered.
 */
package com.prinodex.mazu.ui.playground

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import com.prinodex.cale.R
import app.databinding.CmsImagesBinding
import app.databinding.ItemCmsImageBinding
import app.binding2.loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.recycler.BindingAdapter
import app.playground.CmsViewModel

class CMSImagesFragment : BaseFragment<CmsImagesBinding>() {

    /**
     * Only the observer changes this list; the bind callback reads entries from it by position.
     */
    val items = mutableListOf<Any>()
    val viewModel by viewModel<CmsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The bound entry is joined straight onto a fixed base address with no separator
            // added, so each entry supplies its own leading path.
            imageList.adapter = BindingAdapter(items, R.layout.item_cms_image, onBindItem = { position: Int ->
                (this as ItemCmsImageBinding).image.loadImage("https://cmsapi-dev.carrier.example${items[position]}")
            })
            viewModel.getCmsImages().observe(viewLifecycleOwner) {
                items.clear()
                // Flattens every value group into one run in iteration order, dropping the
                // grouping; groups of 2 and 3 paths give 5 rows.
                items.addAll(it.values.flatten())
                imageList.adapter?.notifyDataSetChanged()
            }
        }
        // Starts the fetch, whose results arrive through the observer registered above.
        viewModel.loadCmsImages()
    }
}
