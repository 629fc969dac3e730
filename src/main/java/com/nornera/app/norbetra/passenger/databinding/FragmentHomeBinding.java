/*
 * Binds fragment_home's FrameLayout root and its one required child, dialog_compose_view; other
 * views of that layout are not fields here. With a single lookup, bind checks it directly and
 * throws at once when it is missing, instead of using a labelled block.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

/**
 * Binds the dialog ComposeView of fragment_home; the fragment hosts are looked up by id.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView dialogComposeView;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ComposeView dialogComposeView) {
    this.rootView = rootView;
    this.dialogComposeView = dialogComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id = R.id.dialog_compose_view;
    ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
    if (dialogComposeView == null) {
      // getResourceName turns the id into its full name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast expects a FrameLayout root.
    return new FragmentHomeBinding((FrameLayout) rootView, dialogComposeView);
  }
}
