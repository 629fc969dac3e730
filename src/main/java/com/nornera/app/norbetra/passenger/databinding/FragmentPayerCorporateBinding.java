/*
 * Binds the fragment_payer_corporate layout, rooted in a NestedScrollView, into a typed holder of
 * eighteen views. The view references are grouped by name into company, credits warning, payer and
 * project-code sections, along with two guidelines. Callers inflate through an inflate overload or
 * pass an existing tree to bind. bind checks seventeen child IDs in a fixed order and throws on
 * the first missing one. The scroll view field is not looked up at all but is the root itself, so
 * scrollView and getRoot() return the same object.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.view.ActionTextInputView;

public final class FragmentPayerCorporateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView companyName;

  /**
   * A ConstraintLayout inside the scroll root; its own children, such as companyName, are still
   * found by searching from the root, since ViewBindings.findChildViewById searches the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout companyRow;

  @NonNull
  public final ImageView creditsWarningIcon;

  @NonNull
  public final TextView creditsWarningText;

  @NonNull
  public final LinearLayout employeeLimitWarningLayout;

  /**
   * Guidelines are kept as fields like any other view, so they are required: a layout without
   * guideline_left fails bind even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView payerDescription;

  @NonNull
  public final TextView paymentTypeTitle;

  /**
   * Typed as plain View, so callers can use only generic View operations on it without casting.
   */
  @NonNull
  public final View projectCodeDivider;

  /**
   * A ConstraintLayout Group; it is looked up like an ordinary child and must exist for bind to
   * succeed.
   */
  @NonNull
  public final Group projectCodeGroup;

  /**
   * Kept as a bare RecyclerView; no adapter or layout manager is set here, so whoever uses the
   * binding has to supply them.
   */
  @NonNull
  public final RecyclerView projectCodeHistoryRecyclerView;

  @NonNull
  public final TextView projectCodeInfo;

  /**
   * Typed as the app's ActionTextInputView, so the view carrying project_code_input must be that
   * class or a subclass, or the assignment from the lookup fails at runtime.
   */
  @NonNull
  public final ActionTextInputView projectCodeInput;

  @NonNull
  public final TextView projectCodeTitle;

  @NonNull
  public final TextView remainingCredits;

  /**
   * Same object as rootView, exposed publicly under its own field name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentPayerCorporateBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView companyName, @NonNull ConstraintLayout companyRow,
      @NonNull ImageView creditsWarningIcon, @NonNull TextView creditsWarningText,
      @NonNull LinearLayout employeeLimitWarningLayout, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView icon,
      @NonNull TextView payerDescription, @NonNull TextView paymentTypeTitle,
      @NonNull View projectCodeDivider, @NonNull Group projectCodeGroup,
      @NonNull RecyclerView projectCodeHistoryRecyclerView, @NonNull TextView projectCodeInfo,
      @NonNull ActionTextInputView projectCodeInput, @NonNull TextView projectCodeTitle,
      @NonNull TextView remainingCredits, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.companyRow = companyRow;
    this.creditsWarningIcon = creditsWarningIcon;
    this.creditsWarningText = creditsWarningText;
    this.employeeLimitWarningLayout = employeeLimitWarningLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icon = icon;
    this.payerDescription = payerDescription;
    this.paymentTypeTitle = paymentTypeTitle;
    this.projectCodeDivider = projectCodeDivider;
    this.projectCodeGroup = projectCodeGroup;
    this.projectCodeHistoryRecyclerView = projectCodeHistoryRecyclerView;
    this.projectCodeInfo = projectCodeInfo;
    this.projectCodeInput = projectCodeInput;
    this.projectCodeTitle = projectCodeTitle;
    this.remainingCredits = remainingCredits;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayerCorporateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayerCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is disabled here so that inflate returns the layout's own root rather than the
    // parent; an explicit addView follows when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_payer_corporate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayerCorporateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // The order of these lookups decides which ID is reported when several are missing. For
    // example, if both companyName and remainingCredits are absent, the loop breaks at companyName
    // and the message names that ID.
    missingId: {
      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyRow;
      ConstraintLayout companyRow = ViewBindings.findChildViewById(rootView, id);
      if (companyRow == null) {
        break missingId;
      }

      id = R.id.creditsWarningIcon;
      ImageView creditsWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditsWarningIcon == null) {
        break missingId;
      }

      id = R.id.creditsWarningText;
      TextView creditsWarningText = ViewBindings.findChildViewById(rootView, id);
      if (creditsWarningText == null) {
        break missingId;
      }

      id = R.id.employeeLimitWarningLayout;
      LinearLayout employeeLimitWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeLimitWarningLayout == null) {
        break missingId;
      }

      // The guideline IDs use underscores while the earlier IDs are camelCase; each lookup uses
      // exactly the R.id name shown, so renaming an ID in the layout means changing it here too.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.payer_description;
      TextView payerDescription = ViewBindings.findChildViewById(rootView, id);
      if (payerDescription == null) {
        break missingId;
      }

      id = R.id.payment_type_title;
      TextView paymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.project_code_divider;
      View projectCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (projectCodeDivider == null) {
        break missingId;
      }

      id = R.id.project_code_group;
      Group projectCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (projectCodeGroup == null) {
        break missingId;
      }

      id = R.id.project_code_history_recycler_view;
      RecyclerView projectCodeHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (projectCodeHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.project_code_info;
      TextView projectCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectCodeInfo == null) {
        break missingId;
      }

      id = R.id.project_code_input;
      ActionTextInputView projectCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (projectCodeInput == null) {
        break missingId;
      }

      id = R.id.project_code_title;
      TextView projectCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectCodeTitle == null) {
        break missingId;
      }

      // Last of the seventeen lookups; reaching the code below means every required child was
      // found.
      id = R.id.remainingCredits;
      TextView remainingCredits = ViewBindings.findChildViewById(rootView, id);
      if (remainingCredits == null) {
        break missingId;
      }

      // The scroll view is the root itself, and ViewBindings.findChildViewById searches only the
      // root's descendants, so a lookup by ID would not find it; the root is cast instead.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Casts the root a second time for rootView; both casts need the layout root to be a
      // NestedScrollView.
      return new FragmentPayerCorporateBinding((NestedScrollView) rootView, companyName, companyRow,
          creditsWarningIcon, creditsWarningText, employeeLimitWarningLayout, guidelineLeft,
          guidelineRight, icon, payerDescription, paymentTypeTitle, projectCodeDivider,
          projectCodeGroup, projectCodeHistoryRecyclerView, projectCodeInfo, projectCodeInput,
          projectCodeTitle, remainingCredits, scrollView);
    }
    // Only reached after a break, so id names the first missing child in lookup order, turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
