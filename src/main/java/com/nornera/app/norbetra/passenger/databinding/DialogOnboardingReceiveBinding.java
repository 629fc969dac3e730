/*
 * Wraps the dialog_onboarding_receive layout in an object with typed fields for a confirm button,
 * an image and a LinearLayout named promos, rooted at a ConstraintLayout. Both inflate overloads
 * end in bind, which finds the three children in order and throws a NullPointerException naming
 * the first absent one.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.button.MaterialButton;

public final class DialogOnboardingReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView image;

  /**
   * Only the container itself is bound; bind looks up no views inside promos, so its children must
   * be reached through this field.
   */
  @NonNull
  public final LinearLayout promos;

  private DialogOnboardingReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull ImageView image,
      @NonNull LinearLayout promos) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.image = image;
    this.promos = promos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): an unattached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; when attachToParent is true the root is added
    // with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_onboarding_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingReceiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.promos;
      LinearLayout promos = ViewBindings.findChildViewById(rootView, id);
      if (promos == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException after all three lookups passed.
      return new DialogOnboardingReceiveBinding((ConstraintLayout) rootView, confirmButton, image,
          promos);
    }
    // If image and promos are both missing, the chain stops at image, so the message ends in
    // id/image and promos is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
