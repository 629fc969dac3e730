/*
 * Binds fragment_phone_number, a LinearLayout root with six named child views, including a
 * Toolbar, a ComposeView and a FloatingActionButtonWithProgress. Callers get an instance from
 * inflate, which inflates the layout and forwards its root, or from bind on an existing root. bind
 * resolves the children one ID at a time, in the order the fields are declared. At the first
 * absent view it leaves the labeled block and throws with that view's resource name.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import com.nornera.app.norbetra.passenger.view.FloatingActionButtonWithProgress;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/**
 * Binding for fragment_phone_number (written from the screen's use; no file of the tree held it).
 */
public final class FragmentPhoneNumberBinding implements ViewBinding {
  /**
   * The LinearLayout that bind casts the given root to; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set only by the private constructor after bind has found
   * the view, so it is never null in a built instance.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FloatingActionButtonWithProgress fab;

  @NonNull
  public final FrameLayout insetsWrapper;

  @NonNull
  public final ComposeView phoneNumberComposeView;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull FloatingActionButtonWithProgress fab, @NonNull FrameLayout insetsWrapper, @NonNull ComposeView phoneNumberComposeView, @NonNull TextView termsAndConditions, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fab = fab;
    this.insetsWrapper = insetsWrapper;
    this.phoneNumberComposeView = phoneNumberComposeView;
    this.termsAndConditions = termsAndConditions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped, so the caller must set params when
    // adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the throw below. id is reassigned before
    // each lookup, so it always names the view that was missing.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButtonWithProgress fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.insets_wrapper;
      FrameLayout insetsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (insetsWrapper == null) {
        break missingId;
      }

      id = R.id.phone_number_compose_view;
      ComposeView phoneNumberComposeView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberComposeView == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPhoneNumberBinding((LinearLayout) rootView, contentLayout, fab, insetsWrapper, phoneNumberComposeView, termsAndConditions, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
