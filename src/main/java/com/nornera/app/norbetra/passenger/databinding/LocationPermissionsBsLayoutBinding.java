/*
 * Wraps the inflated location-permission bottom-sheet layout in typed view references. Both
 * inflate overloads build the view tree and pass its root to bind. Bind looks up each required
 * child by id and hands the results to the private constructor, which stores them in final fields.
 * A layout lacking a required child therefore fails when the binding is created, with a
 * NullPointerException naming the resource, rather than later when the view is first used.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.button.MaterialButton;

public final class LocationPermissionsBsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allowLocation;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialButton editPickup;

  @NonNull
  public final TextView title;

  private LocationPermissionsBsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowLocation, @NonNull ConstraintLayout bottomLayout,
      @NonNull MaterialButton editPickup, @NonNull TextView title) {
    this.rootView = rootView;
    this.allowLocation = allowLocation;
    this.bottomLayout = bottomLayout;
    this.editPickup = editPickup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionsBsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionsBsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, so the parent still supplies layout params and the layout root
    // comes back directly. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.location_permissions_bs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionsBsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allowLocation;
      MaterialButton allowLocation = ViewBindings.findChildViewById(rootView, id);
      if (allowLocation == null) {
        break missingId;
      }

      // There is no id lookup for this field. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of producing the missing-view error.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      id = R.id.editPickup;
      MaterialButton editPickup = ViewBindings.findChildViewById(rootView, id);
      if (editPickup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LocationPermissionsBsLayoutBinding((ConstraintLayout) rootView, allowLocation,
          bottomLayout, editPickup, title);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // allowLocation is found but editPickup is not, the message names editPickup and title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
