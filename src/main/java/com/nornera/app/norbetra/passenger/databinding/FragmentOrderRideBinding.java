/*
 * Binds fragment_order_ride, whose root is a DrawerLayout holding a TextView, a ComposeView and
 * two FragmentContainerViews. inflate builds the tree and passes its root to bind. bind looks up
 * four child views by ID in order, stops at the first one that is absent and throws with its
 * resource name; otherwise it builds the binding. Unlike the other view fields, drawerLayout is
 * not looked up but is the root itself.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

/**
 * Binding for fragment_order_ride (the old order/ride fragment), as the view-binding compiler
 * writes it (no file held it).
 */
public final class FragmentOrderRideBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout; both come from casting the root in bind.
   */
  private final DrawerLayout rootView;

  public final TextView authToken;

  public final ComposeView composeView;

  public final DrawerLayout drawerLayout;

  public final FragmentContainerView fragmentContainer;

  public final FragmentContainerView menuFragment;

  private FragmentOrderRideBinding(DrawerLayout rootView, TextView authToken,
      ComposeView composeView, DrawerLayout drawerLayout, FragmentContainerView fragmentContainer,
      FragmentContainerView menuFragment) {
    this.rootView = rootView;
    this.authToken = authToken;
    this.composeView = composeView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.menuFragment = menuFragment;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderRideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderRideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderRideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.auth_token;
      TextView authToken = ViewBindings.findChildViewById(rootView, id);
      if (authToken == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The drawer is the root view itself, so no lookup is done and id is left unchanged. A root
      // of another type fails here with ClassCastException, before the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.menu_fragment;
      FragmentContainerView menuFragment = ViewBindings.findChildViewById(rootView, id);
      if (menuFragment == null) {
        break missingId;
      }

      return new FragmentOrderRideBinding((DrawerLayout) rootView, authToken, composeView,
          drawerLayout, fragmentContainer, menuFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
