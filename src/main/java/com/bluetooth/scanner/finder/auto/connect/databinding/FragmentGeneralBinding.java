/*
 * Wraps the fragment_general layout so callers get typed, non-null references to its views instead
 * of looking each one up by id. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind checks every required child in a fixed order and only then
 * runs the private constructor, which just stores the references. Every field is final and set
 * once, so each inflated tree needs its own binding. A layout without one of the expected ids
 * makes bind throw rather than return a partly filled binding.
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

public final class FragmentGeneralBinding implements ViewBinding {
  /**
   * Top-level view of the bound layout, kept private and exposed through getRoot. bind fills it by
   * casting the view it receives, so it is the same object the caller passed in or that inflate
   * created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view references below are read directly by callers. Each is final and was checked
   * non-null in bind before construction, so no field here is null.
   */
  @NonNull
  public final CardView cvConnectedDevices;

  @NonNull
  public final CardView cvFindDevice;

  @NonNull
  public final CardView cvManualConnect;

  @NonNull
  public final AppCompatTextView ibGetPro;

  @NonNull
  public final AppCompatImageButton ibSettings;

  @NonNull
  public final LinearLayoutCompat llNewFeatures;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final RelativeLayout rlPairedDevices;

  @NonNull
  public final RelativeLayout rlProfiles;

  @NonNull
  public final RelativeLayout rlRestartAutoConnect;

  @NonNull
  public final RelativeLayout rlSetLastDevice;

  @NonNull
  public final RelativeLayout rlSetupAction;

  @NonNull
  public final RelativeLayout rlUnlockAllFeatures;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat swSetLastDevice;

  @NonNull
  public final SwitchCompat swUnlockAllFeatures;

  @NonNull
  public final AppCompatTextView tvPairedDevicesDescription;

  @NonNull
  public final AppCompatTextView tvPairedDevicesTitle;

  @NonNull
  public final AppCompatTextView tvProfilesDescription;

  @NonNull
  public final AppCompatTextView tvProfilesTitle;

  @NonNull
  public final AppCompatTextView tvRestartAutoConnectDescription;

  @NonNull
  public final AppCompatTextView tvRestartAutoConnectTitle;

  @NonNull
  public final AppCompatTextView tvSetLastDeviceDescription;

  @NonNull
  public final AppCompatTextView tvSetLastDeviceTitle;

  @NonNull
  public final AppCompatTextView tvSetupActionDescription;

  @NonNull
  public final AppCompatTextView tvSetupActionTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvUnlockAllFeaturesDescription;

  @NonNull
  public final AppCompatTextView tvUnlockAllFeaturesTitle;

  /**
   * Private so that bind is the only way in. It performs no checks of its own and relies on bind
   * having found each view, with the arguments in the same order as the fields.
   */
  private FragmentGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvConnectedDevices, @NonNull CardView cvFindDevice,
      @NonNull CardView cvManualConnect, @NonNull AppCompatTextView ibGetPro,
      @NonNull AppCompatImageButton ibSettings, @NonNull LinearLayoutCompat llNewFeatures,
      @NonNull LinearLayoutCompat llToolbar, @NonNull RelativeLayout rlPairedDevices,
      @NonNull RelativeLayout rlProfiles, @NonNull RelativeLayout rlRestartAutoConnect,
      @NonNull RelativeLayout rlSetLastDevice, @NonNull RelativeLayout rlSetupAction,
      @NonNull RelativeLayout rlUnlockAllFeatures, @NonNull ScrollView scrollView,
      @NonNull SwitchCompat swSetLastDevice, @NonNull SwitchCompat swUnlockAllFeatures,
      @NonNull AppCompatTextView tvPairedDevicesDescription,
      @NonNull AppCompatTextView tvPairedDevicesTitle,
      @NonNull AppCompatTextView tvProfilesDescription, @NonNull AppCompatTextView tvProfilesTitle,
      @NonNull AppCompatTextView tvRestartAutoConnectDescription,
      @NonNull AppCompatTextView tvRestartAutoConnectTitle,
      @NonNull AppCompatTextView tvSetLastDeviceDescription,
      @NonNull AppCompatTextView tvSetLastDeviceTitle,
      @NonNull AppCompatTextView tvSetupActionDescription,
      @NonNull AppCompatTextView tvSetupActionTitle, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull AppCompatTextView tvUnlockAllFeaturesDescription,
      @NonNull AppCompatTextView tvUnlockAllFeaturesTitle) {
    this.rootView = rootView;
    this.cvConnectedDevices = cvConnectedDevices;
    this.cvFindDevice = cvFindDevice;
    this.cvManualConnect = cvManualConnect;
    this.ibGetPro = ibGetPro;
    this.ibSettings = ibSettings;
    this.llNewFeatures = llNewFeatures;
    this.llToolbar = llToolbar;
    this.rlPairedDevices = rlPairedDevices;
    this.rlProfiles = rlProfiles;
    this.rlRestartAutoConnect = rlRestartAutoConnect;
    this.rlSetLastDevice = rlSetLastDevice;
    this.rlSetupAction = rlSetupAction;
    this.rlUnlockAllFeatures = rlUnlockAllFeatures;
    this.scrollView = scrollView;
    this.swSetLastDevice = swSetLastDevice;
    this.swUnlockAllFeatures = swUnlockAllFeatures;
    this.tvPairedDevicesDescription = tvPairedDevicesDescription;
    this.tvPairedDevicesTitle = tvPairedDevicesTitle;
    this.tvProfilesDescription = tvProfilesDescription;
    this.tvProfilesTitle = tvProfilesTitle;
    this.tvRestartAutoConnectDescription = tvRestartAutoConnectDescription;
    this.tvRestartAutoConnectTitle = tvRestartAutoConnectTitle;
    this.tvSetLastDeviceDescription = tvSetLastDeviceDescription;
    this.tvSetLastDeviceTitle = tvSetLastDeviceTitle;
    this.tvSetupActionDescription = tvSetupActionDescription;
    this.tvSetupActionTitle = tvSetupActionTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUnlockAllFeaturesDescription = tvUnlockAllFeaturesDescription;
    this.tvUnlockAllFeaturesTitle = tvUnlockAllFeaturesTitle;
  }

  /**
   * Returns the top-level view held since construction. It is the whole tree the children below
   * were found in, so attaching it shows every bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent the inflater has no
   * ViewGroup to build layout params from, so the root's layout_ attributes are not turned into
   * layout params until the root is added somewhere.
   */
  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can generate layout params for the root. attachToRoot
    // stays false because with true the inflater would return parent itself, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_general, parent, false);
    // Attaching is done here by hand after inflation, so the binding's root is still the inflated
    // view. parent must be non-null whenever attachToParent is true, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the same id checks whether or not the root was attached.
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order and stops at the first one that is absent.
   * Each lookup result is assigned to a specific widget type, so a view with the right id but a
   * different class fails with ClassCastException at that line rather than reaching the missing-id
   * path.
   */
  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Labeled block used as an early exit. Any break skips the return at its end and falls through
    // to the error path below, with id still holding the id that was just looked up.
    missingId: {
      id = R.id.cvConnectedDevices;
      // findChildViewById returns null when nothing under rootView has this id. That null is the
      // only signal of a missing view, so each lookup is paired with its own check.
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

      // Example: if the layout lacks llToolbar, the six lookups above succeed and id is set to
      // R.id.llToolbar here. The check then breaks out and the exception message names llToolbar;
      // later ids are never looked up.
      id = R.id.llToolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rlPairedDevices;
      RelativeLayout rlPairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (rlPairedDevices == null) {
        break missingId;
      }

      id = R.id.rlProfiles;
      RelativeLayout rlProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rlProfiles == null) {
        break missingId;
      }

      id = R.id.rlRestartAutoConnect;
      RelativeLayout rlRestartAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlRestartAutoConnect == null) {
        break missingId;
      }

      id = R.id.rlSetLastDevice;
      RelativeLayout rlSetLastDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlSetLastDevice == null) {
        break missingId;
      }

      id = R.id.rlSetupAction;
      RelativeLayout rlSetupAction = ViewBindings.findChildViewById(rootView, id);
      if (rlSetupAction == null) {
        break missingId;
      }

      id = R.id.rlUnlockAllFeatures;
      RelativeLayout rlUnlockAllFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockAllFeatures == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swSetLastDevice;
      SwitchCompat swSetLastDevice = ViewBindings.findChildViewById(rootView, id);
      if (swSetLastDevice == null) {
        break missingId;
      }

      id = R.id.swUnlockAllFeatures;
      SwitchCompat swUnlockAllFeatures = ViewBindings.findChildViewById(rootView, id);
      if (swUnlockAllFeatures == null) {
        break missingId;
      }

      id = R.id.tvPairedDevicesDescription;
      AppCompatTextView tvPairedDevicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPairedDevicesDescription == null) {
        break missingId;
      }

      id = R.id.tvPairedDevicesTitle;
      AppCompatTextView tvPairedDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPairedDevicesTitle == null) {
        break missingId;
      }

      id = R.id.tvProfilesDescription;
      AppCompatTextView tvProfilesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilesDescription == null) {
        break missingId;
      }

      id = R.id.tvProfilesTitle;
      AppCompatTextView tvProfilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilesTitle == null) {
        break missingId;
      }

      id = R.id.tvRestartAutoConnectDescription;
      AppCompatTextView tvRestartAutoConnectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartAutoConnectDescription == null) {
        break missingId;
      }

      id = R.id.tvRestartAutoConnectTitle;
      AppCompatTextView tvRestartAutoConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartAutoConnectTitle == null) {
        break missingId;
      }

      id = R.id.tvSetLastDeviceDescription;
      AppCompatTextView tvSetLastDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLastDeviceDescription == null) {
        break missingId;
      }

      id = R.id.tvSetLastDeviceTitle;
      AppCompatTextView tvSetLastDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLastDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvSetupActionDescription;
      AppCompatTextView tvSetupActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupActionDescription == null) {
        break missingId;
      }

      id = R.id.tvSetupActionTitle;
      AppCompatTextView tvSetupActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupActionTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockAllFeaturesDescription;
      AppCompatTextView tvUnlockAllFeaturesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAllFeaturesDescription == null) {
        break missingId;
      }

      id = R.id.tvUnlockAllFeaturesTitle;
      AppCompatTextView tvUnlockAllFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAllFeaturesTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups above returned non-null. The cast requires the layout's
      // top-level view to be a ConstraintLayout and throws ClassCastException otherwise; this is
      // checked after the child lookups, not before.
      return new FragmentGeneralBinding((ConstraintLayout) rootView, cvConnectedDevices, cvFindDevice,
          cvManualConnect, ibGetPro, ibSettings, llNewFeatures, llToolbar, rlPairedDevices,
          rlProfiles, rlRestartAutoConnect, rlSetLastDevice, rlSetupAction, rlUnlockAllFeatures,
          scrollView, swSetLastDevice, swUnlockAllFeatures, tvPairedDevicesDescription,
          tvPairedDevicesTitle, tvProfilesDescription, tvProfilesTitle,
          tvRestartAutoConnectDescription, tvRestartAutoConnectTitle, tvSetLastDeviceDescription,
          tvSetLastDeviceTitle, tvSetupActionDescription, tvSetupActionTitle, tvToolbarTitle,
          tvUnlockAllFeaturesDescription, tvUnlockAllFeaturesTitle);
    }
    // id here is the one whose lookup failed. getResourceName turns it into the readable
    // package:type/entry form, so the message shows the layout id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name. A layout mismatch
    // therefore surfaces at bind time rather than as a later null dereference of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
