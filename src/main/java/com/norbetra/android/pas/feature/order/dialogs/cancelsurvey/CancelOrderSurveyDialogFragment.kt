/*
 * Shows the order-cancel survey as a bottom sheet whose content is a Compose screen backed by a
 * view model. newInstance puts the ride id and wrapped survey into the arguments, onCreate injects
 * the factory, and AssistedViewModelFactory reads both when the view model is first used. The view
 * model's actions either dismiss the sheet, with an optional toast, or switch whether it can be
 * cancelled. When the dialog shows, the sheet is forced to expanded, and on reaching that state it
 * gets a rounded background that keeps its current styling.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.norbetra.android.core.R
import com.norbetra.android.core.fragments.LogBottomSheetDialogFragment
import com.norbetra.android.core.parcelable.OrderCancelSurveyWrapper
import com.norbetra.android.core.parcelable.toWrapper
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.open_api.generated.models.OrderCancelSurvey
import com.norbetra.android.pas.feature.order.di.component
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class CancelOrderSurveyDialogFragment : LogBottomSheetDialogFragment() {

    companion object {
        fun newInstance(rideId: String, survey: OrderCancelSurvey): CancelOrderSurveyDialogFragment {
            return CancelOrderSurveyDialogFragment().apply {
                // AssistedViewModelFactory reads this same key, so the two must match.
                arguments = bundleOf("ASSISTED_KEY" to Params(rideId, survey.toWrapper()))
            }
        }
    }

    @Parcelize
    data class Params(val rideId: String, val survey: OrderCancelSurveyWrapper) :
        android.os.Parcelable

    /**
     * Set from the sheet callback on every state change, before shapedDrawable is first read.
     */
    private lateinit var bottomSheetView: View

    /**
     * Built once, on the first expansion, from the sheet's background at that moment.
     */
    private val shapedDrawable: MaterialShapeDrawable by lazy {
        createMaterialShapeDrawable(bottomSheetView)
    }

    @Inject
    internal lateinit var vmFactory: CancelOrderSurveyDialogViewModel.Factory

    /**
     * Created lazily on first access, which happens in onCreateView, after onCreate has injected
     * vmFactory.
     */
    private val viewModel by viewModels<CancelOrderSurveyDialogViewModel> {
        AssistedViewModelFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, because the factory uses vmFactory.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).withThemedContent {
            CancelOrderSurveyScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.actions.actions.collectAsTransition(this) {
            when (it) {
                is CancelOrderSurveyDialogViewModel.Action.Dismiss -> {
                    // The message is resolved against the view's context only when one is sent.
                    it.toastMessage?.let { message ->
                        Toast.makeText(view.context, message.getString(view.context), Toast.LENGTH_SHORT).show()
                    }
                    dismiss()
                }
                is CancelOrderSurveyDialogViewModel.Action.SetCancelable -> isCancelable = it.isCancelable
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Stored so that the lazy drawable has a view to read the original background
                    // from.
                    bottomSheetView = bottomSheet
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        // After the first expansion the background is already the rounded
                        // drawable, and later expansions reuse the same instance.
                        bottomSheet.background = shapedDrawable
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            setOnShowListener {
                // Forcing expanded on show fires onStateChanged, which swaps in the rounded
                // background.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    // Rounded-corner drawable that keeps the sheet's current fill, tint, elevation and stroke.
    private fun createMaterialShapeDrawable(bottomSheet: View): MaterialShapeDrawable {
        // A default style attribute of 0 means the corner shape comes only from the given style
        // resource.
        val shapeAppearanceModelBuilder = ShapeAppearanceModel.builder(
            context,
            0,
            R.style.RoundedCornersBottomSheetDialog
        )
        // Throws if the sheet's background is not a MaterialShapeDrawable.
        val dialogShapeDrawable = bottomSheet.background as MaterialShapeDrawable
        val bottomSheetShapeModel = shapeAppearanceModelBuilder.build()
        return MaterialShapeDrawable(bottomSheetShapeModel).apply {
            // Lets the elevation copied below tint the fill the same way as on the original
            // background.
            initializeElevationOverlay(context)
            fillColor = dialogShapeDrawable.fillColor
            tintList = dialogShapeDrawable.tintList
            elevation = dialogShapeDrawable.elevation
            strokeWidth = dialogShapeDrawable.strokeWidth
            strokeColor = dialogShapeDrawable.strokeColor
        }
    }
}
