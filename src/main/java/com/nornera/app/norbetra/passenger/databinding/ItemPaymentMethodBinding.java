/*
 * Binds item_payment_method: a LinearLayout root with two ImageViews, three TextViews and a
 * RadioButton. inflate creates the tree and forwards its root to bind. bind finds the six children
 * by ID in alphabetical order of their IDs and throws with the resource name of the first absent
 * one, so a returned binding always holds all six views.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/**
 * View binding of item_payment_method (a payment method row of the older payer screens), written as the view binding compiler writes it: icon, title, description, link, radio button and action icon.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
  /**
   * The root after bind casts it to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionIcon and icon are two separate ImageViews with distinct IDs, and both must be present
   * for bind to succeed.
   */
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  private ItemPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionIcon, @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView linkText, @NonNull RadioButton radioButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.description = description;
    this.icon = icon;
    this.linkText = linkText;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the view is added by
    // addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this label to the throw; the return at the end of the block is
    // the only exit on success.
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((LinearLayout) rootView, actionIcon, description, icon, linkText, radioButton, title);
    }
    // At this point id holds the ID of the lookup that just returned null. For example, it is
    // R.id.link_text if action_icon, description and icon were found but link_text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
