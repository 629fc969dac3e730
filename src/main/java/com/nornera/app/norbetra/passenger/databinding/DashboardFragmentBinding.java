/*
 * Wraps the dashboard_fragment layout in an object holding typed references to its fragment
 * container, guideline, home button and a nested package-info binding. Callers either inflate the
 * layout through inflate, which passes the new root to bind, or hand an existing root straight to
 * bind. bind is the only caller of the private constructor, and it checks each required child in a
 * fixed order, throwing on the first absent one, so no instance is built from a partial layout.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView bottomFragmentContainer;

  @NonNull
  public final Guideline bottomSheetGuideLine;

  @NonNull
  public final FloatingActionButton homeButton;

  /**
   * Built in bind by passing the package_info child to PackageInfoBinding.bind, so this field
   * holds a binding object rather than a view.
   */
  @NonNull
  public final PackageInfoBinding packageInfo;

  private DashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView bottomFragmentContainer,
      @NonNull Guideline bottomSheetGuideLine, @NonNull FloatingActionButton homeButton,
      @NonNull PackageInfoBinding packageInfo) {
    this.rootView = rootView;
    this.bottomFragmentContainer = bottomFragmentContainer;
    this.bottomSheetGuideLine = bottomSheetGuideLine;
    this.homeButton = homeButton;
    this.packageInfo = packageInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own XML layout parameters are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout parameters; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.bottomFragmentContainer;
      FragmentContainerView bottomFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomFragmentContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_guide_line;
      Guideline bottomSheetGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGuideLine == null) {
        break missingId;
      }

      id = R.id.home_button;
      FloatingActionButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.package_info;
      View packageInfo = ViewBindings.findChildViewById(rootView, id);
      if (packageInfo == null) {
        break missingId;
      }
      PackageInfoBinding binding_packageInfo = PackageInfoBinding.bind(packageInfo);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even though every child was found.
      return new DashboardFragmentBinding((ConstraintLayout) rootView, bottomFragmentContainer,
          bottomSheetGuideLine, homeButton, binding_packageInfo);
    }
    // If home_button and package_info are both absent, the chain stops at home_button, so the
    // message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
