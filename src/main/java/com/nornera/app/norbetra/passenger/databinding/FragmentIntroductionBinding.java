/*
 * Wraps the inflated fragment_introduction view tree and exposes its root ConstraintLayout and
 * five child views as final fields. Callers either use an inflate method, which inflates the
 * layout and hands its root to bind, or call bind directly on a root inflated elsewhere. bind
 * looks up each child by ID in a fixed order and constructs the object only when every lookup
 * succeeds. Otherwise it throws, so a built instance always has every field set.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/**
 * Binding for fragment_introduction (written from the screen's use; no file of the tree held it).
 */
public final class FragmentIntroductionBinding implements ViewBinding {
  /**
   * The root of the tree, after bind casts it to ConstraintLayout; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once from a lookup in bind. None can be null, because bind
   * throws before reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button facebookButton;

  @NonNull
  public final Button googleButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ComposeView phoneNumberComposeView;

  private FragmentIntroductionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLayout, @NonNull Button facebookButton, @NonNull Button googleButton, @NonNull ImageView logo, @NonNull ComposeView phoneNumberComposeView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.logo = logo;
    this.phoneNumberComposeView = phoneNumberComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be made for it. Attaching is left
    // to the next lines, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.facebook_button;
      Button facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.google_button;
      Button googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phone_number_compose_view;
      ComposeView phoneNumberComposeView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberComposeView == null) {
        break missingId;
      }

      return new FragmentIntroductionBinding((ConstraintLayout) rootView, bottomLayout, facebookButton, googleButton, logo, phoneNumberComposeView);
    }
    // id still holds the ID of the lookup that failed, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
