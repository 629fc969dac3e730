/*
 * Wraps the views of the action_text_input_view layout, which is inflated straight into a
 * container the caller supplies, in fourteen typed final fields. inflate adds the layout to the
 * parent and then passes the parent itself to bind, so the parent becomes the binding's root. bind
 * looks up each child id in a fixed order. It either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActionTextInputViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container was passed to inflate or bind. getRoot
   * returns it, so for a binding made by inflate the root is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ViewAnimator actionViewSwitcher;

  @NonNull
  public final ConstraintLayout activatedLayout;

  @NonNull
  public final LinearLayout activatedLayoutWrapper;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView enteredTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView initIcon;

  @NonNull
  public final ConstraintLayout initLayout;

  @NonNull
  public final TextView initTextView;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final ConstraintLayout textLayout;

  /**
   * Private, so bind is the only caller. bind calls it only after all fourteen lookups succeeded,
   * which is what lets every field be NonNull.
   */
  private ActionTextInputViewBinding(@NonNull View rootView,
      @NonNull MaterialButton actionButton, @NonNull ViewAnimator actionViewSwitcher,
      @NonNull ConstraintLayout activatedLayout, @NonNull LinearLayout activatedLayoutWrapper,
      @NonNull EditText editText, @NonNull TextView enteredTextView,
      @NonNull TextView errorTextView, @NonNull ImageView icon, @NonNull ImageView initIcon,
      @NonNull ConstraintLayout initLayout, @NonNull TextView initTextView,
      @NonNull MaterialProgressBar progress, @NonNull ImageView textIcon,
      @NonNull ConstraintLayout textLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionViewSwitcher = actionViewSwitcher;
    this.activatedLayout = activatedLayout;
    this.activatedLayoutWrapper = activatedLayoutWrapper;
    this.editText = editText;
    this.enteredTextView = enteredTextView;
    this.errorTextView = errorTextView;
    this.icon = icon;
    this.initIcon = initIcon;
    this.initLayout = initLayout;
    this.initTextView = initTextView;
    this.progress = progress;
    this.textIcon = textIcon;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, so this explicit test fails with a named
    // exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent as they are created, so its return
    // value is not needed here.
    inflater.inflate(R.layout.action_text_input_view, parent);
    // Binding against the parent means lookups see every child of the container. Calling inflate
    // twice on one parent adds a second copy, but bind returns the first match in child order and
    // so would point at the earlier views.
    return bind(parent);
  }

  @NonNull
  public static ActionTextInputViewBinding bind(@NonNull View rootView) {
    // Set before each lookup and left alone on failure, so after a break it still holds the id
    // that was not found.
    int id;
    // Breaking out of this labeled block is the only failure path. The label and the string below
    // share a name legally, because labels and local variables live in separate namespaces.
    missingId: {
      id = R.id.action_button;
      // findChildViewById searches beneath the root's children, not the root itself, and returns
      // null when nothing matches.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_view_switcher;
      ViewAnimator actionViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (actionViewSwitcher == null) {
        break missingId;
      }

      id = R.id.activated_layout;
      ConstraintLayout activatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (activatedLayout == null) {
        break missingId;
      }

      id = R.id.activated_layout_wrapper;
      LinearLayout activatedLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activatedLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.entered_text_view;
      TextView enteredTextView = ViewBindings.findChildViewById(rootView, id);
      if (enteredTextView == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.init_icon;
      ImageView initIcon = ViewBindings.findChildViewById(rootView, id);
      if (initIcon == null) {
        break missingId;
      }

      id = R.id.init_layout;
      ConstraintLayout initLayout = ViewBindings.findChildViewById(rootView, id);
      if (initLayout == null) {
        break missingId;
      }

      id = R.id.init_text_view;
      TextView initTextView = ViewBindings.findChildViewById(rootView, id);
      if (initTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_icon;
      ImageView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.text_layout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new ActionTextInputViewBinding(rootView, actionButton, actionViewSwitcher,
          activatedLayout, activatedLayoutWrapper, editText, enteredTextView, errorTextView, icon,
          initIcon, initLayout, initTextView, progress, textIcon, textLayout);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // the first thirteen views exist but text_layout does not, id holds R.id.text_layout and the
    // message ends in id/text_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
