/*
 * Binds the captcha_fragment layout, whose root is a ConstraintLayout, to six typed view fields.
 * The inflate overloads create the layout unattached, add it to a parent only on request, and pass
 * the new root to bind. bind either finds all six children or throws, naming the first missing id.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.view.FloatingActionButtonWithProgress;
import com.norbetra.android.core.components.legacy.Input;

public final class CaptchaFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given view to that class, and getRoot returns
   * this narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView differentImage;

  @NonNull
  public final FloatingActionButtonWithProgress fab;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Input input;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private CaptchaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView differentImage, @NonNull FloatingActionButtonWithProgress fab,
      @NonNull ImageView image, @NonNull Input input, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.differentImage = differentImage;
    this.fab = fab;
    this.image = image;
    this.input = input;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters generated from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still lets a non-null parent supply layout parameters, while
   * attaching is left to the explicit addView. Passing attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static CaptchaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.captcha_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaFragmentBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first. A break therefore leaves the first missing id in the
    // order different_image, fab, image, input, scroll_view, toolbar.
    int id;
    missingId: {
      id = R.id.different_image;
      TextView differentImage = ViewBindings.findChildViewById(rootView, id);
      if (differentImage == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButtonWithProgress fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.input;
      Input input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind expects
      // the layout's own root, not a parent that contains it.
      return new CaptchaFragmentBinding((ConstraintLayout) rootView, differentImage, fab, image,
          input, scrollView, toolbar);
    }
    // For example, a layout without toolbar gets past the first five lookups and yields a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
