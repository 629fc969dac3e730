/*
 * Maps the order container layout to typed fields: a FrameLayout root with three
 * FragmentContainerView slots and a ComposeView. inflate creates the layout, adds it to a parent
 * if asked, and passes it to bind. bind looks up the four child views in a fixed order. The first
 * view that cannot be found stops the lookup and causes a NullPointerException that names that
 * view's resource.
 */
package com.norbetra.android.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.feature.order.R;

public final class OrderContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FragmentContainerView broadcastContainer;

  public final ComposeView composeView;

  public final FragmentContainerView fragmentContainer;

  public final FragmentContainerView orderMapFragment;

  private OrderContainerBinding(FrameLayout rootView,
      FragmentContainerView broadcastContainer, ComposeView composeView,
      FragmentContainerView fragmentContainer,
      FragmentContainerView orderMapFragment) {
    this.rootView = rootView;
    this.broadcastContainer = broadcastContainer;
    this.composeView = composeView;
    this.fragmentContainer = fragmentContainer;
    this.orderMapFragment = orderMapFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static OrderContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. The
    // separate addView attaches the view only when requested.
    View root = inflater.inflate(R.layout.order_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderContainerBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so when a check breaks out, id names exactly the
    // missing view. For example, if compose_View is absent, the error reports that name even
    // though broadcast_container was found.
    missingId: {
      id = R.id.broadcast_container;
      FragmentContainerView broadcastContainer = ViewBindings.findChildViewById(rootView, id);
      if (broadcastContainer == null) {
        break missingId;
      }

      id = R.id.compose_View;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.order_map_fragment;
      FragmentContainerView orderMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (orderMapFragment == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The root itself is cast to
      // FrameLayout.
      return new OrderContainerBinding((FrameLayout) rootView, broadcastContainer, composeView,
          fragmentContainer, orderMapFragment);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
