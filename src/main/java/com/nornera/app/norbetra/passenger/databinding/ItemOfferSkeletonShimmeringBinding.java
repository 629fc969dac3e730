/*
 * Binds the shimmering skeleton layout, whose only referenced view is its FrameLayout root. bind
 * therefore does no child lookups and cannot fail on a missing id; it fails only on a null or
 * non-FrameLayout root.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornera.app.norbetra.passenger.R;

public final class ItemOfferSkeletonShimmeringBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemOfferSkeletonShimmeringBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferSkeletonShimmeringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferSkeletonShimmeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_skeleton_shimmering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferSkeletonShimmeringBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, and casting null succeeds, so without this explicit
    // check a null rootView would yield an instance whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemOfferSkeletonShimmeringBinding((FrameLayout) rootView);
  }
}
