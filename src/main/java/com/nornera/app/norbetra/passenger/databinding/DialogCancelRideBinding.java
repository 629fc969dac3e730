/*
 * Wraps the dialog_cancel_ride layout, whose root is a LinearLayout, exposing an edit text, four
 * radio buttons, a radio group and a top text view. inflate creates the views and passes the root
 * to bind, which looks up all seven children and builds the object only when each one is present.
 * The first absent child ends the lookup with a NullPointerException carrying that child's
 * resource name.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class DialogCancelRideBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and getRoot returns it with that type, so callers need no
   * cast to use LinearLayout methods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dlCancelEtComment;

  /**
   * Holds only the view; the binding keeps no selection state, so which option is checked must be
   * read from the buttons or from dlCancelRgReason.
   */
  @NonNull
  public final RadioButton dlCancelRbOption1;

  @NonNull
  public final RadioButton dlCancelRbOption2;

  @NonNull
  public final RadioButton dlCancelRbOption3;

  @NonNull
  public final RadioButton dlCancelRbOption4;

  @NonNull
  public final RadioGroup dlCancelRgReason;

  @NonNull
  public final TextView dlCancelTvTop;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private DialogCancelRideBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dlCancelEtComment, @NonNull RadioButton dlCancelRbOption1,
      @NonNull RadioButton dlCancelRbOption2, @NonNull RadioButton dlCancelRbOption3,
      @NonNull RadioButton dlCancelRbOption4, @NonNull RadioGroup dlCancelRgReason,
      @NonNull TextView dlCancelTvTop) {
    this.rootView = rootView;
    this.dlCancelEtComment = dlCancelEtComment;
    this.dlCancelRbOption1 = dlCancelRbOption1;
    this.dlCancelRbOption2 = dlCancelRbOption2;
    this.dlCancelRbOption3 = dlCancelRbOption3;
    this.dlCancelRbOption4 = dlCancelRbOption4;
    this.dlCancelRgReason = dlCancelRgReason;
    this.dlCancelTvTop = dlCancelTvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false, so the
    // returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens on the next lines, so here the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_cancel_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelRideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.dl_cancel_et_comment;
      EditText dlCancelEtComment = ViewBindings.findChildViewById(rootView, id);
      if (dlCancelEtComment == null) {
        break missingId;
      }

      // Each option is looked up on its own; a layout with only three options fails at
      // dl_cancel_rb_option4 instead of leaving that field null.
      id = R.id.dl_cancel_rb_option1;
      RadioButton dlCancelRbOption1 = ViewBindings.findChildViewById(rootView, id);
      if (dlCancelRbOption1 == null) {
        break missingId;
      }

      id = R.id.dl_cancel_rb_option2;
      RadioButton dlCancelRbOption2 = ViewBindings.findChildViewById(rootView, id);
      if (dlCancelRbOption2 == null) {
        break missingId;
      }

      id = R.id.dl_cancel_rb_option3;
      RadioButton dlCancelRbOption3 = ViewBindings.findChildViewById(rootView, id);
      if (dlCancelRbOption3 == null) {
        break missingId;
      }

      id = R.id.dl_cancel_rb_option4;
      RadioButton dlCancelRbOption4 = ViewBindings.findChildViewById(rootView, id);
      if (dlCancelRbOption4 == null) {
        break missingId;
      }

      id = R.id.dl_cancel_rg_reason;
      RadioGroup dlCancelRgReason = ViewBindings.findChildViewById(rootView, id);
      if (dlCancelRgReason == null) {
        break missingId;
      }

      id = R.id.dl_cancel_tv_top;
      TextView dlCancelTvTop = ViewBindings.findChildViewById(rootView, id);
      if (dlCancelTvTop == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException even when all seven children were found.
      return new DialogCancelRideBinding((LinearLayout) rootView, dlCancelEtComment,
          dlCancelRbOption1, dlCancelRbOption2, dlCancelRbOption3, dlCancelRbOption4,
          dlCancelRgReason, dlCancelTvTop);
    }
    // id is left at the failed lookup; for instance, if dl_cancel_rg_reason is missing, the chain
    // stops there and the message names it, whatever the state of dl_cancel_tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
