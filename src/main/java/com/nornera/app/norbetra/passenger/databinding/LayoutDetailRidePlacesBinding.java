/*
 * Binds the pickup and destination text views of a ride-places detail block. Callers either
 * inflate the layout through one of the two overloads or pass an existing view to bind. bind
 * checks destination_text first and pickup_text second, and builds the holder only when both are
 * found. The holder's fields are final, so it keeps pointing at the same views for its whole life.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/** Holds the views of layout_detail_ride_places that its callers use (written: the tree held no class for this layout). */
public final class LayoutDetailRidePlacesBinding implements ViewBinding {
  /**
   * The block's LinearLayout root; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final TextView pickupText;

  private LayoutDetailRidePlacesBinding(@NonNull LinearLayout rootView, @NonNull TextView destinationText, @NonNull TextView pickupText) {
    this.rootView = rootView;
    this.destinationText = destinationText;
    this.pickupText = pickupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailRidePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached view with no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailRidePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is not added twice. Attaching happens only in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_detail_ride_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailRidePlacesBinding bind(@NonNull View rootView) {
    // id always holds the last id assigned, which is the missing one when the block is left early.
    int id;
    missingId: {
      // destination_text is checked before pickup_text, so it is named when both are absent.
      id = R.id.destination_text;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.pickup_text;
      TextView pickupText = ViewBindings.findChildViewById(rootView, id);
      if (pickupText == null) {
        break missingId;
      }

      return new LayoutDetailRidePlacesBinding((LinearLayout) rootView, destinationText, pickupText);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
