/*
 * Gives typed access to the views of the fragment_advanced layout through final fields. inflate
 * builds the tree from the layout and hands its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up thirty-seven required children in a fixed order and
 * builds the object only when all are present; otherwise it throws naming the first absent id. The
 * three cards, ibGetPro, ibSettings, llNewFeatures, llToolbar, scrollView and tvToolbarTitle use
 * the same R.id names as FragmentActionBinding. The remaining views are grouped by shared name
 * stems.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;

public final class FragmentAdvancedBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and returned by getRoot as a ConstraintLayout, the type bind
   * casts it to.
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

  /**
   * rlDebug through rlSetPriority are eight containers. Each shares its name stem with a title and
   * description text view further down, and four of the stems also have a switch.
   */
  @NonNull
  public final RelativeLayout rlDebug;

  @NonNull
  public final RelativeLayout rlDeviceTimeout;

  @NonNull
  public final RelativeLayout rlFocusConnection;

  @NonNull
  public final RelativeLayout rlOngoingConnect;

  @NonNull
  public final RelativeLayout rlProfileBtDevices;

  @NonNull
  public final RelativeLayout rlRestartCount;

  @NonNull
  public final RelativeLayout rlRetryAfter;

  @NonNull
  public final RelativeLayout rlSetPriority;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Switches exist only for the Debug, FocusConnection, ProfileBtDevices and SetPriority stems.
   * The DeviceTimeout, OngoingConnect, RestartCount and RetryAfter groups have only a container
   * and two text views here.
   */
  @NonNull
  public final SwitchCompat swDebug;

  @NonNull
  public final SwitchCompat swFocusConnection;

  @NonNull
  public final SwitchCompat swProfileBtDevices;

  @NonNull
  public final SwitchCompat swSetPriority;

  /**
   * Text views come in description-then-title pairs for the eight stems in alphabetical order, the
   * same order used by the constructor parameters and by the lookups in bind.
   */
  @NonNull
  public final AppCompatTextView tvDebugDescription;

  @NonNull
  public final AppCompatTextView tvDebugTitle;

  @NonNull
  public final AppCompatTextView tvDeviceTimeoutDescription;

  @NonNull
  public final AppCompatTextView tvDeviceTimeoutTitle;

  @NonNull
  public final AppCompatTextView tvFocusConnectionDescription;

  @NonNull
  public final AppCompatTextView tvFocusConnectionTitle;

  @NonNull
  public final AppCompatTextView tvOngoingConnectDescription;

  @NonNull
  public final AppCompatTextView tvOngoingConnectTitle;

  @NonNull
  public final AppCompatTextView tvProfileBtDevicesDescription;

  @NonNull
  public final AppCompatTextView tvProfileBtDevicesTitle;

  @NonNull
  public final AppCompatTextView tvRestartCountDescription;

  @NonNull
  public final AppCompatTextView tvRestartCountTitle;

  @NonNull
  public final AppCompatTextView tvRetryAfterDescription;

  @NonNull
  public final AppCompatTextView tvRetryAfterTitle;

  @NonNull
  public final AppCompatTextView tvSetPriorityDescription;

  @NonNull
  public final AppCompatTextView tvSetPriorityTitle;

  /**
   * Uses the same id name as the toolbar title in FragmentActionBinding. It is the last lookup in
   * bind, so it is reported only when every other view is present.
   */
  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind. The thirty-eight parameters (the root plus
   * thirty-seven children) are positional, and many share a type. Swapping two of the same type
   * would still compile but bind the wrong view to a field. A new view must therefore take the
   * same place in the fields, this list, the assignments and the call in bind.
   */
  private FragmentAdvancedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvConnectedDevices, @NonNull CardView cvFindDevice,
      @NonNull CardView cvManualConnect, @NonNull AppCompatTextView ibGetPro,
      @NonNull AppCompatImageButton ibSettings, @NonNull LinearLayoutCompat llNewFeatures,
      @NonNull LinearLayoutCompat llToolbar, @NonNull RelativeLayout rlDebug,
      @NonNull RelativeLayout rlDeviceTimeout, @NonNull RelativeLayout rlFocusConnection,
      @NonNull RelativeLayout rlOngoingConnect, @NonNull RelativeLayout rlProfileBtDevices,
      @NonNull RelativeLayout rlRestartCount, @NonNull RelativeLayout rlRetryAfter,
      @NonNull RelativeLayout rlSetPriority, @NonNull ScrollView scrollView,
      @NonNull SwitchCompat swDebug, @NonNull SwitchCompat swFocusConnection,
      @NonNull SwitchCompat swProfileBtDevices, @NonNull SwitchCompat swSetPriority,
      @NonNull AppCompatTextView tvDebugDescription, @NonNull AppCompatTextView tvDebugTitle,
      @NonNull AppCompatTextView tvDeviceTimeoutDescription,
      @NonNull AppCompatTextView tvDeviceTimeoutTitle,
      @NonNull AppCompatTextView tvFocusConnectionDescription,
      @NonNull AppCompatTextView tvFocusConnectionTitle,
      @NonNull AppCompatTextView tvOngoingConnectDescription,
      @NonNull AppCompatTextView tvOngoingConnectTitle,
      @NonNull AppCompatTextView tvProfileBtDevicesDescription,
      @NonNull AppCompatTextView tvProfileBtDevicesTitle,
      @NonNull AppCompatTextView tvRestartCountDescription,
      @NonNull AppCompatTextView tvRestartCountTitle,
      @NonNull AppCompatTextView tvRetryAfterDescription,
      @NonNull AppCompatTextView tvRetryAfterTitle,
      @NonNull AppCompatTextView tvSetPriorityDescription,
      @NonNull AppCompatTextView tvSetPriorityTitle, @NonNull AppCompatTextView tvToolbarTitle) {
    // Each assignment takes the parameter of the same name. A mismatched pair of equal types would
    // compile without complaint.
    this.rootView = rootView;
    this.cvConnectedDevices = cvConnectedDevices;
    this.cvFindDevice = cvFindDevice;
    this.cvManualConnect = cvManualConnect;
    this.ibGetPro = ibGetPro;
    this.ibSettings = ibSettings;
    this.llNewFeatures = llNewFeatures;
    this.llToolbar = llToolbar;
    this.rlDebug = rlDebug;
    this.rlDeviceTimeout = rlDeviceTimeout;
    this.rlFocusConnection = rlFocusConnection;
    this.rlOngoingConnect = rlOngoingConnect;
    this.rlProfileBtDevices = rlProfileBtDevices;
    this.rlRestartCount = rlRestartCount;
    this.rlRetryAfter = rlRetryAfter;
    this.rlSetPriority = rlSetPriority;
    this.scrollView = scrollView;
    this.swDebug = swDebug;
    this.swFocusConnection = swFocusConnection;
    this.swProfileBtDevices = swProfileBtDevices;
    this.swSetPriority = swSetPriority;
    this.tvDebugDescription = tvDebugDescription;
    this.tvDebugTitle = tvDebugTitle;
    this.tvDeviceTimeoutDescription = tvDeviceTimeoutDescription;
    this.tvDeviceTimeoutTitle = tvDeviceTimeoutTitle;
    this.tvFocusConnectionDescription = tvFocusConnectionDescription;
    this.tvFocusConnectionTitle = tvFocusConnectionTitle;
    this.tvOngoingConnectDescription = tvOngoingConnectDescription;
    this.tvOngoingConnectTitle = tvOngoingConnectTitle;
    this.tvProfileBtDevicesDescription = tvProfileBtDevicesDescription;
    this.tvProfileBtDevicesTitle = tvProfileBtDevicesTitle;
    this.tvRestartCountDescription = tvRestartCountDescription;
    this.tvRestartCountTitle = tvRestartCountTitle;
    this.tvRetryAfterDescription = tvRetryAfterDescription;
    this.tvRetryAfterTitle = tvRetryAfterTitle;
    this.tvSetPriorityDescription = tvSetPriorityDescription;
    this.tvSetPriorityTitle = tvSetPriorityTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding with the narrower ConstraintLayout type, so callers need no cast to
    // use the root as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The inflater still builds layout params from
    // parent but does not attach, and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_advanced, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. If bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups follow the field order. For example, if only swDebug is absent, the sixteen
      // lookups before it succeed and the error names swDebug.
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

      // The eight containers are fetched from here on. A layout missing any of them fails before
      // the switch and text lookups are tried.
      id = R.id.rlDebug;
      RelativeLayout rlDebug = ViewBindings.findChildViewById(rootView, id);
      if (rlDebug == null) {
        break missingId;
      }

      id = R.id.rlDeviceTimeout;
      RelativeLayout rlDeviceTimeout = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceTimeout == null) {
        break missingId;
      }

      id = R.id.rlFocusConnection;
      RelativeLayout rlFocusConnection = ViewBindings.findChildViewById(rootView, id);
      if (rlFocusConnection == null) {
        break missingId;
      }

      id = R.id.rlOngoingConnect;
      RelativeLayout rlOngoingConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlOngoingConnect == null) {
        break missingId;
      }

      id = R.id.rlProfileBtDevices;
      RelativeLayout rlProfileBtDevices = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileBtDevices == null) {
        break missingId;
      }

      id = R.id.rlRestartCount;
      RelativeLayout rlRestartCount = ViewBindings.findChildViewById(rootView, id);
      if (rlRestartCount == null) {
        break missingId;
      }

      id = R.id.rlRetryAfter;
      RelativeLayout rlRetryAfter = ViewBindings.findChildViewById(rootView, id);
      if (rlRetryAfter == null) {
        break missingId;
      }

      id = R.id.rlSetPriority;
      RelativeLayout rlSetPriority = ViewBindings.findChildViewById(rootView, id);
      if (rlSetPriority == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The four switches must be SwitchCompat or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.swDebug;
      SwitchCompat swDebug = ViewBindings.findChildViewById(rootView, id);
      if (swDebug == null) {
        break missingId;
      }

      id = R.id.swFocusConnection;
      SwitchCompat swFocusConnection = ViewBindings.findChildViewById(rootView, id);
      if (swFocusConnection == null) {
        break missingId;
      }

      id = R.id.swProfileBtDevices;
      SwitchCompat swProfileBtDevices = ViewBindings.findChildViewById(rootView, id);
      if (swProfileBtDevices == null) {
        break missingId;
      }

      id = R.id.swSetPriority;
      SwitchCompat swSetPriority = ViewBindings.findChildViewById(rootView, id);
      if (swSetPriority == null) {
        break missingId;
      }

      // Sixteen title and description lookups follow, in the same stem order as the fields.
      id = R.id.tvDebugDescription;
      AppCompatTextView tvDebugDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugDescription == null) {
        break missingId;
      }

      id = R.id.tvDebugTitle;
      AppCompatTextView tvDebugTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceTimeoutDescription;
      AppCompatTextView tvDeviceTimeoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTimeoutDescription == null) {
        break missingId;
      }

      id = R.id.tvDeviceTimeoutTitle;
      AppCompatTextView tvDeviceTimeoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTimeoutTitle == null) {
        break missingId;
      }

      id = R.id.tvFocusConnectionDescription;
      AppCompatTextView tvFocusConnectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusConnectionDescription == null) {
        break missingId;
      }

      id = R.id.tvFocusConnectionTitle;
      AppCompatTextView tvFocusConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusConnectionTitle == null) {
        break missingId;
      }

      id = R.id.tvOngoingConnectDescription;
      AppCompatTextView tvOngoingConnectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingConnectDescription == null) {
        break missingId;
      }

      id = R.id.tvOngoingConnectTitle;
      AppCompatTextView tvOngoingConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingConnectTitle == null) {
        break missingId;
      }

      id = R.id.tvProfileBtDevicesDescription;
      AppCompatTextView tvProfileBtDevicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileBtDevicesDescription == null) {
        break missingId;
      }

      id = R.id.tvProfileBtDevicesTitle;
      AppCompatTextView tvProfileBtDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileBtDevicesTitle == null) {
        break missingId;
      }

      id = R.id.tvRestartCountDescription;
      AppCompatTextView tvRestartCountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartCountDescription == null) {
        break missingId;
      }

      id = R.id.tvRestartCountTitle;
      AppCompatTextView tvRestartCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartCountTitle == null) {
        break missingId;
      }

      id = R.id.tvRetryAfterDescription;
      AppCompatTextView tvRetryAfterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryAfterDescription == null) {
        break missingId;
      }

      id = R.id.tvRetryAfterTitle;
      AppCompatTextView tvRetryAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryAfterTitle == null) {
        break missingId;
      }

      id = R.id.tvSetPriorityDescription;
      AppCompatTextView tvSetPriorityDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPriorityDescription == null) {
        break missingId;
      }

      id = R.id.tvSetPriorityTitle;
      AppCompatTextView tvSetPriorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPriorityTitle == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor requires all thirty-seven children to be non-null.
      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout root is
      // another class.
      return new FragmentAdvancedBinding((ConstraintLayout) rootView, cvConnectedDevices,
          cvFindDevice, cvManualConnect, ibGetPro, ibSettings, llNewFeatures, llToolbar, rlDebug,
          rlDeviceTimeout, rlFocusConnection, rlOngoingConnect, rlProfileBtDevices, rlRestartCount,
          rlRetryAfter, rlSetPriority, scrollView, swDebug, swFocusConnection, swProfileBtDevices,
          swSetPriority, tvDebugDescription, tvDebugTitle, tvDeviceTimeoutDescription,
          tvDeviceTimeoutTitle, tvFocusConnectionDescription, tvFocusConnectionTitle,
          tvOngoingConnectDescription, tvOngoingConnectTitle, tvProfileBtDevicesDescription,
          tvProfileBtDevicesTitle, tvRestartCountDescription, tvRestartCountTitle,
          tvRetryAfterDescription, tvRetryAfterTitle, tvSetPriorityDescription,
          tvSetPriorityTitle, tvToolbarTitle);
    }
    // Reached only by a break, with id still holding the lookup that failed. getResourceName turns
    // it into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
