/*
 * Binds a list item whose layout root is a merge tag, so the item has no view of its own to hold.
 * Its icon, two text lines and a more button are added straight into a parent that the caller
 * supplies. For that reason inflate requires a non-null parent and binds against that parent, and
 * the root this holder keeps is the caller's container. bind checks the four ids in order and
 * throws naming the first one it cannot find.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/**
 * Binding for list_item_view (written from the screen's use; no file of the tree held it).
 */
public final class ListItemViewBinding implements ViewBinding {
  /**
   * Typed as View, with no cast, because the root is whatever container the merged views were
   * added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final ImageView more;

  private ListItemViewBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView firstLine, @NonNull TextView secondLine, @NonNull ImageView more) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.more = more;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's root is <merge>: its views go straight into parent.
    inflater.inflate(R.layout.list_item_view, parent);
    // Binds against parent because, with a merge root, the container is where the new children now
    // live. If parent already held views with the same ids, the lookups search its children and
    // could match those.
    return bind(parent);
  }

  @NonNull
  public static ListItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: icon, first_line, second_line, more; the first null among them is the id
      // reported.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // No cast is needed, so any View that holds the four ids can serve as the root.
      return new ListItemViewBinding(rootView, icon, firstLine, secondLine, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
