/*
 * Binds the order summary layout: pickup and destination rows joined by a connector image, plus
 * payment, project-code and special-request rows. Each of those three rows has an icon, a text and
 * a ConstraintLayout Group. Bind resolves all fourteen children in a fixed sequence and passes
 * them positionally to the private constructor. The first child not found stops the sequence and
 * raises a NullPointerException with that child's resource name.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class OrderSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, unlike the ImageView icons of the payment, project-code and special-request
   * rows, so its content is set through text APIs.
   */
  @NonNull
  public final TextView destinationIcon;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final ImageView locationConnectorImage;

  @NonNull
  public final ImageView paymentIcon;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so one
   * call can show or hide the payment row.
   */
  @NonNull
  public final Group paymentRow;

  @NonNull
  public final TextView paymentText;

  /**
   * Typed as TextView like destinationIcon, not as ImageView.
   */
  @NonNull
  public final TextView pickupIcon;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final ImageView projectCodeIcon;

  /**
   * Group for the project-code row; set visibility here rather than on its icon and text one by
   * one.
   */
  @NonNull
  public final Group projectCodeRow;

  @NonNull
  public final TextView projectCodeText;

  @NonNull
  public final ImageView specialRequestIcon;

  /**
   * Group for the special-request row, with the same visibility behaviour as the other two groups.
   */
  @NonNull
  public final Group specialRequestRow;

  @NonNull
  public final TextView specialRequestText;

  /**
   * Private, so bind is the only way to build an instance. Many neighbouring parameters share a
   * type, so swapping two TextView or two Group arguments compiles silently. The argument order in
   * bind must match this parameter list exactly.
   */
  private OrderSummaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView destinationIcon, @NonNull TextView destinationText,
      @NonNull ImageView locationConnectorImage, @NonNull ImageView paymentIcon,
      @NonNull Group paymentRow, @NonNull TextView paymentText, @NonNull TextView pickupIcon,
      @NonNull TextView pickupText, @NonNull ImageView projectCodeIcon,
      @NonNull Group projectCodeRow, @NonNull TextView projectCodeText,
      @NonNull ImageView specialRequestIcon, @NonNull Group specialRequestRow,
      @NonNull TextView specialRequestText) {
    this.rootView = rootView;
    this.destinationIcon = destinationIcon;
    this.destinationText = destinationText;
    this.locationConnectorImage = locationConnectorImage;
    this.paymentIcon = paymentIcon;
    this.paymentRow = paymentRow;
    this.paymentText = paymentText;
    this.pickupIcon = pickupIcon;
    this.pickupText = pickupText;
    this.projectCodeIcon = projectCodeIcon;
    this.projectCodeRow = projectCodeRow;
    this.projectCodeText = projectCodeText;
    this.specialRequestIcon = specialRequestIcon;
    this.specialRequestRow = specialRequestRow;
    this.specialRequestText = specialRequestText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here; addView below does the attaching, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order and stop at the first null. For example, with both
      // payment_row and pickup_text missing, the error names payment_row only.
      id = R.id.destination_icon;
      TextView destinationIcon = ViewBindings.findChildViewById(rootView, id);
      if (destinationIcon == null) {
        break missingId;
      }

      id = R.id.destination_text;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.location_connector_image;
      ImageView locationConnectorImage = ViewBindings.findChildViewById(rootView, id);
      if (locationConnectorImage == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_row;
      // A Group is itself a view in the hierarchy, so it is found by id like the other children.
      // If an id matches a view of another class, the assignment throws ClassCastException instead
      // of reporting a missing view.
      Group paymentRow = ViewBindings.findChildViewById(rootView, id);
      if (paymentRow == null) {
        break missingId;
      }

      id = R.id.payment_text;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.pickup_icon;
      TextView pickupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupIcon == null) {
        break missingId;
      }

      id = R.id.pickup_text;
      TextView pickupText = ViewBindings.findChildViewById(rootView, id);
      if (pickupText == null) {
        break missingId;
      }

      id = R.id.project_code_icon;
      ImageView projectCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectCodeIcon == null) {
        break missingId;
      }

      id = R.id.project_code_row;
      Group projectCodeRow = ViewBindings.findChildViewById(rootView, id);
      if (projectCodeRow == null) {
        break missingId;
      }

      id = R.id.project_code_text;
      TextView projectCodeText = ViewBindings.findChildViewById(rootView, id);
      if (projectCodeText == null) {
        break missingId;
      }

      id = R.id.special_request_icon;
      ImageView specialRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestIcon == null) {
        break missingId;
      }

      id = R.id.special_request_row;
      Group specialRequestRow = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestRow == null) {
        break missingId;
      }

      id = R.id.special_request_text;
      TextView specialRequestText = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one; the root is cast to
      // ConstraintLayout only after all fourteen lookups succeed.
      return new OrderSummaryLayoutBinding((ConstraintLayout) rootView, destinationIcon,
          destinationText, locationConnectorImage, paymentIcon, paymentRow, paymentText, pickupIcon,
          pickupText, projectCodeIcon, projectCodeRow, projectCodeText, specialRequestIcon,
          specialRequestRow, specialRequestText);
    }
    // id still holds the last id assigned before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
