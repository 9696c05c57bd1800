/*
 * Binds the fragment_details_profiles layout: a toolbar with back, get-pro and title views, plus
 * six numbered switches, each with a numbered title text. Both inflate overloads lead to bind,
 * which looks up sixteen children by id in a fixed order: first the toolbar views, then the six
 * switches, then the six titles, then the toolbar title. The instance is built only when every
 * lookup succeeds, so callers can use each public field without null checks.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Switch n and title n are tied only by the number in their field names; nothing in this class
 * links them, so any pairing is up to the code that reads the fields.
 */
public final class FragmentDetailsProfilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatTextView ibGetPro;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  /**
   * The six switches are separate fields rather than an array, so code that loops over profiles
   * has to list them by name.
   */
  @NonNull
  public final SwitchCompat swProfile1;

  @NonNull
  public final SwitchCompat swProfile2;

  @NonNull
  public final SwitchCompat swProfile3;

  @NonNull
  public final SwitchCompat swProfile4;

  @NonNull
  public final SwitchCompat swProfile5;

  @NonNull
  public final SwitchCompat swProfile6;

  @NonNull
  public final AppCompatTextView tvTitleProfile1;

  @NonNull
  public final AppCompatTextView tvTitleProfile2;

  @NonNull
  public final AppCompatTextView tvTitleProfile3;

  @NonNull
  public final AppCompatTextView tvTitleProfile4;

  @NonNull
  public final AppCompatTextView tvTitleProfile5;

  @NonNull
  public final AppCompatTextView tvTitleProfile6;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all sixteen views have been
   * found.
   */
  private FragmentDetailsProfilesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatTextView ibGetPro,
      @NonNull LinearLayoutCompat llToolbar, @NonNull SwitchCompat swProfile1,
      @NonNull SwitchCompat swProfile2, @NonNull SwitchCompat swProfile3,
      @NonNull SwitchCompat swProfile4, @NonNull SwitchCompat swProfile5,
      @NonNull SwitchCompat swProfile6, @NonNull AppCompatTextView tvTitleProfile1,
      @NonNull AppCompatTextView tvTitleProfile2, @NonNull AppCompatTextView tvTitleProfile3,
      @NonNull AppCompatTextView tvTitleProfile4, @NonNull AppCompatTextView tvTitleProfile5,
      @NonNull AppCompatTextView tvTitleProfile6, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibGetPro = ibGetPro;
    this.llToolbar = llToolbar;
    this.swProfile1 = swProfile1;
    this.swProfile2 = swProfile2;
    this.swProfile3 = swProfile3;
    this.swProfile4 = swProfile4;
    this.swProfile5 = swProfile5;
    this.swProfile6 = swProfile6;
    this.tvTitleProfile1 = tvTitleProfile1;
    this.tvTitleProfile2 = tvTitleProfile2;
    this.tvTitleProfile3 = tvTitleProfile3;
    this.tvTitleProfile4 = tvTitleProfile4;
    this.tvTitleProfile5 = tvTitleProfile5;
    this.tvTitleProfile6 = tvTitleProfile6;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root passed to bind. The child fields all refer to views
    // inside this root.
    return rootView;
  }

  @NonNull
  public static FragmentDetailsProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added manually just below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_details_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Handing the new root to bind means a layout missing any of the sixteen ids throws here
    // rather than returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsProfilesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup first writes its id, so a break carries the failing id out of the block. For
    // example, if swProfile1 through swProfile3 resolve and swProfile4 is missing, id is
    // R.id.swProfile4 at the break, the title lookups never run, and the message names swProfile4.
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

      id = R.id.swProfile1;
      SwitchCompat swProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (swProfile1 == null) {
        break missingId;
      }

      id = R.id.swProfile2;
      SwitchCompat swProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (swProfile2 == null) {
        break missingId;
      }

      id = R.id.swProfile3;
      SwitchCompat swProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (swProfile3 == null) {
        break missingId;
      }

      id = R.id.swProfile4;
      SwitchCompat swProfile4 = ViewBindings.findChildViewById(rootView, id);
      if (swProfile4 == null) {
        break missingId;
      }

      id = R.id.swProfile5;
      SwitchCompat swProfile5 = ViewBindings.findChildViewById(rootView, id);
      if (swProfile5 == null) {
        break missingId;
      }

      id = R.id.swProfile6;
      SwitchCompat swProfile6 = ViewBindings.findChildViewById(rootView, id);
      if (swProfile6 == null) {
        break missingId;
      }

      id = R.id.tvTitleProfile1;
      AppCompatTextView tvTitleProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfile1 == null) {
        break missingId;
      }

      id = R.id.tvTitleProfile2;
      AppCompatTextView tvTitleProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfile2 == null) {
        break missingId;
      }

      id = R.id.tvTitleProfile3;
      AppCompatTextView tvTitleProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfile3 == null) {
        break missingId;
      }

      id = R.id.tvTitleProfile4;
      AppCompatTextView tvTitleProfile4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfile4 == null) {
        break missingId;
      }

      id = R.id.tvTitleProfile5;
      AppCompatTextView tvTitleProfile5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfile5 == null) {
        break missingId;
      }

      id = R.id.tvTitleProfile6;
      AppCompatTextView tvTitleProfile6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfile6 == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException at this point, even after all children resolved.
      return new FragmentDetailsProfilesBinding((LinearLayoutCompat) rootView, ibBack, ibGetPro,
          llToolbar, swProfile1, swProfile2, swProfile3, swProfile4, swProfile5, swProfile6,
          tvTitleProfile1, tvTitleProfile2, tvTitleProfile3, tvTitleProfile4, tvTitleProfile5,
          tvTitleProfile6, tvToolbarTitle);
    }
    // Reached only by a break, because success returns inside the block. getResourceName turns the
    // last stored id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
