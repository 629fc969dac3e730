/*
 * Binds the payment overview layout. It holds a notes entry with an icon, a title and an expand
 * arrow, and a payment selector with a data area, a progress bar, a payer expand arrow, a payment
 * icon, a title and a subtitle. Inflate builds the tree, and bind resolves eleven children in a
 * fixed sequence before passing them positionally to the private constructor. The first child not
 * found aborts creation with a NullPointerException naming its resource.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class OverviewPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final TextView noteTitle;

  /**
   * Typed as a ConstraintLayout container rather than a Button, so click handling and styling go
   * through that container.
   */
  @NonNull
  public final ConstraintLayout notesButton;

  @NonNull
  public final ConstraintLayout paymentSelector;

  /**
   * A separate container from paymentSelector, so the selector's data area can be shown or hidden
   * while paymentSelectorProgress occupies the same selector.
   */
  @NonNull
  public final ConstraintLayout paymentSelectorData;

  @NonNull
  public final ProgressBar paymentSelectorProgress;

  @NonNull
  public final ImageView selectedNoteExpandArrow;

  @NonNull
  public final ImageView selectedPayerExpandArrow;

  @NonNull
  public final ImageView selectedPaymentIcon;

  @NonNull
  public final TextView selectedPaymentSubtitle;

  @NonNull
  public final TextView selectedPaymentTitle;

  /**
   * Private; only bind constructs instances. Several adjacent parameters share a type: three
   * ConstraintLayouts, and ImageViews and TextViews in runs. Reordering them here without updating
   * bind's call would compile and silently cross-wire the fields.
   */
  private OverviewPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noteIcon, @NonNull TextView noteTitle,
      @NonNull ConstraintLayout notesButton, @NonNull ConstraintLayout paymentSelector,
      @NonNull ConstraintLayout paymentSelectorData, @NonNull ProgressBar paymentSelectorProgress,
      @NonNull ImageView selectedNoteExpandArrow, @NonNull ImageView selectedPayerExpandArrow,
      @NonNull ImageView selectedPaymentIcon, @NonNull TextView selectedPaymentSubtitle,
      @NonNull TextView selectedPaymentTitle) {
    this.rootView = rootView;
    this.noteIcon = noteIcon;
    this.noteTitle = noteTitle;
    this.notesButton = notesButton;
    this.paymentSelector = paymentSelector;
    this.paymentSelectorData = paymentSelectorData;
    this.paymentSelectorProgress = paymentSelectorProgress;
    this.selectedNoteExpandArrow = selectedNoteExpandArrow;
    this.selectedPayerExpandArrow = selectedPayerExpandArrow;
    this.selectedPaymentIcon = selectedPaymentIcon;
    this.selectedPaymentSubtitle = selectedPaymentSubtitle;
    this.selectedPaymentTitle = selectedPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left off during inflation and done by addView only on request; a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.overview_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewPaymentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in alphabetical id order and stop at the first null. With both payment_selector
      // and selected_payment_title missing, only payment_selector is reported.
      id = R.id.note_icon;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.notes_button;
      // The generic lookup's type comes from this assignment. A view with this id that is not a
      // ConstraintLayout throws ClassCastException here rather than reaching the missing-view
      // message.
      ConstraintLayout notesButton = ViewBindings.findChildViewById(rootView, id);
      if (notesButton == null) {
        break missingId;
      }

      id = R.id.payment_selector;
      ConstraintLayout paymentSelector = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelector == null) {
        break missingId;
      }

      id = R.id.payment_selector_data;
      ConstraintLayout paymentSelectorData = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectorData == null) {
        break missingId;
      }

      id = R.id.payment_selector_progress;
      ProgressBar paymentSelectorProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectorProgress == null) {
        break missingId;
      }

      id = R.id.selected_note_expand_arrow;
      ImageView selectedNoteExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectedNoteExpandArrow == null) {
        break missingId;
      }

      id = R.id.selected_payer_expand_arrow;
      ImageView selectedPayerExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectedPayerExpandArrow == null) {
        break missingId;
      }

      id = R.id.selected_payment_icon;
      ImageView selectedPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentIcon == null) {
        break missingId;
      }

      id = R.id.selected_payment_subtitle;
      TextView selectedPaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentSubtitle == null) {
        break missingId;
      }

      id = R.id.selected_payment_title;
      TextView selectedPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root cast to ConstraintLayout
      // happens only after all eleven lookups succeed, so a wrong root type with every child
      // present throws ClassCastException.
      return new OverviewPaymentLayoutBinding((ConstraintLayout) rootView, noteIcon, noteTitle,
          notesButton, paymentSelector, paymentSelectorData, paymentSelectorProgress,
          selectedNoteExpandArrow, selectedPayerExpandArrow, selectedPaymentIcon,
          selectedPaymentSubtitle, selectedPaymentTitle);
    }
    // id holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
