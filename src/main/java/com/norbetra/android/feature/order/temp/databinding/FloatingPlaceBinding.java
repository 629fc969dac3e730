/*
 * Holds direct references to a card view and its three children from the floating place layout, so
 * callers read fields instead of looking views up. Both inflate overloads build the view tree and
 * hand it to bind, which finds each child by id and either returns a filled binding or throws
 * naming the first id it could not find.
 */
package com.norbetra.android.feature.order.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.feature.order.temp.R;

public final class FloatingPlaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout etaLayout;

  @NonNull
  public final TextView etaTime;

  @NonNull
  public final TextView placeName;

  private FloatingPlaceBinding(@NonNull CardView rootView, @NonNull LinearLayout etaLayout,
      @NonNull TextView etaTime, @NonNull TextView placeName) {
    this.rootView = rootView;
    this.etaLayout = etaLayout;
    this.etaTime = etaTime;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.floating_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingPlaceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure below can name the missing view.
    int id;
    // The labeled block exits at the first null lookup with id still set to that view's id; for
    // example, if eta_layout is found but eta_time is not, the exception names eta_time and
    // place_name is never looked up.
    missingId: {
      id = R.id.eta_layout;
      LinearLayout etaLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaLayout == null) {
        break missingId;
      }

      id = R.id.eta_time;
      TextView etaTime = ViewBindings.findChildViewById(rootView, id);
      if (etaTime == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // The root must itself be a CardView, otherwise this cast throws before any binding is
      // returned.
      return new FloatingPlaceBinding((CardView) rootView, etaLayout, etaTime, placeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
