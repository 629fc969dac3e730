/*
 * Binds the dialog_privacy_policy layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind; bind also accepts a tree the caller already has. bind looks up
 * the confirm button, content text and title beneath the root and stores them with the root in an
 * immutable holder. getRoot hands back the RelativeLayout to display.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

/**
 * The private constructor is only reached from bind, after every lookup has succeeded, so no field
 * is ever null.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout parameters.
    // Attaching happens separately below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first missing view.
    // Views are checked in the order confirm_button, content, title; if both content and title are
    // absent, the message names content.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogPrivacyPolicyBinding((RelativeLayout) rootView, confirmButton, content,
          title);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
