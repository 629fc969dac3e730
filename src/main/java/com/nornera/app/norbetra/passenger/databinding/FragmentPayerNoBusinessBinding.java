/*
 * Holds typed references to the views of the fragment_payer_no_business layout: its buttons,
 * titles, info icon and text, promo container and an included divider. inflate inflates the layout
 * and passes its root to bind, which checks each required id in order. The included divider is
 * found as a plain view and wrapped in its own OrDividerBinding, so the field exposes that nested
 * binding rather than the view. Any missing id stops binding with an exception naming it.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPayerNoBusinessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton activateBusinessButton;

  @NonNull
  public final ImageView businessInfoIcon1;

  @NonNull
  public final TextView businessInfoText1;

  @NonNull
  public final TextView businessTitle;

  @NonNull
  public final TextView corporateTitle;

  @NonNull
  public final MaterialButton getCorporateButton;

  /**
   * Typed as the included layout's binding, not a View, so callers reach the divider's own views
   * through it.
   */
  @NonNull
  public final OrDividerBinding orDivider;

  @NonNull
  public final LinearLayout promos;

  /**
   * Private; bind calls it only once every lookup, including the nested divider binding, has
   * succeeded.
   */
  private FragmentPayerNoBusinessBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton activateBusinessButton, @NonNull ImageView businessInfoIcon1,
      @NonNull TextView businessInfoText1, @NonNull TextView businessTitle,
      @NonNull TextView corporateTitle, @NonNull MaterialButton getCorporateButton,
      @NonNull OrDividerBinding orDivider, @NonNull LinearLayout promos) {
    this.rootView = rootView;
    this.activateBusinessButton = activateBusinessButton;
    this.businessInfoIcon1 = businessInfoIcon1;
    this.businessInfoText1 = businessInfoText1;
    this.businessTitle = businessTitle;
    this.corporateTitle = corporateTitle;
    this.getCorporateButton = getCorporateButton;
    this.orDivider = orDivider;
    this.promos = promos;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayerNoBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayerNoBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the ScrollView root and not the parent;
    // attaching is done next when requested.
    View root = inflater.inflate(R.layout.fragment_payer_no_business, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayerNoBusinessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break exits this block with id holding the lookup that failed, so the lines after it run
    // only for a missing view.
    missingId: {
      id = R.id.activate_business_button;
      MaterialButton activateBusinessButton = ViewBindings.findChildViewById(rootView, id);
      if (activateBusinessButton == null) {
        break missingId;
      }

      id = R.id.business_info_icon_1;
      ImageView businessInfoIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (businessInfoIcon1 == null) {
        break missingId;
      }

      id = R.id.business_info_text_1;
      TextView businessInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (businessInfoText1 == null) {
        break missingId;
      }

      id = R.id.business_title;
      TextView businessTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessTitle == null) {
        break missingId;
      }

      id = R.id.corporate_title;
      TextView corporateTitle = ViewBindings.findChildViewById(rootView, id);
      if (corporateTitle == null) {
        break missingId;
      }

      id = R.id.get_corporate_button;
      MaterialButton getCorporateButton = ViewBindings.findChildViewById(rootView, id);
      if (getCorporateButton == null) {
        break missingId;
      }

      id = R.id.or_divider;
      // Looked up as a plain View, since it is only handed on to OrDividerBinding.bind.
      View orDivider = ViewBindings.findChildViewById(rootView, id);
      if (orDivider == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves this method from here, before promos is looked
      // up.
      OrDividerBinding binding_orDivider = OrDividerBinding.bind(orDivider);

      id = R.id.promos;
      LinearLayout promos = ViewBindings.findChildViewById(rootView, id);
      if (promos == null) {
        break missingId;
      }

      // The root must be a ScrollView; another type throws ClassCastException even if every child
      // was found.
      return new FragmentPayerNoBusinessBinding((ScrollView) rootView, activateBusinessButton,
          businessInfoIcon1, businessInfoText1, businessTitle, corporateTitle, getCorporateButton,
          binding_orDivider, promos);
    }
    // For a missing promos, for example, the message ends with its package:id/promos name; only
    // the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
