/*
 * Binds the fragment_device_connect layout: a toolbar with back, get-pro, settings and title
 * views, a device type icon and label, a find-device title, a warning card and a find button. The
 * inflate overloads inflate the layout and forward the root to bind. bind resolves the ten
 * children by id and returns an instance only when all of them are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The root is kept private behind getRoot; the ten child views are public final fields set once by
 * the private constructor.
 */
public final class FragmentDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnFind;

  @NonNull
  public final MaterialCardView cvWarning;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatTextView ibGetPro;

  @NonNull
  public final AppCompatImageButton ibSettings;

  @NonNull
  public final AppCompatImageView ivDeviceType;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  @NonNull
  public final AppCompatTextView tvFindDeviceTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private FragmentDeviceConnectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnFind, @NonNull MaterialCardView cvWarning,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatTextView ibGetPro,
      @NonNull AppCompatImageButton ibSettings, @NonNull AppCompatImageView ivDeviceType,
      @NonNull LinearLayoutCompat llToolbar, @NonNull AppCompatTextView tvDeviceType,
      @NonNull AppCompatTextView tvFindDeviceTitle, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.cvWarning = cvWarning;
    this.ibBack = ibBack;
    this.ibGetPro = ibGetPro;
    this.ibSettings = ibSettings;
    this.ivDeviceType = ivDeviceType;
    this.llToolbar = llToolbar;
    this.tvDeviceType = tvDeviceType;
    this.tvFindDeviceTitle = tvFindDeviceTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root given to bind, typed as LinearLayoutCompat instead of plain View.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step rather than done by the inflater. When attachToParent is
    // true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConnectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // btnFind is looked up first, so a root that holds none of these ids reports btnFind. Because
    // id is set before each lookup, a failure at ibSettings, for example, leaves id at
    // R.id.ibSettings and skips the last four lookups.
    missingId: {
      id = R.id.btnFind;
      MaterialButton btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.cvWarning;
      MaterialCardView cvWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvWarning == null) {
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

      id = R.id.ivDeviceType;
      AppCompatImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      AppCompatTextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvFindDeviceTitle;
      AppCompatTextView tvFindDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException once all ten lookups have passed.
      return new FragmentDeviceConnectBinding((LinearLayoutCompat) rootView, btnFind, cvWarning,
          ibBack, ibGetPro, ibSettings, ivDeviceType, llToolbar, tvDeviceType, tvFindDeviceTitle,
          tvToolbarTitle);
    }
    // Only a break reaches this point, since the block returns on success. The id is turned into
    // its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
