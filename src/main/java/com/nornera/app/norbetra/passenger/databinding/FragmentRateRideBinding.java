/*
 * Holds typed references to the views of the fragment_rate_ride layout so that callers can reach
 * them without repeated lookups. Callers either use an inflate method, which builds the view tree
 * and hands it to bind, or they pass an already inflated tree straight to bind. bind looks each
 * view up under the root in a fixed order and wraps the two included payment summary rows in their
 * own ItemPaymentSummaryBinding. It builds the object only when every lookup succeeds; otherwise
 * it throws an exception that names the first missing id. All fields are final and are set once by
 * the private constructor, so an instance stays tied to one view tree.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.common.widget.RatingBarWorkaround;
import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.ride.rate.IndicatorButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRateRideBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. bind casts whatever view it receives to ConstraintLayout,
   * so a binding exists only for trees whose root is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final IndicatorButton attitudeCheckbox;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View buttonShadow;

  @NonNull
  public final IndicatorButton cleanlinessCheckbox;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View dimOverlay;

  @NonNull
  public final ImageView driverPhoto;

  @NonNull
  public final IndicatorButton drivingCheckbox;

  @NonNull
  public final ConstraintLayout estimateRow;

  @NonNull
  public final ImageView icon;

  /**
   * A ConstraintLayout Group. It is a helper that changes the visibility of the views it
   * references together, not a container that holds them as children.
   */
  @NonNull
  public final Group indicationCheckboxes;

  @NonNull
  public final TextView indicationsTitle;

  @NonNull
  public final TextView info;

  /**
   * Not a view but the nested binding for an included row. ItemPaymentSummaryBinding.bind builds
   * it from the view found under payment_item_1, and its own fields reach that row's children.
   */
  @NonNull
  public final ItemPaymentSummaryBinding paymentItem1;

  /**
   * Built the same way as paymentItem1, but from the second included row under payment_item_2.
   */
  @NonNull
  public final ItemPaymentSummaryBinding paymentItem2;

  @NonNull
  public final RatingBarWorkaround ratingBar;

  @NonNull
  public final ConstraintLayout ratingContainer;

  @NonNull
  public final TextInputEditText ratingEditText;

  @NonNull
  public final TextView ratingInfo;

  @NonNull
  public final TextInputLayout ratingInput;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View summaryBackground;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tipExpiredTitle;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final RadioGroup tipsRadios;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which creates one only after every argument has
   * been found and is non-null.
   */
  private FragmentRateRideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull AppBarLayout appBar, @NonNull IndicatorButton attitudeCheckbox,
      @NonNull Barrier barrier, @NonNull View buttonShadow,
      @NonNull IndicatorButton cleanlinessCheckbox, @NonNull MaterialButton confirmButton,
      @NonNull ConstraintLayout contentContainer, @NonNull View dimOverlay,
      @NonNull ImageView driverPhoto, @NonNull IndicatorButton drivingCheckbox,
      @NonNull ConstraintLayout estimateRow, @NonNull ImageView icon,
      @NonNull Group indicationCheckboxes, @NonNull TextView indicationsTitle,
      @NonNull TextView info, @NonNull ItemPaymentSummaryBinding paymentItem1,
      @NonNull ItemPaymentSummaryBinding paymentItem2, @NonNull RatingBarWorkaround ratingBar,
      @NonNull ConstraintLayout ratingContainer, @NonNull TextInputEditText ratingEditText,
      @NonNull TextView ratingInfo, @NonNull TextInputLayout ratingInput,
      @NonNull TextView ratingTitle, @NonNull NestedScrollView scrollView,
      @NonNull View summaryBackground, @NonNull TextView text, @NonNull TextView tipExpiredTitle,
      @NonNull TextView tipTitle, @NonNull RadioGroup tipsRadios, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.appBar = appBar;
    this.attitudeCheckbox = attitudeCheckbox;
    this.barrier = barrier;
    this.buttonShadow = buttonShadow;
    this.cleanlinessCheckbox = cleanlinessCheckbox;
    this.confirmButton = confirmButton;
    this.contentContainer = contentContainer;
    this.dimOverlay = dimOverlay;
    this.driverPhoto = driverPhoto;
    this.drivingCheckbox = drivingCheckbox;
    this.estimateRow = estimateRow;
    this.icon = icon;
    this.indicationCheckboxes = indicationCheckboxes;
    this.indicationsTitle = indicationsTitle;
    this.info = info;
    this.paymentItem1 = paymentItem1;
    this.paymentItem2 = paymentItem2;
    this.ratingBar = ratingBar;
    this.ratingContainer = ratingContainer;
    this.ratingEditText = ratingEditText;
    this.ratingInfo = ratingInfo;
    this.ratingInput = ratingInput;
    this.ratingTitle = ratingTitle;
    this.scrollView = scrollView;
    this.summaryBackground = summaryBackground;
    this.text = text;
    this.tipExpiredTitle = tipExpiredTitle;
    this.tipTitle = tipTitle;
    this.tipsRadios = tipsRadios;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by returning the root that was passed to bind, unchanged for the life of
   * the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentRateRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit the parent's
    // type without attaching the view. Attachment, if asked for, happens in the next step, before
    // bind runs.
    View root = inflater.inflate(R.layout.fragment_rate_ride, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and contains every id below.
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static FragmentRateRideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves it pointing at the view that was
      // not found.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.attitude_checkbox;
      IndicatorButton attitudeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (attitudeCheckbox == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_shadow;
      View buttonShadow = ViewBindings.findChildViewById(rootView, id);
      if (buttonShadow == null) {
        break missingId;
      }

      id = R.id.cleanliness_checkbox;
      IndicatorButton cleanlinessCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cleanlinessCheckbox == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dim_overlay;
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = R.id.driver_photo;
      ImageView driverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoto == null) {
        break missingId;
      }

      id = R.id.driving_checkbox;
      IndicatorButton drivingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (drivingCheckbox == null) {
        break missingId;
      }

      id = R.id.estimate_row;
      ConstraintLayout estimateRow = ViewBindings.findChildViewById(rootView, id);
      if (estimateRow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indication_checkboxes;
      Group indicationCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (indicationCheckboxes == null) {
        break missingId;
      }

      id = R.id.indications_title;
      TextView indicationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (indicationsTitle == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.payment_item_1;
      View paymentItem1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentItem1 == null) {
        break missingId;
      }
      // The included row is bound as soon as it is found. Any exception from
      // ItemPaymentSummaryBinding.bind leaves this method before the later lookups run.
      ItemPaymentSummaryBinding binding_paymentItem1 = ItemPaymentSummaryBinding.bind(paymentItem1);

      id = R.id.payment_item_2;
      View paymentItem2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentItem2 == null) {
        break missingId;
      }
      // Same as the first row. A failure here means the first row was already bound, but that
      // binding is discarded.
      ItemPaymentSummaryBinding binding_paymentItem2 = ItemPaymentSummaryBinding.bind(paymentItem2);

      id = R.id.rating_bar;
      RatingBarWorkaround ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_container;
      ConstraintLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_edit_text;
      TextInputEditText ratingEditText = ViewBindings.findChildViewById(rootView, id);
      if (ratingEditText == null) {
        break missingId;
      }

      id = R.id.rating_info;
      TextView ratingInfo = ViewBindings.findChildViewById(rootView, id);
      if (ratingInfo == null) {
        break missingId;
      }

      id = R.id.rating_input;
      TextInputLayout ratingInput = ViewBindings.findChildViewById(rootView, id);
      if (ratingInput == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.summary_background;
      View summaryBackground = ViewBindings.findChildViewById(rootView, id);
      if (summaryBackground == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tip_expired_title;
      TextView tipExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipExpiredTitle == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tips_radios;
      RadioGroup tipsRadios = ViewBindings.findChildViewById(rootView, id);
      if (tipsRadios == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast still throws ClassCastException
      // if the root is not a ConstraintLayout, even when all the children were found.
      return new FragmentRateRideBinding((ConstraintLayout) rootView, amount, appBar,
          attitudeCheckbox, barrier, buttonShadow, cleanlinessCheckbox, confirmButton,
          contentContainer, dimOverlay, driverPhoto, drivingCheckbox, estimateRow, icon,
          indicationCheckboxes, indicationsTitle, info, binding_paymentItem1, binding_paymentItem2,
          ratingBar, ratingContainer, ratingEditText, ratingInfo, ratingInput, ratingTitle,
          scrollView, summaryBackground, text, tipExpiredTitle, tipTitle, tipsRadios, toolbar);
    }
    // Turns the numeric id left by the break into a resource name. For example, if rating_bar is
    // the first absent view, every earlier lookup succeeded, id equals R.id.rating_bar, and the
    // name has the form package:id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the views after it in the order are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
