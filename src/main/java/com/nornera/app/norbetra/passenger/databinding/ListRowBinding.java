/*
 * Binds a list row whose FrameLayout root wraps a single ListItem view found by the item_view id.
 * The inflate overloads create the row and hand it to bind. bind fails with a NullPointerException
 * naming item_view if that child is absent, and otherwise builds the holder.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.nornera.app.norbetra.passenger.view.ListItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/**
 * Binding for list_row (written from the screen's use; no file of the tree held it).
 */
public final class ListRowBinding implements ViewBinding {
  /**
   * The row's FrameLayout, returned by getRoot; this is the view a list adds, with itemView inside
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListItem itemView;

  private ListRowBinding(@NonNull FrameLayout rootView, @NonNull ListItem itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without parent-based layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The addView below attaches the row and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_view;
      // The only required child, so any failure in bind names item_view.
      ListItem itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // Needs a FrameLayout root, or this cast throws ClassCastException.
      return new ListRowBinding((FrameLayout) rootView, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
