/*
 * Wraps a view tree inflated from R.layout.fragment_tutorial_view_pager. It exposes the root, as
 * getRoot and again as clRoot, plus a Guideline, an image view and two text views found by ID.
 * inflate passes the new tree to bind, and bind can also wrap an existing tree; either way a
 * binding is returned only after all four lookups succeed.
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

public final class FragmentTutorialViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guidelineHorizontal60;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentTutorialViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guidelineHorizontal60,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.guidelineHorizontal60 = guidelineHorizontal60;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four ID lookups run in the order guidelineHorizontal60, ivIcon, tvDescription, tvTitle. The
   * first null result breaks out and is reported, and the remaining ones are skipped.
   */
  @NonNull
  public static FragmentTutorialViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing ID can be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.guidelineHorizontal60;
      Guideline guidelineHorizontal60 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal60 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTutorialViewPagerBinding((ConstraintLayout) rootView, clRoot,
          guidelineHorizontal60, ivIcon, tvDescription, tvTitle);
    }
    // Example: if ivIcon is missing, guidelineHorizontal60 was found and id holds R.id.ivIcon, so
    // the message names ivIcon and tvDescription and tvTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
