/*
 * Wraps a view tree inflated from R.layout.fragment_tutorial. It exposes the root twice, as
 * getRoot and clRoot, and six descendants found by ID: two buttons, a DotsIndicator, a Guideline,
 * an image button and a ViewPager2. inflate builds the tree and hands it to bind, which fills the
 * private constructor only after every lookup succeeds. bind throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatImageButton btnPrev;

  /**
   * The same object as rootView; bind takes it by cast, not by ID lookup, so it has no null check
   * of its own.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final Guideline guidelineHorizontal60;

  @NonNull
  public final AppCompatImageButton ibSkip;

  @NonNull
  public final ViewPager2 vpTutorial;

  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull AppCompatImageButton btnPrev,
      @NonNull ConstraintLayout clRoot, @NonNull DotsIndicator dotsIndicator,
      @NonNull Guideline guidelineHorizontal60, @NonNull AppCompatImageButton ibSkip,
      @NonNull ViewPager2 vpTutorial) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.clRoot = clRoot;
    this.dotsIndicator = dotsIndicator;
    this.guidelineHorizontal60 = guidelineHorizontal60;
    this.ibSkip = ibSkip;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand, and needs a non-null
    // parent, so that root stays the inflated view that bind searches.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnNext, btnPrev, dotsIndicator, guidelineHorizontal60, ibSkip and vpTutorial in that
   * order and stops at the first missing one.
   */
  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return, so reaching the constructor means all six lookups returned a
    // view.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      AppCompatImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      // The cast runs after the btnNext and btnPrev lookups, so a missing one of those is reported
      // before a root of the wrong type causes a ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal60;
      Guideline guidelineHorizontal60 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal60 == null) {
        break missingId;
      }

      id = R.id.ibSkip;
      AppCompatImageButton ibSkip = ViewBindings.findChildViewById(rootView, id);
      if (ibSkip == null) {
        break missingId;
      }

      id = R.id.vpTutorial;
      ViewPager2 vpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorial == null) {
        break missingId;
      }

      return new FragmentTutorialBinding((ConstraintLayout) rootView, btnNext, btnPrev, clRoot,
          dotsIndicator, guidelineHorizontal60, ibSkip, vpTutorial);
    }
    // Example: if vpTutorial is missing, the five lookups before it succeed, id still holds
    // R.id.vpTutorial, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
