/*
 * Binds the settings screen layout to typed view references. Either inflate overload builds the
 * tree from R.layout.fragment_settings and hands it to bind, which looks up 27 child views by id
 * in a fixed order and passes them, with the root, to the private constructor. Callers reach the
 * root through getRoot and each child through a final public field that is set once. bind either
 * returns a binding with every view present or throws on the first id it cannot find, so no
 * binding ever holds a null field.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;

/**
 * Implements ViewBinding so code that accepts any binding can get the root view through getRoot.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that type, so a layout with
   * any other root class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCancelSubscription;

  @NonNull
  public final CardView cvFaq;

  @NonNull
  public final CardView cvGetPro;

  @NonNull
  public final CardView cvGuides;

  @NonNull
  public final CardView cvOurSite;

  @NonNull
  public final CardView cvPersonalAds;

  @NonNull
  public final CardView cvPrivacy;

  @NonNull
  public final CardView cvRate;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final CardView cvTerms;

  @NonNull
  public final AppCompatImageButton ibBack;

  /**
   * Held as AppCompatTextView, and bind looks it up with that type, so the view under this id must
   * be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView ibGetPro;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCancelSubscription;

  @NonNull
  public final AppCompatTextView tvFaq;

  @NonNull
  public final AppCompatTextView tvGetPro;

  @NonNull
  public final AppCompatTextView tvGuides;

  @NonNull
  public final AppCompatTextView tvOurSite;

  @NonNull
  public final AppCompatTextView tvPersonalAds;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvRateUs;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. Many
   * parameters share a type, so the order here must match the argument list in bind's return
   * statement; a swap would still compile.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCancelSubscription, @NonNull CardView cvFaq, @NonNull CardView cvGetPro,
      @NonNull CardView cvGuides, @NonNull CardView cvOurSite, @NonNull CardView cvPersonalAds,
      @NonNull CardView cvPrivacy, @NonNull CardView cvRate, @NonNull CardView cvShare,
      @NonNull CardView cvSupport, @NonNull CardView cvTerms,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatTextView ibGetPro,
      @NonNull LinearLayoutCompat llToolbar, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvCancelSubscription, @NonNull AppCompatTextView tvFaq,
      @NonNull AppCompatTextView tvGetPro, @NonNull AppCompatTextView tvGuides,
      @NonNull AppCompatTextView tvOurSite, @NonNull AppCompatTextView tvPersonalAds,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvRateUs,
      @NonNull AppCompatTextView tvShareTitle, @NonNull AppCompatTextView tvSupport,
      @NonNull AppCompatTextView tvTermsOfUse, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cvCancelSubscription = cvCancelSubscription;
    this.cvFaq = cvFaq;
    this.cvGetPro = cvGetPro;
    this.cvGuides = cvGuides;
    this.cvOurSite = cvOurSite;
    this.cvPersonalAds = cvPersonalAds;
    this.cvPrivacy = cvPrivacy;
    this.cvRate = cvRate;
    this.cvShare = cvShare;
    this.cvSupport = cvSupport;
    this.cvTerms = cvTerms;
    this.ibBack = ibBack;
    this.ibGetPro = ibGetPro;
    this.llToolbar = llToolbar;
    this.scrollView = scrollView;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvFaq = tvFaq;
    this.tvGetPro = tvGetPro;
    this.tvGuides = tvGuides;
    this.tvOurSite = tvOurSite;
    this.tvPersonalAds = tvPersonalAds;
    this.tvPrivacy = tvPrivacy;
    this.tvRateUs = tvRateUs;
    this.tvShareTitle = tvShareTitle;
    this.tvSupport = tvSupport;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container;
    // the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent. The parent is still passed so the root's layout params are generated for that
    // container.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null. The view is added before bind runs,
      // so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id among the root's descendants. The assignment to a typed local also
   * checks the view's class, so a view of the wrong type throws ClassCastException instead of
   * being reported as missing.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if cvCancelSubscription and cvFaq are found but cvGetPro is not, id still holds
    // R.id.cvGetPro at the break, so the error names cvGetPro. Ids after the first miss are never
    // looked up.
    missingId: {
      id = R.id.cvCancelSubscription;
      CardView cvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvCancelSubscription == null) {
        break missingId;
      }

      id = R.id.cvFaq;
      CardView cvFaq = ViewBindings.findChildViewById(rootView, id);
      if (cvFaq == null) {
        break missingId;
      }

      id = R.id.cvGetPro;
      CardView cvGetPro = ViewBindings.findChildViewById(rootView, id);
      if (cvGetPro == null) {
        break missingId;
      }

      id = R.id.cvGuides;
      CardView cvGuides = ViewBindings.findChildViewById(rootView, id);
      if (cvGuides == null) {
        break missingId;
      }

      id = R.id.cvOurSite;
      CardView cvOurSite = ViewBindings.findChildViewById(rootView, id);
      if (cvOurSite == null) {
        break missingId;
      }

      id = R.id.cvPersonalAds;
      CardView cvPersonalAds = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalAds == null) {
        break missingId;
      }

      id = R.id.cvPrivacy;
      CardView cvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cvPrivacy == null) {
        break missingId;
      }

      id = R.id.cvRate;
      CardView cvRate = ViewBindings.findChildViewById(rootView, id);
      if (cvRate == null) {
        break missingId;
      }

      id = R.id.cvShare;
      CardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.cvSupport;
      CardView cvSupport = ViewBindings.findChildViewById(rootView, id);
      if (cvSupport == null) {
        break missingId;
      }

      id = R.id.cvTerms;
      CardView cvTerms = ViewBindings.findChildViewById(rootView, id);
      if (cvTerms == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibGetPro;
      AppCompatTextView ibGetPro = ViewBindings.findChildViewById(rootView, id);
      if (ibGetPro == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCancelSubscription;
      AppCompatTextView tvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscription == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      AppCompatTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvGetPro;
      AppCompatTextView tvGetPro = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPro == null) {
        break missingId;
      }

      id = R.id.tvGuides;
      AppCompatTextView tvGuides = ViewBindings.findChildViewById(rootView, id);
      if (tvGuides == null) {
        break missingId;
      }

      id = R.id.tvOurSite;
      AppCompatTextView tvOurSite = ViewBindings.findChildViewById(rootView, id);
      if (tvOurSite == null) {
        break missingId;
      }

      id = R.id.tvPersonalAds;
      AppCompatTextView tvPersonalAds = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAds == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      AppCompatTextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      AppCompatTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      AppCompatTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have succeeded. The cast of rootView is the last check
      // that can fail.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, cvCancelSubscription, cvFaq,
          cvGetPro, cvGuides, cvOurSite, cvPersonalAds, cvPrivacy, cvRate, cvShare, cvSupport,
          cvTerms, ibBack, ibGetPro, llToolbar, scrollView, tvCancelSubscription, tvFaq, tvGetPro,
          tvGuides, tvOurSite, tvPersonalAds, tvPrivacy, tvRateUs, tvShareTitle, tvSupport,
          tvTermsOfUse, tvToolbarTitle);
    }
    // getResourceName turns the integer id into its full resource name in package:type/entry form,
    // so the message identifies the view. It throws Resources.NotFoundException if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, during inflate or bind, rather than later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
