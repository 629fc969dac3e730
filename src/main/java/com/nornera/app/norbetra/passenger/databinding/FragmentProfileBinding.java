/*
 * Binds the profile screen's layout to typed view references. inflate turns
 * R.layout.fragment_profile into a view tree, and bind looks up fourteen child views by ID and
 * passes them with the root to the private constructor. A binding is created only when every
 * listed view was found, so every public field is non-null and one missing view fails the whole
 * bind. The root must be a CoordinatorLayout, which getRoot returns.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.view.ListItem;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListItem appAppearanceItem;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ListItem appLanguageItem;

  @NonNull
  public final ListItem emailItem;

  @NonNull
  public final TextView favoritePlacesTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ListItem nameItem;

  @NonNull
  public final ComposeView namedPlaces;

  @NonNull
  public final TextView personalInfoTitle;

  @NonNull
  public final ListItem phoneNumberItem;

  @NonNull
  public final TextView preferencesTitle;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ListItem signOutItem;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListItem appAppearanceItem, @NonNull AppBarLayout appBar,
      @NonNull ListItem appLanguageItem, @NonNull ListItem emailItem,
      @NonNull TextView favoritePlacesTitle, @NonNull Guideline guideline,
      @NonNull ListItem nameItem, @NonNull ComposeView namedPlaces,
      @NonNull TextView personalInfoTitle, @NonNull ListItem phoneNumberItem,
      @NonNull TextView preferencesTitle, @NonNull ImageView profileImage,
      @NonNull ListItem signOutItem, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appAppearanceItem = appAppearanceItem;
    this.appBar = appBar;
    this.appLanguageItem = appLanguageItem;
    this.emailItem = emailItem;
    this.favoritePlacesTitle = favoritePlacesTitle;
    this.guideline = guideline;
    this.nameItem = nameItem;
    this.namedPlaces = namedPlaces;
    this.personalInfoTitle = personalInfoTitle;
    this.phoneNumberItem = phoneNumberItem;
    this.preferencesTitle = preferencesTitle;
    this.profileImage = profileImage;
    this.signOutItem = signOutItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than the parent, while a
    // non-null parent still shapes the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated and inflates nothing itself.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the ID of the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it; a full pass
    // never reaches that path because the last step returns.
    missingId: {
      id = R.id.app_appearance_item;
      ListItem appAppearanceItem = ViewBindings.findChildViewById(rootView, id);
      if (appAppearanceItem == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss: if app_appearance_item is
      // found but app_bar is not, id is left at R.id.app_bar and only that view is reported, even
      // when later views are also absent.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_language_item;
      ListItem appLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (appLanguageItem == null) {
        break missingId;
      }

      id = R.id.email_item;
      ListItem emailItem = ViewBindings.findChildViewById(rootView, id);
      if (emailItem == null) {
        break missingId;
      }

      id = R.id.favorite_places_title;
      TextView favoritePlacesTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlacesTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.name_item;
      ListItem nameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.named_places;
      ComposeView namedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (namedPlaces == null) {
        break missingId;
      }

      id = R.id.personal_info_title;
      TextView personalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoTitle == null) {
        break missingId;
      }

      id = R.id.phone_number_item;
      ListItem phoneNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberItem == null) {
        break missingId;
      }

      id = R.id.preferences_title;
      TextView preferencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferencesTitle == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.sign_out_item;
      ListItem signOutItem = ViewBindings.findChildViewById(rootView, id);
      if (signOutItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, appAppearanceItem, appBar,
          appLanguageItem, emailItem, favoritePlacesTitle, guideline, nameItem, namedPlaces,
          personalInfoTitle, phoneNumberItem, preferencesTitle, profileImage, signOutItem, toolbar);
    }
    // Turns the numeric ID into its full resource name, package, type and entry, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
