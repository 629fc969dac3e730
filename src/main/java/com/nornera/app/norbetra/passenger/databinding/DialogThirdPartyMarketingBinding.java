/*
 * Binds the dialog_third_party_marketing layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds five views beneath it: the consent checkbox, the
 * privacy-policy text, the confirm button, the terms text and the title. The resulting holder is
 * immutable, so later reads of the checkbox state or listener setup go through the views captured
 * at bind time. A layout that lacks any of the five IDs makes bind throw instead of returning a
 * partial binding.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls, and
 * only after all five lookups succeed.
 */
public final class DialogThirdPartyMarketingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreeWith3rdPartyMarketingCheckbox;

  @NonNull
  public final TextView agreeWith3rdPartyMarketingPrivacyPolicy;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView title;

  private DialogThirdPartyMarketingBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreeWith3rdPartyMarketingCheckbox,
      @NonNull TextView agreeWith3rdPartyMarketingPrivacyPolicy, @NonNull Button confirmButton,
      @NonNull TextView termsAndConditions, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreeWith3rdPartyMarketingCheckbox = agreeWith3rdPartyMarketingCheckbox;
    this.agreeWith3rdPartyMarketingPrivacyPolicy = agreeWith3rdPartyMarketingPrivacyPolicy;
    this.confirmButton = confirmButton;
    this.termsAndConditions = termsAndConditions;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThirdPartyMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's own layout attributes are not turned into
    // LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThirdPartyMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by hand, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_third_party_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThirdPartyMarketingBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump straight to the error path below. id holds the ID of
    // the lookup in progress, so if the checkbox is present but the privacy-policy text is not,
    // the exception names agree_with_3rd_party_marketing_privacy_policy.
    missingId: {
      id = R.id.agree_with_3rd_party_marketing_checkbox;
      CheckBox agreeWith3rdPartyMarketingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeWith3rdPartyMarketingCheckbox == null) {
        break missingId;
      }

      id = R.id.agree_with_3rd_party_marketing_privacy_policy;
      TextView agreeWith3rdPartyMarketingPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (agreeWith3rdPartyMarketingPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five views are found, so a layout with a
      // different root type fails here with a ClassCastException rather than the missing-view
      // error.
      return new DialogThirdPartyMarketingBinding((RelativeLayout) rootView,
          agreeWith3rdPartyMarketingCheckbox, agreeWith3rdPartyMarketingPrivacyPolicy,
          confirmButton, termsAndConditions, title);
    }
    // getResourceName converts the last attempted numeric ID into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
