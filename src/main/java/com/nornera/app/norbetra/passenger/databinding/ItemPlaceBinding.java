/*
 * Holds typed references to the four child views of one inflated place row, so callers can set its
 * icon, text lines and action button without searching the view tree again. Both inflate overloads
 * end in bind, and bind is the only path into the private constructor. bind checks each required
 * id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find.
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

/**
 * View binding of item_place (a place row of the older choose-places list), written as the view
 * binding compiler writes it: the row's icon, two lines of text and its action button.
 */
public final class ItemPlaceBinding implements ViewBinding {
  /**
   * The inflated row itself; getRoot returns this object, and it is what a list or container
   * should add.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView secondLine;

  private ItemPlaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionButton,
      @NonNull TextView firstLine, @NonNull ImageView icon, @NonNull TextView secondLine) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstLine = firstLine;
    this.icon = icon;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout_ attributes have no container to build params from,
    // so the row gets params only when something later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params. Attaching happens
    // in the next step, which calls addView on parent and so needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still holds the id whose view
    // came back null.
    int id;
    missingId: {
      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; a view of another type fails here
      // with ClassCastException instead of the missing-view error.
      return new ItemPlaceBinding((LinearLayout) rootView, actionButton, firstLine, icon, secondLine);
    }
    // For example, if action_button and icon are both absent, the first check breaks, so the
    // message names only action_button in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
