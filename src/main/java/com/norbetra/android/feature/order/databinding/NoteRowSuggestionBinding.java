/*
 * Binds the note_row_suggestion layout, which nests a note row under the suggestion id. bind finds
 * that child as a plain View and hands it to NoteRowBinding.bind, which checks the nested row's
 * four views and wraps them in their own binding.
 */
package com.norbetra.android.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.feature.order.R;

public final class NoteRowSuggestionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NoteRowBinding suggestion;

  private NoteRowSuggestionBinding(LinearLayout rootView,
      NoteRowBinding suggestion) {
    this.rootView = rootView;
    this.suggestion = suggestion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoteRowSuggestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoteRowSuggestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_row_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoteRowSuggestionBinding bind(View rootView) {
    int id = R.id.suggestion;
    // This is fetched as a View rather than a concrete widget because it is the root of a nested
    // row, not a single widget.
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // If a view inside the nested row is missing, NoteRowBinding.bind throws and names that inner
    // id rather than suggestion.
    NoteRowBinding binding_suggestion = NoteRowBinding.bind(view);

    return new NoteRowSuggestionBinding((LinearLayout) rootView, binding_suggestion);
  }
}
