/*
 * Holds typed references to the buttons, list and top row of the fragment_offers_playground
 * layout, under a ConstraintLayout root. inflate inflates the layout and hands its root to bind.
 * bind checks the six ids in order and either builds the binding or throws for the first one it
 * cannot find.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class FragmentOffersPlaygroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addOfferButton;

  @NonNull
  public final Button disableOfferButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button stopBroadcastButton;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private FragmentOffersPlaygroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addOfferButton, @NonNull Button disableOfferButton,
      @NonNull RecyclerView recyclerView, @NonNull Button resetButton,
      @NonNull Button stopBroadcastButton, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.addOfferButton = addOfferButton;
    this.disableOfferButton = disableOfferButton;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.stopBroadcastButton = stopBroadcastButton;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that the returned view is the layout root; attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_offers_playground, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersPlaygroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that returned null; only then are the
    // lines after the block reached.
    missingId: {
      id = R.id.add_offer_button;
      Button addOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (addOfferButton == null) {
        break missingId;
      }

      id = R.id.disable_offer_button;
      Button disableOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (disableOfferButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.stop_broadcast_button;
      Button stopBroadcastButton = ViewBindings.findChildViewById(rootView, id);
      if (stopBroadcastButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException even if all six children exist.
      return new FragmentOffersPlaygroundBinding((ConstraintLayout) rootView, addOfferButton,
          disableOfferButton, recyclerView, resetButton, stopBroadcastButton, topLayout);
    }
    // If reset_button were absent, id would hold R.id.reset_button and the message would end with
    // its package:id/reset_button name; stop_broadcast_button and top_layout would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
