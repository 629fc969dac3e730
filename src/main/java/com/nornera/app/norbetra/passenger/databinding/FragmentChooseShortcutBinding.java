/*
 * Holds typed references to the views of the fragment_choose_shortcut layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind, and both paths end in bind. bind looks up all
 * eleven child views by id and passes them to the private constructor. If any lookup returns null,
 * bind stops at that view and throws with its resource name, so a binding exists only when every
 * view was found.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbetra.android.core.map.CustomMapView;

public final class FragmentChooseShortcutBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it receives to ConstraintLayout, so getRoot
   * returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final View background;

  @NonNull
  public final FragmentContainerView chooseLocationBottomSheet;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final FrameLayout confirmButtonLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final FragmentContainerView inputFragmentContainer;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarWrapper;

  /**
   * Private, so instances come only from bind after every reference has been checked for null; the
   * fields are final and set once here.
   */
  private FragmentChooseShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backButton, @NonNull View background,
      @NonNull FragmentContainerView chooseLocationBottomSheet,
      @NonNull MaterialButton confirmButton, @NonNull FrameLayout confirmButtonLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton doneButton,
      @NonNull FragmentContainerView inputFragmentContainer, @NonNull CustomMapView mapView,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout toolbarWrapper) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.background = background;
    this.chooseLocationBottomSheet = chooseLocationBottomSheet;
    this.confirmButton = confirmButton;
    this.confirmButtonLayout = confirmButtonLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.doneButton = doneButton;
    this.inputFragmentContainer = inputFragmentContainer;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and nothing is
   * attached.
   */
  @NonNull
  public static FragmentChooseShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With false it
    // returns the layout's own root rather than the parent, which is the view bind needs, while a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_choose_shortcut, parent, false);
    // Attaching is done by hand after inflation, so the same root view both joins the parent and
    // gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view under rootView in a fixed order. The root itself must be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentChooseShortcutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; reaching the
    // return inside it means all eleven views were found. For example, if back_button is found but
    // background is not, the block is left with id equal to R.id.background, and the message names
    // that resource.
    missingId: {
      id = R.id.back_button;
      // findChildViewById looks only among rootView's children and their descendants, and returns
      // null when nothing matches.
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.choose_location_bottom_sheet;
      FragmentContainerView chooseLocationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocationBottomSheet == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_layout;
      FrameLayout confirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.input_fragment_container;
      FragmentContainerView inputFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFragmentContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_wrapper;
      ConstraintLayout toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      // Every lookup succeeded, and the locals are handed to the constructor in its parameter
      // order.
      return new FragmentChooseShortcutBinding((ConstraintLayout) rootView, backButton, background,
          chooseLocationBottomSheet, confirmButton, confirmButtonLayout, coordinatorLayout,
          doneButton, inputFragmentContainer, mapView, toolbar, toolbarWrapper);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need no try block, and a layout
    // missing a required view fails here at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
