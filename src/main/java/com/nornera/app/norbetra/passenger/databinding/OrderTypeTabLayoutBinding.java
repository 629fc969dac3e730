/*
 * Binds a layout containing a single TabLayout whose views are inflated straight into a
 * caller-supplied parent. The parent becomes the binding's root, and no overload inflates this
 * layout on its own. Bind searches the given root for the tab layout and throws a
 * NullPointerException naming the id if it is missing.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.tabs.TabLayout;

public final class OrderTypeTabLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  private OrderTypeTabLayoutBinding(@NonNull View rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory; a null parent raises a NullPointerException with the message "parent"
   * before anything is inflated.
   */
  @NonNull
  public static OrderTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent. Bind therefore runs on
    // parent itself, and tab_layout is searched among all of parent's children, including any that
    // were already there.
    inflater.inflate(R.layout.order_type_tab_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderTypeTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The stored root is whatever view bind received, which is the caller's parent when reached
      // through inflate.
      return new OrderTypeTabLayoutBinding(rootView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
