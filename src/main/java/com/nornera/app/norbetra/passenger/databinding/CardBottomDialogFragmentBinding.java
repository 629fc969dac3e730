/*
 * Holds typed references to the views of the card_bottom_dialog_fragment layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads, which both
 * end in bind, or pass an existing view tree straight to bind. bind looks up seven required
 * children by ID and builds the holder from them. If any child is missing, lookup stops and an
 * exception names that ID, so a caller gets either a fully populated binding or none at all.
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

public final class CardBottomDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteCard;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout deleteWrapper;

  @NonNull
  public final TextView editCard;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout editWrapper;

  @NonNull
  public final TextView titleText;

  private CardBottomDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteCard, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout deleteWrapper, @NonNull TextView editCard,
      @NonNull ImageView editIcon, @NonNull LinearLayout editWrapper,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteCard = deleteCard;
    this.deleteIcon = deleteIcon;
    this.deleteWrapper = deleteWrapper;
    this.editCard = editCard;
    this.editIcon = editIcon;
    this.editWrapper = editWrapper;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for the root. Attaching is
    // deferred because inflating with attach enabled would return the parent rather than the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.card_bottom_dialog_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBottomDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Each break leaves this block with id still holding the ID whose lookup failed. The block can
    // only end in the return, so code after it runs only on failure.
    missingId: {
      id = R.id.deleteCard;
      TextView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteWrapper;
      LinearLayout deleteWrapper = ViewBindings.findChildViewById(rootView, id);
      if (deleteWrapper == null) {
        break missingId;
      }

      id = R.id.editCard;
      TextView editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editWrapper;
      LinearLayout editWrapper = ViewBindings.findChildViewById(rootView, id);
      if (editWrapper == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root type fails here
      // with a ClassCastException instead of the missing-view exception.
      return new CardBottomDialogFragmentBinding((LinearLayout) rootView, deleteCard, deleteIcon,
          deleteWrapper, editCard, editIcon, editWrapper, titleText);
    }
    // getResourceName turns the numeric id into its full name. For example, a missing titleText
    // yields a message ending in a package-qualified name of the form package:id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
