/*
 * Binds the splash layout, R.layout.fragment_splash, to typed references for a start button, a
 * horizontal guideline, a logo image and a title text. inflate builds the tree and passes it to
 * bind, which finds each view by id and builds the instance through the private constructor. If
 * any id is missing, bind throws and names the first one it could not find.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and is not drawn. It is
   * still looked up and checked like the other views.
   */
  @NonNull
  public final Guideline guidelineHorizontal70;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvSplashTitle;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull Guideline guidelineHorizontal70,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvSplashTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.guidelineHorizontal70 = guidelineHorizontal70;
    this.ivLogo = ivLogo;
    this.tvSplashTitle = tvSplashTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches with addView only when asked, so the returned
    // root is always the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If btnStart is found but guidelineHorizontal70 is not, id stays R.id.guidelineHorizontal70
    // at the break and the message names that view. ivLogo and tvSplashTitle are then never looked
    // up.
    missingId: {
      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal70;
      Guideline guidelineHorizontal70 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal70 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvSplashTitle;
      AppCompatTextView tvSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, btnStart, guidelineHorizontal70,
          ivLogo, tvSplashTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
