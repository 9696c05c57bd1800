/*
 * Wraps a view tree inflated from R.layout.fragment_subscription_offer and exposes seventeen typed
 * references: the root and sixteen descendants found by ID. inflate builds the tree and passes it
 * to bind, and bind can also be called on an existing tree. bind returns a binding only if every
 * listed ID is found, and otherwise throws an exception naming the first ID it could not find. The
 * private constructor only stores what bind found, and all fields are final, so the set of views
 * is fixed once the binding exists.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;

import io.github.armcha.autolink.AutoLinkTextView;

public final class FragmentSubscriptionOfferBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the object getRoot returns; bind casts it to ConstraintLayout, so
   * the layout's root element must be that type or binding throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ConstraintLayout clPrices;

  @NonNull
  public final ConstraintLayout flProgressBar;

  @NonNull
  public final FrameLayout flWithoutTrial;

  @NonNull
  public final LinearLayoutCompat llFeature1;

  @NonNull
  public final LinearLayoutCompat llFeature2;

  @NonNull
  public final LinearLayoutCompat llFeature3;

  @NonNull
  public final LinearLayoutCompat llFeature4;

  @NonNull
  public final ConstraintLayout llFeatures;

  @NonNull
  public final LinearLayoutCompat llTrial;

  @NonNull
  public final AppCompatTextView tvAnnually;

  @NonNull
  public final AutoLinkTextView tvBottomHint;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvFeaturesHeader;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvWeekly;

  /**
   * Private, so instances come only from bind, which has already null-checked every child; the
   * constructor itself checks nothing.
   */
  private FragmentSubscriptionOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull ConstraintLayout clPrices,
      @NonNull ConstraintLayout flProgressBar, @NonNull FrameLayout flWithoutTrial,
      @NonNull LinearLayoutCompat llFeature1, @NonNull LinearLayoutCompat llFeature2,
      @NonNull LinearLayoutCompat llFeature3, @NonNull LinearLayoutCompat llFeature4,
      @NonNull ConstraintLayout llFeatures, @NonNull LinearLayoutCompat llTrial,
      @NonNull AppCompatTextView tvAnnually, @NonNull AutoLinkTextView tvBottomHint,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvFeaturesHeader,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvWeekly) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.clPrices = clPrices;
    this.flProgressBar = flProgressBar;
    this.flWithoutTrial = flWithoutTrial;
    this.llFeature1 = llFeature1;
    this.llFeature2 = llFeature2;
    this.llFeature3 = llFeature3;
    this.llFeature4 = llFeature4;
    this.llFeatures = llFeatures;
    this.llTrial = llTrial;
    this.tvAnnually = tvAnnually;
    this.tvBottomHint = tvBottomHint;
    this.tvClose = tvClose;
    this.tvFeaturesHeader = tvFeaturesHeader;
    this.tvOldPrice = tvOldPrice;
    this.tvWeekly = tvWeekly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes get no parent to resolve against, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentSubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it;
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentSubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only supplies layout params. With true,
    // LayoutInflater would return the parent instead of the inflated view, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_subscription_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up one at a time in a fixed order and stops at the first missing one, so later
   * IDs are not checked.
   */
  @NonNull
  public static FragmentSubscriptionOfferBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Any break skips the return and goes to the error path below, so the constructor runs only
    // when all sixteen lookups found a view.
    missingId: {
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.clPrices;
      ConstraintLayout clPrices = ViewBindings.findChildViewById(rootView, id);
      if (clPrices == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      ConstraintLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.flWithoutTrial;
      FrameLayout flWithoutTrial = ViewBindings.findChildViewById(rootView, id);
      if (flWithoutTrial == null) {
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

      id = R.id.llTrial;
      LinearLayoutCompat llTrial = ViewBindings.findChildViewById(rootView, id);
      if (llTrial == null) {
        break missingId;
      }

      id = R.id.tvAnnually;
      AppCompatTextView tvAnnually = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnually == null) {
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

      id = R.id.tvOldPrice;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      AppCompatTextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      return new FragmentSubscriptionOfferBinding((ConstraintLayout) rootView, btnBuy, clPrices,
          flProgressBar, flWithoutTrial, llFeature1, llFeature2, llFeature3, llFeature4, llFeatures,
          llTrial, tvAnnually, tvBottomHint, tvClose, tvFeaturesHeader, tvOldPrice, tvWeekly);
    }
    // Example: if tvClose is absent, the twelve lookups before it succeed and id equals
    // R.id.tvClose. The message then ends with its resource name in package:type/entry form, and
    // tvFeaturesHeader, tvOldPrice and tvWeekly are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
