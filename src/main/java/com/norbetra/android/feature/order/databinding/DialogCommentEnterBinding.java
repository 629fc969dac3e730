/*
 * Ties the dialog_comment_enter layout to typed fields. inflate expands the layout without
 * attaching it, attaches it by hand when asked, then passes the root to bind. bind looks up the
 * commentDescription text view and the commentInput edit text, and it fails at once if either is
 * absent. The layout's root must be a LinearLayout, because bind casts it.
 */
package com.norbetra.android.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.feature.order.R;

public final class DialogCommentEnterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView commentDescription;

  public final EditText commentInput;

  private DialogCommentEnterBinding(LinearLayout rootView,
      TextView commentDescription, EditText commentInput) {
    this.rootView = rootView;
    this.commentDescription = commentDescription;
    this.commentInput = commentInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogCommentEnterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCommentEnterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes the method return the inflated layout
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCommentEnterBinding bind(View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.commentDescription;
      TextView commentDescription = ViewBindings.findChildViewById(rootView, id);
      if (commentDescription == null) {
        break missingId;
      }

      id = R.id.commentInput;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      return new DialogCommentEnterBinding((LinearLayout) rootView, commentDescription,
          commentInput);
    }
    // The lookup order decides which id is reported: if both views are missing, only
    // commentDescription is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
