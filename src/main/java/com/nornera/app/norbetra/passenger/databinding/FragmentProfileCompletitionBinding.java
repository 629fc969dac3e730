/*
 * Binds fragment_profile_completition: a LinearLayout root with a CheckBox, a TextView, two
 * TextInputLayout and TextInputEditText pairs, a FloatingActionButtonWithProgress and a Toolbar.
 * inflate creates the view tree and forwards its root to bind, and bind can also be called on its
 * own for a root inflated elsewhere. bind fetches the eight children by ID in declaration order
 * and returns the binding only when all eight exist. Otherwise it throws a NullPointerException
 * naming the first absent ID, so callers never see a partly filled object.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornera.app.norbetra.passenger.view.FloatingActionButtonWithProgress;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/**
 * Binding for fragment_profile_completition (written from the screen's use; no file of the tree held it).
 */
public final class FragmentProfileCompletitionBinding implements ViewBinding {
  /**
   * The root view after bind's cast to LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeWith3rdPartyMarketingCheckbox;

  @NonNull
  public final TextView agreeWith3rdPartyMarketingPrivacyPolicy;

  @NonNull
  public final FloatingActionButtonWithProgress fab;

  /**
   * personEmail and personEmailInput are separate views with separate IDs, and bind needs both to
   * be present; the same holds for personName and personNameInput.
   */
  @NonNull
  public final TextInputLayout personEmail;

  @NonNull
  public final TextInputEditText personEmailInput;

  @NonNull
  public final TextInputLayout personName;

  @NonNull
  public final TextInputEditText personNameInput;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProfileCompletitionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeWith3rdPartyMarketingCheckbox, @NonNull TextView agreeWith3rdPartyMarketingPrivacyPolicy, @NonNull FloatingActionButtonWithProgress fab, @NonNull TextInputLayout personEmail, @NonNull TextInputEditText personEmailInput, @NonNull TextInputLayout personName, @NonNull TextInputEditText personNameInput, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agreeWith3rdPartyMarketingCheckbox = agreeWith3rdPartyMarketingCheckbox;
    this.agreeWith3rdPartyMarketingPrivacyPolicy = agreeWith3rdPartyMarketingPrivacyPolicy;
    this.fab = fab;
    this.personEmail = personEmail;
    this.personEmailInput = personEmailInput;
    this.personName = personName;
    this.personNameInput = personNameInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompletitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompletitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that container, even though attaching is
    // deferred. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_profile_completition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompletitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. For example, if the checkbox is found but
      // agree_with_3rd_party_marketing_privacy_policy is not, id still holds that second ID when
      // the block breaks, and the message names it.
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

      id = R.id.fab;
      FloatingActionButtonWithProgress fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.person_email;
      TextInputLayout personEmail = ViewBindings.findChildViewById(rootView, id);
      if (personEmail == null) {
        break missingId;
      }

      id = R.id.person_email_input;
      TextInputEditText personEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (personEmailInput == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextInputLayout personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_name_input;
      TextInputEditText personNameInput = ViewBindings.findChildViewById(rootView, id);
      if (personNameInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentProfileCompletitionBinding((LinearLayout) rootView, agreeWith3rdPartyMarketingCheckbox, agreeWith3rdPartyMarketingPrivacyPolicy, fab, personEmail, personEmailInput, personName, personNameInput, toolbar);
    }
    // getResourceName yields the package-qualified name of the failed ID, in the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
