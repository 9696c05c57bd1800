/*
 * Gives typed access to the views of the fragment_action layout through final fields, so callers
 * do not repeat lookups. A caller either uses inflate, which builds the tree from the layout and
 * passes its root to bind, or calls bind on a tree inflated elsewhere. bind looks up twelve
 * required children in a fixed order. It builds the object only when every one is found, and
 * otherwise throws naming the first absent id. Every field is set once in the private constructor,
 * so each instance stays tied to the tree it was bound to.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class FragmentActionBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and handed out only through getRoot, whose return type
   * is ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvConnectedDevices;

  @NonNull
  public final CardView cvFindDevice;

  @NonNull
  public final CardView cvManualConnect;

  /**
   * Looked up as an AppCompatTextView, so the layout view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ibGetPro;

  @NonNull
  public final AppCompatImageButton ibSettings;

  @NonNull
  public final LinearLayoutCompat llNewFeatures;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvNotificationDescription;

  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private FragmentActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvConnectedDevices, @NonNull CardView cvFindDevice,
      @NonNull CardView cvManualConnect, @NonNull AppCompatTextView ibGetPro,
      @NonNull AppCompatImageButton ibSettings, @NonNull LinearLayoutCompat llNewFeatures,
      @NonNull LinearLayoutCompat llToolbar, @NonNull RelativeLayout rlNotification,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvNotificationDescription,
      @NonNull AppCompatTextView tvNotificationTitle, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cvConnectedDevices = cvConnectedDevices;
    this.cvFindDevice = cvFindDevice;
    this.cvManualConnect = cvManualConnect;
    this.ibGetPro = ibGetPro;
    this.ibSettings = ibSettings;
    this.llNewFeatures = llNewFeatures;
    this.llToolbar = llToolbar;
    this.rlNotification = rlNotification;
    this.scrollView = scrollView;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment, so no container supplies layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent is still given so the
    // inflater builds layout params that match it, and the addView below does the attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so this order decides which id is reported when
      // several are absent. For example, if both ibSettings and tvToolbarTitle are missing, only
      // ibSettings is named.
      id = R.id.cvConnectedDevices;
      CardView cvConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (cvConnectedDevices == null) {
        break missingId;
      }

      id = R.id.cvFindDevice;
      CardView cvFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvFindDevice == null) {
        break missingId;
      }

      id = R.id.cvManualConnect;
      CardView cvManualConnect = ViewBindings.findChildViewById(rootView, id);
      if (cvManualConnect == null) {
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

      id = R.id.llNewFeatures;
      LinearLayoutCompat llNewFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llNewFeatures == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvNotificationDescription;
      AppCompatTextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      AppCompatTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentActionBinding((ConstraintLayout) rootView, cvConnectedDevices, cvFindDevice,
          cvManualConnect, ibGetPro, ibSettings, llNewFeatures, llToolbar, rlNotification,
          scrollView, tvNotificationDescription, tvNotificationTitle, tvToolbarTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
