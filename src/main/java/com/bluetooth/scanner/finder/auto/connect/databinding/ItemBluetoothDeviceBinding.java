/*
 * Wraps a view tree inflated from R.layout.item_bluetooth_device, whose root must be a CardView.
 * It exposes the root, as getRoot and cvRoot, plus a LinearLayoutCompat, a RadioButton, an image
 * view and a text view found by ID. inflate builds the tree and hands it to bind, which creates
 * the binding only when all four lookups succeed. bind throws naming the first missing ID.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;

public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, taken by cast in bind rather than by lookup.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final RadioButton rbDevice;

  @NonNull
  public final AppCompatImageView tvBluetooth;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private ItemBluetoothDeviceBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull LinearLayoutCompat llRoot, @NonNull RadioButton rbDevice,
      @NonNull AppCompatImageView tvBluetooth, @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.llRoot = llRoot;
    this.rbDevice = rbDevice;
    this.tvBluetooth = tvBluetooth;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done separately, so root is the item's
    // own CardView and not the parent.
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs four lookups in the order llRoot, rbDevice, tvBluetooth, tvDeviceName and stops at the
   * first one that returns null.
   */
  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup for the root itself. If the layout root is not a CardView, this cast
      // throws ClassCastException before any ID is checked.
      CardView cvRoot = (CardView) rootView;

      id = R.id.llRoot;
      LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rbDevice;
      RadioButton rbDevice = ViewBindings.findChildViewById(rootView, id);
      if (rbDevice == null) {
        break missingId;
      }

      id = R.id.tvBluetooth;
      AppCompatImageView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemBluetoothDeviceBinding((CardView) rootView, cvRoot, llRoot, rbDevice,
          tvBluetooth, tvDeviceName);
    }
    // Example: if tvDeviceName is missing, the three earlier lookups succeed, id holds
    // R.id.tvDeviceName, and getResourceName turns it into the name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
