/*
 * Binds the note_row_reset layout, whose one required child is the resetBtn text view. With only
 * one lookup, bind skips the labelled block that the multi-view bindings use and throws directly.
 */
package com.norbetra.android.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.feature.order.R;

public final class NoteRowResetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView resetBtn;

  private NoteRowResetBinding(LinearLayout rootView, TextView resetBtn) {
    this.rootView = rootView;
    this.resetBtn = resetBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoteRowResetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoteRowResetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned root is the row itself; attaching then
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.note_row_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoteRowResetBinding bind(View rootView) {
    int id = R.id.resetBtn;
    TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
    if (resetBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to LinearLayout requires the layout's root to be that type.
    return new NoteRowResetBinding((LinearLayout) rootView, resetBtn);
  }
}
