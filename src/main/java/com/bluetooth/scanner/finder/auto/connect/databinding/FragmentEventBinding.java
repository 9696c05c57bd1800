/*
 * Gives typed, non-null access to the twenty-nine child views of the fragment_event layout. These
 * are three cards, a scroll view, views named for the toolbar, and five groups of RelativeLayout,
 * SwitchCompat, title text and description text. The groups are named BluetoothOn, ControlOn,
 * DeviceConnected, DeviceDisconnected and ScreenOn. Either inflate overload creates the view tree
 * and passes its root to bind. bind resolves each id in turn and calls the private constructor
 * only when none is missing. The first id that cannot be found stops the walk and is reported by
 * resource name in a NullPointerException.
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

/**
 * Implementing ViewBinding lets code that accepts any binding reach this layout's root through
 * getRoot without knowing the concrete class.
 */
public final class FragmentEventBinding implements ViewBinding {
  /**
   * Kept private so the root is read only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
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
   * Declared as AppCompatTextView, so the view with this id in the layout must be a text view or
   * the typed lookup in bind fails with a ClassCastException.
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
   * The five RelativeLayout fields correspond by name to the five SwitchCompat fields and the five
   * title and description pairs below; the binding records them separately and does not link a row
   * to its switch.
   */
  @NonNull
  public final RelativeLayout rlBluetoothOn;

  @NonNull
  public final RelativeLayout rlControlOn;

  @NonNull
  public final RelativeLayout rlDeviceConnected;

  @NonNull
  public final RelativeLayout rlDeviceDisconnected;

  @NonNull
  public final RelativeLayout rlScreenOn;

  /**
   * Stored like the other children; the binding itself does not scroll it or read its position.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The switches are stored as found; the binding sets no checked state and adds no change
   * listeners, so their state comes from the layout or from code using the binding.
   */
  @NonNull
  public final SwitchCompat swBluetoothOn;

  @NonNull
  public final SwitchCompat swControlOn;

  @NonNull
  public final SwitchCompat swDeviceConnected;

  @NonNull
  public final SwitchCompat swDeviceDisconnected;

  @NonNull
  public final SwitchCompat swScreenOn;

  /**
   * Title and description views come in pairs, one pair per row name, with tvToolbarTitle as the
   * only text view outside the five pairs.
   */
  @NonNull
  public final AppCompatTextView tvBluetoothOnDescription;

  @NonNull
  public final AppCompatTextView tvBluetoothOnTitle;

  @NonNull
  public final AppCompatTextView tvControlOnDescription;

  @NonNull
  public final AppCompatTextView tvControlOnTitle;

  @NonNull
  public final AppCompatTextView tvDeviceConnectedDescription;

  @NonNull
  public final AppCompatTextView tvDeviceConnectedTitle;

  @NonNull
  public final AppCompatTextView tvDeviceDisconnectedDescription;

  @NonNull
  public final AppCompatTextView tvDeviceDisconnectedTitle;

  @NonNull
  public final AppCompatTextView tvScreenOnDescription;

  @NonNull
  public final AppCompatTextView tvScreenOnTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Called only from bind, which has already checked every argument for null; it only copies the
   * thirty references into final fields, so a binding's views cannot be swapped later.
   */
  private FragmentEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvConnectedDevices, @NonNull CardView cvFindDevice,
      @NonNull CardView cvManualConnect, @NonNull AppCompatTextView ibGetPro,
      @NonNull AppCompatImageButton ibSettings, @NonNull LinearLayoutCompat llNewFeatures,
      @NonNull LinearLayoutCompat llToolbar, @NonNull RelativeLayout rlBluetoothOn,
      @NonNull RelativeLayout rlControlOn, @NonNull RelativeLayout rlDeviceConnected,
      @NonNull RelativeLayout rlDeviceDisconnected, @NonNull RelativeLayout rlScreenOn,
      @NonNull ScrollView scrollView, @NonNull SwitchCompat swBluetoothOn,
      @NonNull SwitchCompat swControlOn, @NonNull SwitchCompat swDeviceConnected,
      @NonNull SwitchCompat swDeviceDisconnected, @NonNull SwitchCompat swScreenOn,
      @NonNull AppCompatTextView tvBluetoothOnDescription,
      @NonNull AppCompatTextView tvBluetoothOnTitle,
      @NonNull AppCompatTextView tvControlOnDescription,
      @NonNull AppCompatTextView tvControlOnTitle,
      @NonNull AppCompatTextView tvDeviceConnectedDescription,
      @NonNull AppCompatTextView tvDeviceConnectedTitle,
      @NonNull AppCompatTextView tvDeviceDisconnectedDescription,
      @NonNull AppCompatTextView tvDeviceDisconnectedTitle,
      @NonNull AppCompatTextView tvScreenOnDescription,
      @NonNull AppCompatTextView tvScreenOnTitle, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cvConnectedDevices = cvConnectedDevices;
    this.cvFindDevice = cvFindDevice;
    this.cvManualConnect = cvManualConnect;
    this.ibGetPro = ibGetPro;
    this.ibSettings = ibSettings;
    this.llNewFeatures = llNewFeatures;
    this.llToolbar = llToolbar;
    this.rlBluetoothOn = rlBluetoothOn;
    this.rlControlOn = rlControlOn;
    this.rlDeviceConnected = rlDeviceConnected;
    this.rlDeviceDisconnected = rlDeviceDisconnected;
    this.rlScreenOn = rlScreenOn;
    this.scrollView = scrollView;
    this.swBluetoothOn = swBluetoothOn;
    this.swControlOn = swControlOn;
    this.swDeviceConnected = swDeviceConnected;
    this.swDeviceDisconnected = swDeviceDisconnected;
    this.swScreenOn = swScreenOn;
    this.tvBluetoothOnDescription = tvBluetoothOnDescription;
    this.tvBluetoothOnTitle = tvBluetoothOnTitle;
    this.tvControlOnDescription = tvControlOnDescription;
    this.tvControlOnTitle = tvControlOnTitle;
    this.tvDeviceConnectedDescription = tvDeviceConnectedDescription;
    this.tvDeviceConnectedTitle = tvDeviceConnectedTitle;
    this.tvDeviceDisconnectedDescription = tvDeviceDisconnectedDescription;
    this.tvDeviceDisconnectedTitle = tvDeviceDisconnectedTitle;
    this.tvScreenOnDescription = tvScreenOnDescription;
    this.tvScreenOnTitle = tvScreenOnTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the concrete ConstraintLayout type instead of View, a narrower return type that Java
   * permits when overriding the interface method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater still returns the inflated layout root that
    // bind needs, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it; the
    // root is attached before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated by any means; it must be a ConstraintLayout whose tree holds all
   * twenty-nine ids, otherwise either the missing-view exception or a ClassCastException at
   * construction ends the call.
   */
  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block gives one shared exit: each failed lookup breaks to the error code after
    // the block, and the return inside runs only when no check broke out.
    missingId: {
      // id is assigned before each lookup so it still holds the failing id after a break; if the
      // three cards resolve but ibGetPro does not, id remains R.id.ibGetPro and the error names
      // it.
      id = R.id.cvConnectedDevices;
      // findChildViewById looks only among the descendants of rootView, never rootView itself; the
      // generic result is cast to CardView by the assignment.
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

      id = R.id.rlBluetoothOn;
      RelativeLayout rlBluetoothOn = ViewBindings.findChildViewById(rootView, id);
      if (rlBluetoothOn == null) {
        break missingId;
      }

      id = R.id.rlControlOn;
      RelativeLayout rlControlOn = ViewBindings.findChildViewById(rootView, id);
      if (rlControlOn == null) {
        break missingId;
      }

      id = R.id.rlDeviceConnected;
      RelativeLayout rlDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceConnected == null) {
        break missingId;
      }

