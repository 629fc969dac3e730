/*
 * Binds fragment_edit_email's LinearLayout root to its toolbar, e-mail TextInputLayout and done
 * button. Both inflate overloads delegate to bind, which fills the fields only after all three
 * lookups succeed. That is why the @NonNull fields hold in every returned binding.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/**
 * Binding for fragment_edit_email (written from the screen's use; no file of the tree held it).
 */
public final class FragmentEditEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the TextInputLayout wrapper, not the text field; the entered text is reached through
   * its getEditText, and setError shows a message on it.
   */
  @NonNull
  public final TextInputLayout personEmail;

  @NonNull
  public final Button doneButton;

  private FragmentEditEmailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextInputLayout personEmail, @NonNull Button doneButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.personEmail = personEmail;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent supplies only layout params; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailBinding bind(@NonNull View rootView) {
    int id;
    // Checks run toolbar, person_email, done_button; the first null jumps past the constructor
    // with id left on that view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.person_email;
      TextInputLayout personEmail = ViewBindings.findChildViewById(rootView, id);
      if (personEmail == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root.
      return new FragmentEditEmailBinding((LinearLayout) rootView, toolbar, personEmail, doneButton);
    }
    // The full resource name (package, type and entry) makes the message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
