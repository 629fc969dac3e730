/*
 * Binds fragment_rides, a ConstraintLayout root with a Group, a Button, a ProgressBar, a
 * RecyclerView, a SwipeRefreshLayout and a Toolbar, each reached by ID. Either inflate method
 * inflates the layout and passes the root to bind, and bind may also be used on a root made
 * elsewhere. bind looks up the six views in turn and builds the binding only if none is absent.
 * Otherwise it throws, naming the first missing ID.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/** Holds the views of fragment_rides that its callers use (written: the tree held no class for this layout). */
public final class FragmentRidesBinding implements ViewBinding {
  /**
   * The root after bind casts it to ConstraintLayout; it is the same object getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to the views it references.
   * It still has an ID and is found by the same lookup as the other children.
   */
  @NonNull
  public final Group noContentGroup;

  @NonNull
  public final Button orderTaxiButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRidesBinding(@NonNull ConstraintLayout rootView, @NonNull Group noContentGroup, @NonNull Button orderTaxiButton, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noContentGroup = noContentGroup;
    this.orderTaxiButton = orderTaxiButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRidesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes, and the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRidesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id first so that, when a lookup returns null and the block breaks, the code
      // after the block can name exactly that view.
      id = R.id.no_content_group;
      Group noContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (noContentGroup == null) {
        break missingId;
      }

      id = R.id.order_taxi_button;
      Button orderTaxiButton = ViewBindings.findChildViewById(rootView, id);
      if (orderTaxiButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast to ConstraintLayout
      // throws ClassCastException if the layout's root is another type.
      return new FragmentRidesBinding((ConstraintLayout) rootView, noContentGroup, orderTaxiButton, progressBar, recyclerView, swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
