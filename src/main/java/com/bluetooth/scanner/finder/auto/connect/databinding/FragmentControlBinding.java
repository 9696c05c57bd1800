/*
 * Binds the views of the fragment_control layout, whose root is a ConstraintLayout, to twenty-one
 * typed public fields. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or call bind directly on a view they already have. bind searches the
 * tree once per id in a fixed order and stops at the first miss, naming that id in a
 * NullPointerException. Only when all ids resolve does the private constructor store the views.
 * After that, getRoot and the fields give direct access without any further lookups.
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

/**
 * The root type is ConstraintLayout, so both getRoot's return type and the cast in bind depend on
 * the layout keeping a ConstraintLayout at its top.
 */
public final class FragmentControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvConnectedDevices;

  @NonNull
  public final CardView cvFindDevice;

  @NonNull
  public final CardView cvManualConnect;

  /**
   * Declared as AppCompatTextView, so the layout's view with this id has to be a text view or bind
   * throws ClassCastException.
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
  public final RelativeLayout rlAutoBluetoothOff;

  @NonNull
  public final RelativeLayout rlCallsControl;

  @NonNull
  public final RelativeLayout rlChargerControl;

  @NonNull
  public final RelativeLayout rlDocControl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAutoBluetoothOffDescription;

  @NonNull
  public final AppCompatTextView tvAutoBluetoothOffTitle;

  @NonNull
  public final AppCompatTextView tvCallsControlDescription;

  @NonNull
  public final AppCompatTextView tvCallsControlTitle;

  @NonNull
  public final AppCompatTextView tvChargerControlDescription;

  @NonNull
  public final AppCompatTextView tvChargerControlTitle;

  @NonNull
  public final AppCompatTextView tvDocControlDescription;

  @NonNull
  public final AppCompatTextView tvDocControlTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Reached only from bind, once each of the twenty-one lookups has returned a view, so none of
   * the stored fields is null.
   */
  private FragmentControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvConnectedDevices, @NonNull CardView cvFindDevice,
      @NonNull CardView cvManualConnect, @NonNull AppCompatTextView ibGetPro,
      @NonNull AppCompatImageButton ibSettings, @NonNull LinearLayoutCompat llNewFeatures,
      @NonNull LinearLayoutCompat llToolbar, @NonNull RelativeLayout rlAutoBluetoothOff,
      @NonNull RelativeLayout rlCallsControl, @NonNull RelativeLayout rlChargerControl,
      @NonNull RelativeLayout rlDocControl, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvAutoBluetoothOffDescription,
      @NonNull AppCompatTextView tvAutoBluetoothOffTitle,
      @NonNull AppCompatTextView tvCallsControlDescription,
      @NonNull AppCompatTextView tvCallsControlTitle,
      @NonNull AppCompatTextView tvChargerControlDescription,
      @NonNull AppCompatTextView tvChargerControlTitle,
      @NonNull AppCompatTextView tvDocControlDescription,
      @NonNull AppCompatTextView tvDocControlTitle, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cvConnectedDevices = cvConnectedDevices;
    this.cvFindDevice = cvFindDevice;
    this.cvManualConnect = cvManualConnect;
    this.ibGetPro = ibGetPro;
    this.ibSettings = ibSettings;
    this.llNewFeatures = llNewFeatures;
    this.llToolbar = llToolbar;
    this.rlAutoBluetoothOff = rlAutoBluetoothOff;
    this.rlCallsControl = rlCallsControl;
    this.rlChargerControl = rlChargerControl;
    this.rlDocControl = rlDocControl;
    this.scrollView = scrollView;
    this.tvAutoBluetoothOffDescription = tvAutoBluetoothOffDescription;
    this.tvAutoBluetoothOffTitle = tvAutoBluetoothOffTitle;
    this.tvCallsControlDescription = tvCallsControlDescription;
    this.tvCallsControlTitle = tvCallsControlTitle;
    this.tvChargerControlDescription = tvChargerControlDescription;
    this.tvChargerControlTitle = tvChargerControlTitle;
    this.tvDocControlDescription = tvDocControlDescription;
    this.tvDocControlTitle = tvDocControlTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the reference stored at construction, which is the same view that was inflated or
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_control, parent, false);
    if (attachToParent) {
      // Runs before bind, so a failing bind leaves the root already added to parent. A null parent
      // with attachToParent true fails here with a NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findChildViewById searches only below rootView and never matches rootView itself. If
    // rootView is not a ViewGroup, the very first lookup fails and cvConnectedDevices is reported
    // as missing.
    missingId: {
      id = R.id.cvConnectedDevices;
      // The generic lookup casts to CardView, so a view with this id of an unrelated class raises
      // ClassCastException rather than a missing-id error.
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

      id = R.id.rlAutoBluetoothOff;
      RelativeLayout rlAutoBluetoothOff = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoBluetoothOff == null) {
        break missingId;
      }

      id = R.id.rlCallsControl;
      RelativeLayout rlCallsControl = ViewBindings.findChildViewById(rootView, id);
      if (rlCallsControl == null) {
        break missingId;
      }

      id = R.id.rlChargerControl;
      RelativeLayout rlChargerControl = ViewBindings.findChildViewById(rootView, id);
      if (rlChargerControl == null) {
        break missingId;
      }

      id = R.id.rlDocControl;
      RelativeLayout rlDocControl = ViewBindings.findChildViewById(rootView, id);
      if (rlDocControl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Found by id anywhere beneath the root, not only among its direct children, because each
      // child subtree is searched in turn.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAutoBluetoothOffDescription;
      AppCompatTextView tvAutoBluetoothOffDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBluetoothOffDescription == null) {
        break missingId;
      }

      id = R.id.tvAutoBluetoothOffTitle;
      AppCompatTextView tvAutoBluetoothOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBluetoothOffTitle == null) {
        break missingId;
      }

      id = R.id.tvCallsControlDescription;
      AppCompatTextView tvCallsControlDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCallsControlDescription == null) {
        break missingId;
      }

      id = R.id.tvCallsControlTitle;
      AppCompatTextView tvCallsControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallsControlTitle == null) {
        break missingId;
      }

      id = R.id.tvChargerControlDescription;
      AppCompatTextView tvChargerControlDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChargerControlDescription == null) {
        break missingId;
      }

      id = R.id.tvChargerControlTitle;
      AppCompatTextView tvChargerControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargerControlTitle == null) {
        break missingId;
      }

      id = R.id.tvDocControlDescription;
      AppCompatTextView tvDocControlDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDocControlDescription == null) {
        break missingId;
      }

      id = R.id.tvDocControlTitle;
      AppCompatTextView tvDocControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocControlTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check. A root of any other type throws
      // ClassCastException even though every child was found.
      return new FragmentControlBinding((ConstraintLayout) rootView, cvConnectedDevices,
          cvFindDevice, cvManualConnect, ibGetPro, ibSettings, llNewFeatures, llToolbar,
          rlAutoBluetoothOff, rlCallsControl, rlChargerControl, rlDocControl, scrollView,
          tvAutoBluetoothOffDescription, tvAutoBluetoothOffTitle, tvCallsControlDescription,
          tvCallsControlTitle, tvChargerControlDescription, tvChargerControlTitle,
          tvDocControlDescription, tvDocControlTitle, tvToolbarTitle);
    }
    // Only the first miss is reported. If rlChargerControl and tvToolbarTitle are both absent,
    // nine lookups pass and the tenth breaks with id equal to R.id.rlChargerControl, so
    // tvToolbarTitle is never checked or named.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name, so it identifies which entry
    // of the layout is absent or renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
