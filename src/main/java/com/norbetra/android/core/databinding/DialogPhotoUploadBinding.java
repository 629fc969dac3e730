/*
 * Binds the dialog_photo_upload layout, a LinearLayout root holding a choose-photo button and a
 * take-photo button, to typed fields. inflate builds the view tree and passes it to bind. bind
 * looks up each button by id and returns a binding holding the root and both buttons. If a button
 * is absent, bind throws and names the first id it could not find.
 */
package com.norbetra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.core.R;

public final class DialogPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChoosePhoto;

  @NonNull
  public final Button btnTakePhoto;

  private DialogPhotoUploadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChoosePhoto, @NonNull Button btnTakePhoto) {
    this.rootView = rootView;
    this.btnChoosePhoto = btnChoosePhoto;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller places the returned
    // root itself, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, but attaching is always
    // done separately below. Calling with attachToParent true therefore needs a non-null parent,
    // or addView fails.
    View root = inflater.inflate(R.layout.dialog_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoUploadBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the first one not found.
    int id;
    missingId: {
      id = R.id.btn_choose_photo;
      Button btnChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new DialogPhotoUploadBinding((LinearLayout) rootView, btnChoosePhoto, btnTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
