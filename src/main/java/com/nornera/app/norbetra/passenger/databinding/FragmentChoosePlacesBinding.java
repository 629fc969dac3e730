/*
 * Binds the fragment_choose_places layout to typed fields. inflate builds the tree and passes its
 * root to bind, which locates ten required child views: a back button, a background view, two
 * fragment containers, confirm and done buttons with a frame around the confirm button, a
 * CoordinatorLayout, a toolbar and its wrapper. The ConstraintLayout root also serves as the
 * content field. The holder is immutable once bind returns; a layout missing any required ID makes
 * bind throw with that ID's name.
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

/**
 * Exposes the root twice, as getRoot and as content, alongside ten child views found by ID.
 */
public final class FragmentChoosePlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  /**
   * Declared as plain View, so any widget class carrying the background ID satisfies the lookup.
   */
  @NonNull
  public final View background;

  /**
   * One of two FragmentContainerView fields; the binding only holds the container and adds no
   * fragment to it.
   */
  @NonNull
  public final FragmentContainerView chooseLocationBottomSheet;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final FrameLayout confirmButtonLayout;

  /**
   * This is the same object as rootView, so changes made through content or through getRoot affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final FragmentContainerView inputFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarWrapper;

  private FragmentChoosePlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backButton, @NonNull View background,
      @NonNull FragmentContainerView chooseLocationBottomSheet,
      @NonNull MaterialButton confirmButton, @NonNull FrameLayout confirmButtonLayout,
      @NonNull ConstraintLayout content, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialButton doneButton, @NonNull FragmentContainerView inputFragmentContainer,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout toolbarWrapper) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.background = background;
    this.chooseLocationBottomSheet = chooseLocationBottomSheet;
    this.confirmButton = confirmButton;
    this.confirmButtonLayout = confirmButtonLayout;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.doneButton = doneButton;
    this.inputFragmentContainer = inputFragmentContainer;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation produces no LayoutParams for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attachToParent true must
    // come with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePlacesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first missing view in
    // this order. If both done_button and toolbar are absent, the message names done_button.
    missingId: {
      id = R.id.back_button;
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

      // The root view itself is the "content" layout
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The root has already been cast to ConstraintLayout before this lookup. A root of another
      // type therefore throws ClassCastException even when coordinatorLayout or a later view is
      // also missing.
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

      // rootView is passed both as the root and, through content, as the content field, so both
      // fields refer to one view.
      return new FragmentChoosePlacesBinding((ConstraintLayout) rootView, backButton, background,
          chooseLocationBottomSheet, confirmButton, confirmButtonLayout, content, coordinatorLayout,
          doneButton, inputFragmentContainer, toolbar, toolbarWrapper);
    }
    // getResourceName converts the last attempted ID into package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
