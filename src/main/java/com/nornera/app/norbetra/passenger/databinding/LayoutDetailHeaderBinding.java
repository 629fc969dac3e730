/*
 * Binds the header block of a detail screen: an icon plus two text views, label and text, under a
 * LinearLayout root. The inflate overloads only create the view tree, and bind does the checking
 * and construction, so every holder comes out of bind. Lookups run in the fixed order icon, label,
 * text, and the first one absent ends bind with a NullPointerException naming its id.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/** Holds the views of layout_detail_header that its callers use (written: the tree held no class for this layout). */
public final class LayoutDetailHeaderBinding implements ViewBinding {
  /**
   * Same LinearLayout that getRoot returns; callers attach this, not the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView text;

  private LayoutDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are made from the XML until the header is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the conditional addView below does the attaching. That call
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // One labelled block so that every missing view leaves through the same throw. id is updated
    // before each lookup to keep the message accurate.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // For example, with icon and label present but text absent, this is the check that breaks,
      // and the error names text.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the layout's root element is a LinearLayout.
      return new LayoutDetailHeaderBinding((LinearLayout) rootView, icon, label, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
