/*
 * Binds the fragment_confirm_pickup layout: a ConstraintLayout root holding a back button, a
 * guideline and an included bottom sheet. bind looks up the plain views by id and wraps the
 * included bottom sheet in its own binding, so callers reach its inner views through bottomSheet.
 * Construction happens only when all three lookups succeed; otherwise bind throws naming the first
 * missing id.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentConfirmPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  /**
   * A nested binding rather than a view. Its views come from ConfirmPickupBottomSheetBinding.bind
   * applied to the view at R.id.bottomSheet.
   */
  @NonNull
  public final ConfirmPickupBottomSheetBinding bottomSheet;

  @NonNull
  public final Guideline bottomSheetGuideLine;

  private FragmentConfirmPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backButton,
      @NonNull ConfirmPickupBottomSheetBinding bottomSheet,
      @NonNull Guideline bottomSheetGuideLine) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.bottomSheetGuideLine = bottomSheetGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPickupBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind runs as soon as the bottom sheet view is found, before the guideline
      // lookup, so any failure inside it surfaces ahead of a missing guideline.
      ConfirmPickupBottomSheetBinding bindingBottomSheet = ConfirmPickupBottomSheetBinding.bind(bottomSheet);

      id = R.id.bottom_sheet_guide_line;
      Guideline bottomSheetGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGuideLine == null) {
        break missingId;
      }

      return new FragmentConfirmPickupBinding((ConstraintLayout) rootView, backButton,
          bindingBottomSheet, bottomSheetGuideLine);
    }
    // id here is the last one assigned before the break, which is back_button, bottomSheet or
    // bottom_sheet_guide_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
