/*
 * Binds the fragment_payer_business layout, rooted in a NestedScrollView, into a typed holder.
 * Besides plain views it contains two nested bindings, OrDividerBinding and
 * PaymentMethodSelectorBinding, built by handing the found child views to their own bind methods.
 * inflate creates the tree and delegates to bind. bind checks five IDs in order and throws on the
 * first one it cannot find.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPayerBusinessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton deactivateBusiness;

  @NonNull
  public final LinearLayout getCorporateItem;

  /**
   * Holds a nested binding rather than a view; its own getRoot gives the view found under
   * or_divider.
   */
  @NonNull
  public final OrDividerBinding orDivider;

  @NonNull
  public final TextView paymentInfo;

  /**
   * Also a nested binding, wrapping the view found under payment_method_selector.
   */
  @NonNull
  public final PaymentMethodSelectorBinding paymentMethodSelector;

  private FragmentPayerBusinessBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton deactivateBusiness, @NonNull LinearLayout getCorporateItem,
      @NonNull OrDividerBinding orDivider, @NonNull TextView paymentInfo,
      @NonNull PaymentMethodSelectorBinding paymentMethodSelector) {
    this.rootView = rootView;
    this.deactivateBusiness = deactivateBusiness;
    this.getCorporateItem = getCorporateItem;
    this.orDivider = orDivider;
    this.paymentInfo = paymentInfo;
    this.paymentMethodSelector = paymentMethodSelector;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayerBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayerBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the NestedScrollView root. The
    // explicit addView then attaches it when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_payer_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayerBusinessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.deactivate_business;
      MaterialButton deactivateBusiness = ViewBindings.findChildViewById(rootView, id);
      if (deactivateBusiness == null) {
        break missingId;
      }

      id = R.id.get_corporate_item;
      LinearLayout getCorporateItem = ViewBindings.findChildViewById(rootView, id);
      if (getCorporateItem == null) {
        break missingId;
      }

      id = R.id.or_divider;
      // Looked up as a plain View because only its nested binding is kept, not this reference.
      View orDivider = ViewBindings.findChildViewById(rootView, id);
      if (orDivider == null) {
        break missingId;
      }
      // The nested binding is built straight after the lookup, before the remaining IDs are
      // checked, so anything OrDividerBinding.bind raises comes ahead of checks on payment_info
      // and later IDs.
      OrDividerBinding binding_orDivider = OrDividerBinding.bind(orDivider);

      id = R.id.payment_info;
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.payment_method_selector;
      View paymentMethodSelector = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSelector == null) {
        break missingId;
      }
      // Built the same way as the divider binding; this is the last lookup, so a failure here
      // surfaces after all earlier IDs have passed.
      PaymentMethodSelectorBinding binding_paymentMethodSelector = PaymentMethodSelectorBinding.bind(paymentMethodSelector);

      // Casts the root to NestedScrollView; a layout with another root type fails here with a
      // ClassCastException.
      return new FragmentPayerBusinessBinding((NestedScrollView) rootView, deactivateBusiness,
          getCorporateItem, binding_orDivider, paymentInfo, binding_paymentMethodSelector);
    }
    // Reports whichever ID broke out last; for example, a missing get_corporate_item produces its
    // resource name even if later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
