/*
 * Binds R.layout.pro_banner, whose only exposed view is its FrameLayout root, returned both by
 * getRoot and as flBanner. bind looks up no children, so it fails only on a null root or a root
 * that is not a FrameLayout.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.scanner.finder.auto.connect.R;

public final class ProBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  private ProBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBanner) {
    this.rootView = rootView;
    this.flBanner = flBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the FrameLayout itself. Attaching is done by hand next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pro_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProBannerBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null root throws with the message "rootView" instead of
    // yielding a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    FrameLayout flBanner = (FrameLayout) rootView;

    return new ProBannerBinding((FrameLayout) rootView, flBanner);
  }
}
