/*
 * Holds typed references to the views of the fragment_details_control layout: a toolbar with back,
 * get-pro and title views, plus three rows that each pair a RelativeLayout with a switch and a
 * title text. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root to bind directly. bind looks up all thirteen
 * children by id in a fixed order and builds the instance only when every one is found, so each
 * public field is non-null for the life of the instance.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;

/**
 * The root is private and reached through getRoot, while the child views are public final fields
 * assigned once in the private constructor, so instances come only from bind.
 */
public final class FragmentDetailsControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatTextView ibGetPro;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final RelativeLayout rlControl1;

  @NonNull
  public final RelativeLayout rlControl2;

  @NonNull
  public final RelativeLayout rlControl3;

  @NonNull
  public final SwitchCompat swControl1;

  @NonNull
  public final SwitchCompat swControl2;

  @NonNull
  public final SwitchCompat swControl3;

  @NonNull
  public final AppCompatTextView tvTitleControl1;

  @NonNull
  public final AppCompatTextView tvTitleControl2;

  @NonNull
  public final AppCompatTextView tvTitleControl3;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private FragmentDetailsControlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatTextView ibGetPro,
      @NonNull LinearLayoutCompat llToolbar, @NonNull RelativeLayout rlControl1,
      @NonNull RelativeLayout rlControl2, @NonNull RelativeLayout rlControl3,
      @NonNull SwitchCompat swControl1, @NonNull SwitchCompat swControl2,
      @NonNull SwitchCompat swControl3, @NonNull AppCompatTextView tvTitleControl1,
      @NonNull AppCompatTextView tvTitleControl2, @NonNull AppCompatTextView tvTitleControl3,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibGetPro = ibGetPro;
    this.llToolbar = llToolbar;
    this.rlControl1 = rlControl1;
    this.rlControl2 = rlControl2;
    this.rlControl3 = rlControl3;
    this.swControl1 = swControl1;
    this.swControl2 = swControl2;
    this.swControl3 = swControl3;
    this.tvTitleControl1 = tvTitleControl1;
    this.tvTitleControl2 = tvTitleControl2;
    this.tvTitleControl3 = tvTitleControl3;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat that bind was given, typed more narrowly than the View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentDetailsControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, while a non-null parent
    // still supplies layout params. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_details_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout lacking any of the bound ids fails here with the
    // exception built at the end of bind.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still holds the missing view's id. For example, if ibBack and ibGetPro are found but
    // llToolbar is not, the exception reports R.id.llToolbar and no later id is tried.
    missingId: {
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

      id = R.id.rlControl1;
      RelativeLayout rlControl1 = ViewBindings.findChildViewById(rootView, id);
      if (rlControl1 == null) {
        break missingId;
      }

      id = R.id.rlControl2;
      RelativeLayout rlControl2 = ViewBindings.findChildViewById(rootView, id);
      if (rlControl2 == null) {
        break missingId;
      }

      id = R.id.rlControl3;
      RelativeLayout rlControl3 = ViewBindings.findChildViewById(rootView, id);
      if (rlControl3 == null) {
        break missingId;
      }

      id = R.id.swControl1;
      SwitchCompat swControl1 = ViewBindings.findChildViewById(rootView, id);
      if (swControl1 == null) {
        break missingId;
      }

      id = R.id.swControl2;
      SwitchCompat swControl2 = ViewBindings.findChildViewById(rootView, id);
      if (swControl2 == null) {
        break missingId;
      }

      id = R.id.swControl3;
      SwitchCompat swControl3 = ViewBindings.findChildViewById(rootView, id);
      if (swControl3 == null) {
        break missingId;
      }

      id = R.id.tvTitleControl1;
      AppCompatTextView tvTitleControl1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleControl1 == null) {
        break missingId;
      }

      id = R.id.tvTitleControl2;
      AppCompatTextView tvTitleControl2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleControl2 == null) {
        break missingId;
      }

      id = R.id.tvTitleControl3;
      AppCompatTextView tvTitleControl3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleControl3 == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayoutCompat, so a root of another type
      // raises ClassCastException even when every child was found.
      return new FragmentDetailsControlBinding((LinearLayoutCompat) rootView, ibBack, ibGetPro,
          llToolbar, rlControl1, rlControl2, rlControl3, swControl1, swControl2, swControl3,
          tvTitleControl1, tvTitleControl2, tvTitleControl3, tvToolbarTitle);
    }
    // Reached only through a break, since the labeled block ends in a return. getResourceName
    // turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
