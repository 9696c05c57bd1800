/*
 * Binds the fragment_mannual_connect layout to ten typed, final view fields plus its
 * ConstraintLayout root. The inflate overloads inflate the layout resource without letting the
 * inflater attach it, optionally add it to the parent themselves, and pass the root to bind. bind
 * checks each id in a fixed order and reports the first absent one by resource name in a
 * NullPointerException. Only when all ids are found does it call the private constructor, which
 * stores the views without further checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMannualConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatTextView ibGetPro;

  @NonNull
  public final AppCompatImageButton ibSettings;

  @NonNull
  public final AppCompatImageView ivManualConnect;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final AppCompatTextView tvBluetoothStatus;

  @NonNull
  public final AppCompatTextView tvFindDeviceTitle;

  @NonNull
  public final AppCompatTextView tvManualConnect;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Only bind calls this, after confirming every argument non-null. The parameter order must match
   * the order in which bind passes the views.
   */
  private FragmentMannualConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatTextView ibGetPro, @NonNull AppCompatImageButton ibSettings,
      @NonNull AppCompatImageView ivManualConnect, @NonNull LinearLayoutCompat llToolbar,
      @NonNull AppCompatTextView tvBluetoothStatus, @NonNull AppCompatTextView tvFindDeviceTitle,
      @NonNull AppCompatTextView tvManualConnect, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ibBack = ibBack;
    this.ibGetPro = ibGetPro;
    this.ibSettings = ibSettings;
    this.ivManualConnect = ivManualConnect;
    this.llToolbar = llToolbar;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvFindDeviceTitle = tvFindDeviceTitle;
    this.tvManualConnect = tvManualConnect;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMannualConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMannualConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed just for layout params. With attachToRoot true the inflater would return
    // parent, and bind would then look for the ids in, and cast, the parent instead.
    View root = inflater.inflate(R.layout.fragment_mannual_connect, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only a null lookup result breaks out to the error path. A view with one of these ids but of
   * another class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentMannualConnectBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Any break leaves the block past the return, so the code below runs with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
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

      id = R.id.ivManualConnect;
      AppCompatImageView ivManualConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivManualConnect == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // Example: without tvBluetoothStatus, six views are found and id becomes
      // R.id.tvBluetoothStatus. The break then fires and the message names that id;
      // tvFindDeviceTitle and the views after it are never searched.
      id = R.id.tvBluetoothStatus;
      AppCompatTextView tvBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.tvFindDeviceTitle;
      AppCompatTextView tvFindDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvManualConnect;
      AppCompatTextView tvManualConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvManualConnect == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout's top-level view is not a ConstraintLayout.
      return new FragmentMannualConnectBinding((ConstraintLayout) rootView, btnStart, ibBack,
          ibGetPro, ibSettings, ivManualConnect, llToolbar, tvBluetoothStatus, tvFindDeviceTitle,
          tvManualConnect, tvToolbarTitle);
    }
    // getResourceName maps the failed id to its package:type/entry name, so the error identifies
    // the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
