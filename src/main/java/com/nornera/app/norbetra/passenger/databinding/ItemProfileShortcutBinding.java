/*
 * Wraps one inflated profile shortcut item and exposes its icon, title, description and action
 * button as fields that never change after construction. Callers either inflate through one of the
 * two overloads or call bind on a view they already hold. Either way, bind checks that all four
 * ids are present under the root before any field is set, so a half-filled holder cannot exist.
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
 * Binding for item_profile_shortcut (written from the screen's use; no file of the tree held it).
 */
public final class ItemProfileShortcutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this FrameLayout is the view a caller adds to a parent or hands to a list
   * holder.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemProfileShortcutBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionButton, @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the item goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent's LayoutParams apply without adding the
    // view twice, since adding is done just below and only on request.
    View root = inflater.inflate(R.layout.item_profile_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileShortcutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every missing view. Each failed check jumps past the
    // constructor call to the throw, carrying the id last assigned.
    missingId: {
      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. A root that is not a FrameLayout makes
      // this cast fail.
      return new ItemProfileShortcutBinding((FrameLayout) rootView, actionButton, description, icon, title);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // shows a readable id such as the title entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