      id = R.id.rlDeviceDisconnected;
      RelativeLayout rlDeviceDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceDisconnected == null) {
        break missingId;
      }

      id = R.id.rlScreenOn;
      RelativeLayout rlScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (rlScreenOn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swBluetoothOn;
      SwitchCompat swBluetoothOn = ViewBindings.findChildViewById(rootView, id);
      if (swBluetoothOn == null) {
        break missingId;
      }

      id = R.id.swControlOn;
      SwitchCompat swControlOn = ViewBindings.findChildViewById(rootView, id);
      if (swControlOn == null) {
        break missingId;
      }

      id = R.id.swDeviceConnected;
      SwitchCompat swDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (swDeviceConnected == null) {
        break missingId;
      }

      id = R.id.swDeviceDisconnected;
      SwitchCompat swDeviceDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (swDeviceDisconnected == null) {
        break missingId;
      }

      id = R.id.swScreenOn;
      SwitchCompat swScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (swScreenOn == null) {
        break missingId;
      }

      id = R.id.tvBluetoothOnDescription;
      AppCompatTextView tvBluetoothOnDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothOnDescription == null) {
        break missingId;
      }

      id = R.id.tvBluetoothOnTitle;
      AppCompatTextView tvBluetoothOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothOnTitle == null) {
        break missingId;
      }

      id = R.id.tvControlOnDescription;
      AppCompatTextView tvControlOnDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvControlOnDescription == null) {
        break missingId;
      }

      id = R.id.tvControlOnTitle;
      AppCompatTextView tvControlOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvControlOnTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceConnectedDescription;
      AppCompatTextView tvDeviceConnectedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectedDescription == null) {
        break missingId;
      }

      id = R.id.tvDeviceConnectedTitle;
      AppCompatTextView tvDeviceConnectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectedTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceDisconnectedDescription;
      AppCompatTextView tvDeviceDisconnectedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDisconnectedDescription == null) {
        break missingId;
      }

      id = R.id.tvDeviceDisconnectedTitle;
      AppCompatTextView tvDeviceDisconnectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDisconnectedTitle == null) {
        break missingId;
      }

      id = R.id.tvScreenOnDescription;
      AppCompatTextView tvScreenOnDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenOnDescription == null) {
        break missingId;
      }

      id = R.id.tvScreenOnTitle;
      AppCompatTextView tvScreenOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenOnTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null; the order of arguments must
      // match the constructor's parameter order, since several neighbours share a type and a swap
      // would still compile.
      return new FragmentEventBinding((ConstraintLayout) rootView, cvConnectedDevices, cvFindDevice,
          cvManualConnect, ibGetPro, ibSettings, llNewFeatures, llToolbar, rlBluetoothOn,
          rlControlOn, rlDeviceConnected, rlDeviceDisconnected, rlScreenOn, scrollView,
          swBluetoothOn, swControlOn, swDeviceConnected, swDeviceDisconnected, swScreenOn,
          tvBluetoothOnDescription, tvBluetoothOnTitle, tvControlOnDescription, tvControlOnTitle,
          tvDeviceConnectedDescription, tvDeviceConnectedTitle, tvDeviceDisconnectedDescription,
          tvDeviceDisconnectedTitle, tvScreenOnDescription, tvScreenOnTitle, tvToolbarTitle);
    }
    // Turns the integer id left by the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially filled binding ever escapes; only the first missing id in
    // lookup order is named, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
