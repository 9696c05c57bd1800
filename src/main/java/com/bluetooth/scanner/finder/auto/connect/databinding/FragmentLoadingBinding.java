/*
 * Binds the fragment_loading layout, whose top-level ConstraintLayout is exposed both as the root
 * and as clRoot, plus one required FrameLayout child. inflate builds the tree and passes it to
 * bind, which throws if the FrameLayout is absent and otherwise constructs the binding.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flInterLoading;

  private FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flInterLoading) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flInterLoading = flInterLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // The root view itself is the clRoot layout.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.fl_inter_loading;
      // Only fl_inter_loading is searched for; clRoot needs no lookup because it is the root. The
      // cast above throws ClassCastException before any lookup if the root is some other type.
      FrameLayout flInterLoading = ViewBindings.findChildViewById(rootView, id);
      if (flInterLoading == null) {
        break missingId;
      }

      // rootView and clRoot receive the same object.
      return new FragmentLoadingBinding((ConstraintLayout) rootView, clRoot, flInterLoading);
    }
    // Reached only when the FrameLayout is absent. The message names fl_inter_loading through its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
