/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree, and bind looks up
 * four required children by id and stores them with the root ConstraintLayout. The lookup stops at
 * the first child it cannot find and throws an exception naming that id, so any binding returned
 * has every field non-null. Callers use getRoot as the content view and reach the banner frames,
 * the navigation host and the bottom navigation through the public fields.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flShowAd;

  @NonNull
  public final FragmentContainerView navHostNavigation;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBanner,
      @NonNull FrameLayout flShowAd, @NonNull FragmentContainerView navHostNavigation,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.flShowAd = flShowAd;
    this.navHostNavigation = navHostNavigation;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the add is done
    // by hand below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the error path after the labeled block can name the
    // missing child.
    int id;
    // Each break skips the constructor call and falls through to the exception below.
    missingId: {
      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.flShowAd;
      FrameLayout flShowAd = ViewBindings.findChildViewById(rootView, id);
      if (flShowAd == null) {
        break missingId;
      }

      id = R.id.navHostNavigation;
      FragmentContainerView navHostNavigation = ViewBindings.findChildViewById(rootView, id);
      if (navHostNavigation == null) {
        break missingId;
      }

      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, flBanner, flShowAd,
          navHostNavigation, navView);
    }
    // For example, if flShowAd is absent, id still equals R.id.flShowAd and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
