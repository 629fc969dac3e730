/*
 * Binds fragment_select_payment: a LinearLayout root with a FrameLayout container, a PayerSwitcher
 * and a Toolbar. inflate builds the tree and forwards the root to bind. bind finds the three
 * children by ID in turn and throws with the resource name of the first one it cannot find.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.view.PayerSwitcher;

/**
 * View binding of fragment_select_payment (the older payer selection screen), written as the view binding compiler writes it: toolbar, payer switch and the container of the payer fragment.
 */
public final class FragmentSelectPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is set only after bind has found it, so it is never null; the same holds for
   * payerSwitcher and toolbar.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final PayerSwitcher payerSwitcher;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSelectPaymentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentContainer, @NonNull PayerSwitcher payerSwitcher, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.payerSwitcher = payerSwitcher;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done by addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The null checks use this block label to jump to the error path; on success, the return
    // inside the block skips that path.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.payer_switcher;
      PayerSwitcher payerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (payerSwitcher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSelectPaymentBinding((LinearLayout) rootView, contentContainer, payerSwitcher, toolbar);
    }
    // id is the last ID tried, which is the absent one. For example, if content_container and
    // payer_switcher are found but toolbar is not, the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
