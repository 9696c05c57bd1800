/*
 * Binds the views of the fragment_connected_device layout to eighteen typed public fields plus a
 * private root. The inflate overloads create the view tree and then call bind. bind looks up each
 * child id in turn and stops at the first one it cannot find, reporting that id by its resource
 * name. When every lookup succeeds, the private constructor stores the views unchanged, and
 * getRoot hands back the root for the caller to display. The binding holds no state beyond these
 * final references, so the fields stay valid only as long as this view tree is in use.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentConnectedDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final MaterialCardView cvFindNewDevices;

  @NonNull
  public final MaterialCardView cvManualConnect;

  @NonNull
  public final AppCompatImageButton ibBack;

  /**
   * Typed as AppCompatTextView, so the view carrying this id in the layout must be a text view for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView ibGetPro;

  @NonNull
  public final AppCompatImageButton ibSettings;

  @NonNull
  public final AppCompatImageView ivFindNewDevices;

  @NonNull
  public final AppCompatImageView ivManual;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final RecyclerView rvConnectedDevices;

  @NonNull
  public final AppCompatTextView tvFindNewDescr;

  @NonNull
  public final AppCompatTextView tvFindNewDevices;

  @NonNull
  public final AppCompatTextView tvManual;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvNoConnectedDevices;

  @NonNull
  public final AppCompatTextView tvRecommendationDescr;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Stores the root and all eighteen views as given; it is reached only from bind, after each
   * lookup has returned a non-null view.
   */
  private FragmentConnectedDeviceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnConnect, @NonNull MaterialCardView cvFindNewDevices,
      @NonNull MaterialCardView cvManualConnect, @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatTextView ibGetPro, @NonNull AppCompatImageButton ibSettings,
      @NonNull AppCompatImageView ivFindNewDevices, @NonNull AppCompatImageView ivManual,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llToolbar,
      @NonNull RecyclerView rvConnectedDevices, @NonNull AppCompatTextView tvFindNewDescr,
      @NonNull AppCompatTextView tvFindNewDevices, @NonNull AppCompatTextView tvManual,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvNoConnectedDevices,
      @NonNull AppCompatTextView tvRecommendationDescr, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.cvFindNewDevices = cvFindNewDevices;
    this.cvManualConnect = cvManualConnect;
    this.ibBack = ibBack;
    this.ibGetPro = ibGetPro;
    this.ibSettings = ibSettings;
    this.ivFindNewDevices = ivFindNewDevices;
    this.ivManual = ivManual;
    this.llContent = llContent;
    this.llToolbar = llToolbar;
    this.rvConnectedDevices = rvConnectedDevices;
    this.tvFindNewDescr = tvFindNewDescr;
    this.tvFindNewDevices = tvFindNewDevices;
    this.tvManual = tvManual;
    this.tvMore = tvMore;
    this.tvNoConnectedDevices = tvNoConnectedDevices;
    this.tvRecommendationDescr = tvRecommendationDescr;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes that depend on a parent are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true, so inflate returns the
    // layout root itself, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_connected_device, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception is
      // thrown with the root already sitting inside parent. parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the same order as the constructor's parameters. Once one returns null, the
    // views after it are never looked up.
    missingId: {
      id = R.id.btnConnect;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id but of another class throws ClassCastException instead of reaching the missing-id
      // branch.
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.cvFindNewDevices;
      MaterialCardView cvFindNewDevices = ViewBindings.findChildViewById(rootView, id);
      if (cvFindNewDevices == null) {
        break missingId;
      }

      id = R.id.cvManualConnect;
      MaterialCardView cvManualConnect = ViewBindings.findChildViewById(rootView, id);
      if (cvManualConnect == null) {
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

      id = R.id.ibSettings;
      AppCompatImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.ivFindNewDevices;
      AppCompatImageView ivFindNewDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivFindNewDevices == null) {
        break missingId;
      }

      id = R.id.ivManual;
      AppCompatImageView ivManual = ViewBindings.findChildViewById(rootView, id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rvConnectedDevices;
      // Only the RecyclerView itself is bound here; this class does not touch its adapter or
      // layout manager.
      RecyclerView rvConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvConnectedDevices == null) {
        break missingId;
      }

      id = R.id.tvFindNewDescr;
      AppCompatTextView tvFindNewDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNewDescr == null) {
        break missingId;
      }

      id = R.id.tvFindNewDevices;
      AppCompatTextView tvFindNewDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNewDevices == null) {
        break missingId;
      }

      id = R.id.tvManual;
      AppCompatTextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNoConnectedDevices;
      AppCompatTextView tvNoConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnectedDevices == null) {
        break missingId;
      }

      id = R.id.tvRecommendationDescr;
      AppCompatTextView tvRecommendationDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationDescr == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat means bind works only on a root of that type; any other root
      // throws ClassCastException after all eighteen lookups have passed.
      return new FragmentConnectedDeviceBinding((LinearLayoutCompat) rootView, btnConnect,
          cvFindNewDevices, cvManualConnect, ibBack, ibGetPro, ibSettings, ivFindNewDevices,
          ivManual, llContent, llToolbar, rvConnectedDevices, tvFindNewDescr, tvFindNewDevices,
          tvManual, tvMore, tvNoConnectedDevices, tvRecommendationDescr, tvToolbarTitle);
    }
    // Example: a layout lacking only tvMore passes the first fourteen checks and then breaks with
    // id equal to R.id.tvMore, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever gets a binding whose @NonNull fields are
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
