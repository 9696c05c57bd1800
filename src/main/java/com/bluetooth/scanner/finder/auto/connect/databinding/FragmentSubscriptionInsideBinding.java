/*
 * Binds the subscription layout, R.layout.fragment_subscription_inside, to typed references: a
 * buy-trial button, the month and year containers and their text views, a progress container, a
 * logo, four feature rows and their container, a close text, a header and a link-aware hint text.
 * inflate produces the tree, and bind resolves all 17 child ids in a fixed order. It builds the
 * instance through the private constructor only when every one is present. Fields are final and
 * set once, so each binding refers to one view tree for its whole life.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;

import io.github.armcha.autolink.AutoLinkTextView;

public final class FragmentSubscriptionInsideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyTrial;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clYear;

  /**
   * Typed as ConstraintLayout, so bind's typed lookup requires the view under this id to be a
   * ConstraintLayout or a subclass. A view of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flProgressBar;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llFeature1;

  @NonNull
  public final LinearLayoutCompat llFeature2;

  @NonNull
  public final LinearLayoutCompat llFeature3;

  @NonNull
  public final LinearLayoutCompat llFeature4;

  /**
   * Held as ConstraintLayout, not LinearLayoutCompat like the four rows. The view under this id
   * must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llFeatures;

  /**
   * Typed as AutoLinkTextView from the io.github.armcha.autolink library, so the layout must
   * declare that class for this id. Any other text view type makes bind throw ClassCastException.
   */
  @NonNull
  public final AutoLinkTextView tvBottomHint;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvFeaturesHeader;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvMonthDaily;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final AppCompatTextView tvYearDaily;

  /**
   * Private, so instances are built only by bind once all 17 views are found. Several parameters
   * share the ConstraintLayout and AppCompatTextView types, so their order must match bind's
   * return statement exactly; a swap would compile and bind views to the wrong fields.
   */
  private FragmentSubscriptionInsideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyTrial, @NonNull ConstraintLayout clMonth,
      @NonNull ConstraintLayout clYear, @NonNull ConstraintLayout flProgressBar,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llFeature1,
      @NonNull LinearLayoutCompat llFeature2, @NonNull LinearLayoutCompat llFeature3,
      @NonNull LinearLayoutCompat llFeature4, @NonNull ConstraintLayout llFeatures,
      @NonNull AutoLinkTextView tvBottomHint, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvFeaturesHeader, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvMonthDaily, @NonNull AppCompatTextView tvYear,
      @NonNull AppCompatTextView tvYearDaily) {
    this.rootView = rootView;
    this.btnBuyTrial = btnBuyTrial;
    this.clMonth = clMonth;
    this.clYear = clYear;
    this.flProgressBar = flProgressBar;
    this.ivLogo = ivLogo;
    this.llFeature1 = llFeature1;
    this.llFeature2 = llFeature2;
    this.llFeature3 = llFeature3;
    this.llFeature4 = llFeature4;
    this.llFeatures = llFeatures;
    this.tvBottomHint = tvBottomHint;
    this.tvClose = tvClose;
    this.tvFeaturesHeader = tvFeaturesHeader;
    this.tvMonth = tvMonth;
    this.tvMonthDaily = tvMonthDaily;
    this.tvYear = tvYear;
    this.tvYearDaily = tvYearDaily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionInsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params;
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root. The parent is
    // passed only so layout params are generated for it.
    View root = inflater.inflate(R.layout.fragment_subscription_inside, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is added before bind, so
      // it remains in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionInsideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if btnBuyTrial, clMonth and clYear are found but flProgressBar is not, the
    // break leaves id at R.id.flProgressBar and the error names that view. The remaining 13 ids
    // are never looked up.
    missingId: {
      id = R.id.btnBuyTrial;
      MaterialButton btnBuyTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTrial == null) {
        break missingId;
      }

      id = R.id.clMonth;
      ConstraintLayout clMonth = ViewBindings.findChildViewById(rootView, id);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.clYear;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      ConstraintLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llFeature1;
      LinearLayoutCompat llFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature1 == null) {
        break missingId;
      }

      id = R.id.llFeature2;
      LinearLayoutCompat llFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature2 == null) {
        break missingId;
      }

      id = R.id.llFeature3;
      LinearLayoutCompat llFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature3 == null) {
        break missingId;
      }

      id = R.id.llFeature4;
      LinearLayoutCompat llFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature4 == null) {
        break missingId;
      }

      id = R.id.llFeatures;
      ConstraintLayout llFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llFeatures == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      AutoLinkTextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvFeaturesHeader;
      AppCompatTextView tvFeaturesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesHeader == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthDaily;
      AppCompatTextView tvMonthDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDaily == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYearDaily;
      AppCompatTextView tvYearDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDaily == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed. The cast still throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentSubscriptionInsideBinding((ConstraintLayout) rootView, btnBuyTrial, clMonth,
          clYear, flProgressBar, ivLogo, llFeature1, llFeature2, llFeature3, llFeature4, llFeatures,
          tvBottomHint, tvClose, tvFeaturesHeader, tvMonth, tvMonthDaily, tvYear, tvYearDaily);
    }
    // getResourceName converts the id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
