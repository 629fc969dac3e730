/*
 * Gives typed access to the views of the location_permissions_fragment layout: a fragment
 * container, a home floating action button, and an included package-info section wrapped in its
 * own PackageInfoBinding. Callers either inflate the layout through inflate, which ends in bind,
 * or pass an existing root straight to bind. The root must be a ConstraintLayout, because bind
 * casts it to one.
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

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LocationPermissionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView bottomFragmentContainer;

  @NonNull
  public final FloatingActionButton homeButton;

  @NonNull
  public final PackageInfoBinding packageInfo;

  private LocationPermissionsFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static LocationPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the inflated root rather than
    // the parent, so bind always gets the layout's own root. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.location_permissions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so after a break the id names the first view
    // that was missing. For example, if homeButton is absent the message carries the resource name
    // of R.id.homeButton, and package_info is never looked up.
    missingId: {
      id = R.id.bottomFragmentContainer;
      FragmentContainerView bottomFragmentContainer = rootView.findViewById(id);
      if (bottomFragmentContainer == null) {
        break missingId;
      }

      id = R.id.homeButton;
      FloatingActionButton homeButton = rootView.findViewById(id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.package_info;
      View packageInfo = rootView.findViewById(id);
      if (packageInfo == null) {
        break missingId;
      }
      // The included view is wrapped by PackageInfoBinding.bind, so its children are reached
      // through packageInfo and not through this class.
      PackageInfoBinding binding_packageInfo = PackageInfoBinding.bind(packageInfo);

      return new LocationPermissionsFragmentBinding((ConstraintLayout) rootView,
          bottomFragmentContainer, homeButton, binding_packageInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
