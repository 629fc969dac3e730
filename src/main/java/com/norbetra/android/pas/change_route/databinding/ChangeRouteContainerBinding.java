/*
 * Holds typed references to the views of the change_route_container layout: a FrameLayout root
 * containing a ComposeView and two FragmentContainerViews. inflate builds the view tree, and bind
 * looks up each child, failing fast when a required view is absent.
 */
package com.norbetra.android.pas.change_route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.pas.change_route.R;

public final class ChangeRouteContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView composeView;

  public final FragmentContainerView contentFragment;

  public final FragmentContainerView mapFragment;

  private ChangeRouteContainerBinding(FrameLayout rootView,
      ComposeView composeView, FragmentContainerView contentFragment,
      FragmentContainerView mapFragment) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.contentFragment = contentFragment;
    this.mapFragment = mapFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChangeRouteContainerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  public static ChangeRouteContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout parameters. The addView
    // below does the attaching and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.change_route_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChangeRouteContainerBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The block is left by break only when a lookup fails. For example, if content_fragment is
    // absent, id still holds R.id.content_fragment and the exception below names that resource.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.content_fragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ChangeRouteContainerBinding((FrameLayout) rootView, composeView, contentFragment,
          mapFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
