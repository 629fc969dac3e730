/*
 * Binds the fragment_choose_places_input layout to typed fields for pickup and destination entry.
 * It covers two labelled text inputs, a connector image between them, a progress bar and a
 * focus-catching view, all inside a FrameLayout root. inflate builds the tree and calls bind,
 * which finds each of the seven views in a fixed order and throws on the first one missing. The
 * holder is immutable, so text and focus changes made later always reach the views captured here.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.textfield.TextInputEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentChoosePlacesInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Paired with pickupAddress; both use the Material TextInputEditText type, so the layout must
   * declare that class under these IDs.
   */
  @NonNull
  public final TextInputEditText destinationAddress;

  @NonNull
  public final TextView destinationLabel;

  /**
   * Typed as plain View, so bind accepts any widget carrying the focus_catcher ID.
   */
  @NonNull
  public final View focusCatcher;

  /**
   * If the layout declares another class under loading_bar, the assignment in bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MaterialProgressBar loadingBar;

  @NonNull
  public final ImageView locationConnectorImage;

  @NonNull
  public final TextInputEditText pickupAddress;

  @NonNull
  public final TextView pickupLabel;

  private FragmentChoosePlacesInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText destinationAddress, @NonNull TextView destinationLabel,
      @NonNull View focusCatcher, @NonNull MaterialProgressBar loadingBar,
      @NonNull ImageView locationConnectorImage, @NonNull TextInputEditText pickupAddress,
      @NonNull TextView pickupLabel) {
    this.rootView = rootView;
    this.destinationAddress = destinationAddress;
    this.destinationLabel = destinationLabel;
    this.focusCatcher = focusCatcher;
    this.loadingBar = loadingBar;
    this.locationConnectorImage = locationConnectorImage;
    this.pickupAddress = pickupAddress;
    this.pickupLabel = pickupLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePlacesInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without container-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePlacesInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind later casts to
    // FrameLayout. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_places_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePlacesInputBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the first missing view, in the
    // order destination_address through pickup_label. With pickup_address and pickup_label both
    // absent, the error names pickup_address.
    missingId: {
      id = R.id.destination_address;
      TextInputEditText destinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddress == null) {
        break missingId;
      }

      id = R.id.destination_label;
      TextView destinationLabel = ViewBindings.findChildViewById(rootView, id);
      if (destinationLabel == null) {
        break missingId;
      }

      id = R.id.focus_catcher;
      View focusCatcher = ViewBindings.findChildViewById(rootView, id);
      if (focusCatcher == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      MaterialProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.location_connector_image;
      ImageView locationConnectorImage = ViewBindings.findChildViewById(rootView, id);
      if (locationConnectorImage == null) {
        break missingId;
      }

      id = R.id.pickup_address;
      TextInputEditText pickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.pickup_label;
      TextView pickupLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupLabel == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups succeed, so a different root type
      // surfaces as ClassCastException here.
      return new FragmentChoosePlacesInputBinding((FrameLayout) rootView, destinationAddress,
          destinationLabel, focusCatcher, loadingBar, locationConnectorImage, pickupAddress,
          pickupLabel);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
