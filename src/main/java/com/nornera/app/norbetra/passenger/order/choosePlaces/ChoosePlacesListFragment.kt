/*
 * Hosts the suggestion list inside the choose-location bottom sheet container. Callers are
 * expected to create it through show(), which assigns the callbacks before committing.
 * onViewCreated builds the adapter from those callbacks. The fragment passes new data and
 * scroll-to-top requests on to the list, and reports when the user starts dragging it.
 */
package com.nornera.app.norbetra.passenger.order.choosePlaces

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentChoosePlaceListBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesAdapter.ShortcutActionsListener
import com.nornera.app.norbetra.passenger.order.models.SuggestionItem
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.fragments.LogFragment
import javax.inject.Inject

class ChoosePlacesListFragment : LogFragment(R.layout.fragment_choose_place_list) {
    private val binding by viewBinding(FragmentChoosePlaceListBinding::bind)

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects dependencies in onCreate, before the view and adapter are created.
        getPassengerComponent(this).inject(this)
    }

    /**
     * These fields are filled only by show(); reading one that was never assigned throws.
     */
    private lateinit var adapter: ChoosePlacesAdapter
    private lateinit var onItemClick: (SuggestionItem) -> Unit
    private lateinit var onPickFromMap: () -> Unit
    private lateinit var onDragging: () -> Unit
    private var shortcutActionsListener: ShortcutActionsListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onItemClick must already be set here, which the transaction in show() ensures.
        adapter = ChoosePlacesAdapter(requireContext(), onItemClick, shortcutActionsListener)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a user drag counts; the settling state from scrollToTop's smooth scroll
                // does not trigger onDragging.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    onDragging()
                }
            }
        })
    }

    /**
     * Needs onViewCreated to have run first, since the adapter is created there.
     */
    fun updateData(listData: List<SuggestionItem>) {
        adapter.updateData(listData)
    }

    fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    companion object {
        const val TAG = "ChoosePlacesListFragment"
        fun show(
            fragmentManager: FragmentManager,
            onItemClick: (SuggestionItem) -> Unit,
            onPickFromMap: () -> Unit,
            onDragging: () -> Unit,
            shortcutActionsListener: ShortcutActionsListener? = null
        ) {

            val fragment = ChoosePlacesListFragment()
            fragment.onItemClick = onItemClick
            fragment.onDragging = onDragging
            fragment.shortcutActionsListener = shortcutActionsListener
            fragment.onPickFromMap = onPickFromMap

            val transaction = fragmentManager.beginTransaction()
            // replace removes whatever fragment the container held, and commitNow runs the
            // transaction at once, so the fragment can be found by TAG as soon as show() returns.
            transaction.replace(R.id.choose_location_bottom_sheet, fragment, TAG)
            transaction.commitNow()
        }
    }
}
