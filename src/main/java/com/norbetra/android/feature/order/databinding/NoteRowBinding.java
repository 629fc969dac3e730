/*
 * Binds the note_row layout to four views: two text views, description and label, and two image
 * views, icon and selectedNote. bind looks them up in that fixed order inside a labelled block and
 * breaks out at the first missing one, so the thrown message names exactly one id.
 * NoteRowSuggestionBinding reuses this bind on a nested row.
 */
package com.norbetra.android.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.feature.order.R;

public final class NoteRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView description;

  public final ImageView icon;

  public final TextView label;

  public final ImageView selectedNote;

  private NoteRowBinding(LinearLayout rootView, TextView description,
      ImageView icon, TextView label, ImageView selectedNote) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.label = label;
    this.selectedNote = selectedNote;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoteRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoteRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * NoteRowSuggestionBinding also calls this on a view that is already inflated, so the view need
   * not come from inflate. It only needs the four ids beneath it and a LinearLayout root.
   */
  public static NoteRowBinding bind(View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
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

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // selectedNote is checked last, so a row missing both it and label reports label.
      id = R.id.selectedNote;
      ImageView selectedNote = ViewBindings.findChildViewById(rootView, id);
      if (selectedNote == null) {
        break missingId;
      }

      return new NoteRowBinding((LinearLayout) rootView, description, icon, label, selectedNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
