/*
 * Binds the no-location dashboard layout: a fragment container, a floating home button and an
 * included package-info section. Bind finds the two direct views, then finds the include's root
 * and delegates its children to PackageInfoBinding.bind. The result is stored as a nested binding,
 * not as a view. A missing view at either level ends creation with a NullPointerException naming
 * the resource.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class NoLocationDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView bottomFragmentContainer;

  @NonNull
  public final FloatingActionButton homeButton;

  /**
   * A nested binding rather than a view. Its root is the view found under the package_info id, and
   * its text and image children are reached through its own fields.
   */
  @NonNull
  public final PackageInfoBinding packageInfo;

  private NoLocationDashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView bottomFragmentContainer,
      @NonNull FloatingActionButton homeButton, @NonNull PackageInfoBinding packageInfo) {
    this.rootView = rootView;
    this.bottomFragmentContainer = bottomFragmentContainer;
    this.homeButton = homeButton;
    this.packageInfo = packageInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoLocationDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoLocationDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation; the explicit addView below does the attaching. A parent
    // is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.no_location_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoLocationDashboardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomFragmentContainer;
      FragmentContainerView bottomFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomFragmentContainer == null) {
        break missingId;
      }

      id = R.id.home_button;
      FloatingActionButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.package_info;
      // Fetched as a plain View because PackageInfoBinding.bind does its own typing: it casts this
      // view to ConstraintLayout and requires its four children.
      View packageInfo = ViewBindings.findChildViewById(rootView, id);
      if (packageInfo == null) {
        break missingId;
      }
      // If the included view lacks one of its children, PackageInfoBinding.bind throws its own
      // NullPointerException. That exception propagates unchanged, and the message built below is
      // not used for it.
      PackageInfoBinding binding_packageInfo = PackageInfoBinding.bind(packageInfo);

      return new NoLocationDashboardFragmentBinding((ConstraintLayout) rootView,
          bottomFragmentContainer, homeButton, binding_packageInfo);
    }
    // The lookup order decides the reported id. If both home_button and package_info are missing,
    // only home_button is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
