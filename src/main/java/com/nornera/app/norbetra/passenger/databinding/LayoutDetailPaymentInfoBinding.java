/*
 * Binds the payment section of a detail screen: a RecyclerView for the payment entries and a title
 * above it. The holder only finds these views. Setting an adapter or a layout manager on the
 * recycler is left to the callers. As in the other holders, bind requires both ids and throws
 * naming the first missing one, so a built holder always has both fields set.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/** Holds the views of layout_detail_payment_info that its callers use (written: the tree held no class for this layout). */
public final class LayoutDetailPaymentInfoBinding implements ViewBinding {
  /**
   * The section's LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found here but not configured; the RecyclerView shows nothing until a caller gives it an
   * adapter and a layout manager, unless the XML already sets a manager.
   */
  @NonNull
  public final RecyclerView paymentRecycler;

  @NonNull
  public final TextView paymentTitle;

  private LayoutDetailPaymentInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView paymentRecycler, @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.paymentRecycler = paymentRecycler;
    this.paymentTitle = paymentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, which leaves the view unparented for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent serves only for layout params. The addView below
    // attaches the view and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_detail_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // payment_recycler is checked before payment_title, so when both are absent the recycler's
      // id is the one reported.
      id = R.id.payment_recycler;
      RecyclerView paymentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecycler == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or this cast throws ClassCastException.
      return new LayoutDetailPaymentInfoBinding((LinearLayout) rootView, paymentRecycler, paymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
