/*
 * Gives typed access to the icon and info text of one inflated promo item. inflate creates the
 * view tree and passes it to bind, and bind verifies both ids before the holder is built. A
 * missing view is reported as a NullPointerException naming its id, not returned as null.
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

/**
 * Binding for item_promo (written from the screen's use; no file of the tree held it).
 */
public final class ItemPromoBinding implements ViewBinding {
  /**
   * Same FrameLayout that getRoot returns; callers add this view, not icon or info.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  private ItemPromoBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon, @NonNull TextView info) {
    this.rootView = rootView;
    this.icon = icon;
    this.info = info;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are created from the XML until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is checked before info, so when both are missing the error names icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout's root element is a FrameLayout.
      return new ItemPromoBinding((FrameLayout) rootView, icon, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
