/*
 * Builds a bottom sheet dialog that opens expanded and, on reaching the expanded state, gives the
 * sheet a new background shaped by the rounded-corners style. The new background copies fill,
 * tint, elevation and stroke from the sheet's existing background. The state callback stores the
 * sheet view before the lazy drawable is first read, so the drawable is built from that view and
 * reused on later expansions.
 */
package com.norbetra.android.base.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.norbetra.android.base.R
import com.norbetra.android.core.fragments.LogBottomSheetDialogFragment

open class RoundedBottomSheetDialogFragment : LogBottomSheetDialogFragment() {

    /**
     * Set by the state callback; reading it before any state change throws, since it is lateinit.
     */
    private lateinit var bottomSheetView: View

    /**
     * Created once, on first access from the callback; later expansions reuse this same drawable.
     */
    private val shapedDrawable: MaterialShapeDrawable by lazy {
        createMaterialShapeDrawable(bottomSheetView)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), this.theme)
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                bottomSheetView = bottomSheet
                // Wait for the state expanded for background view initialization
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setBackground(bottomSheet, shapedDrawable)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
        // Setting the expanded state on show fires onStateChanged, which is what triggers the
        // background swap.
        dialog.setOnShowListener {
            // Always open the dialog in expanded state
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun createMaterialShapeDrawable(bottomSheet: View): MaterialShapeDrawable {
        // Corner shape comes only from the style resource, with 0 passed as the default style
        // attribute.
        val shapeAppearanceModel = ShapeAppearanceModel.builder(
            context,
            0,
            R.style.RoundedCornersBottomSheetDialog
        ).build()
        // Requires the sheet's current background to be a MaterialShapeDrawable, otherwise this
        // cast throws ClassCastException.
        val currentMaterialShapeDrawable = bottomSheet.background as MaterialShapeDrawable
        val newMaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // Lets the copied elevation tint the fill through the theme's elevation overlay.
        newMaterialShapeDrawable.initializeElevationOverlay(context)
        newMaterialShapeDrawable.fillColor = currentMaterialShapeDrawable.fillColor
        newMaterialShapeDrawable.tintList = currentMaterialShapeDrawable.tintList
        newMaterialShapeDrawable.elevation = currentMaterialShapeDrawable.elevation
        newMaterialShapeDrawable.strokeWidth = currentMaterialShapeDrawable.strokeWidth
        newMaterialShapeDrawable.strokeColor = currentMaterialShapeDrawable.strokeColor
        return newMaterialShapeDrawable
    }
}
