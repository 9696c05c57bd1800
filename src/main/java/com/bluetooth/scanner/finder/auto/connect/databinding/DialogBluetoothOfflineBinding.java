/*
 * Binds the dialog_bluetooth_offline layout: inflate builds the views, and bind finds the turn-on
 * button and the close image under a CardView root. If either child is missing, no binding is
 * created and an exception reports the id that failed, so callers always get both fields non-null.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBluetoothOfflineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnTurnOn;

  @NonNull
  public final AppCompatImageView ivClose;

  private DialogBluetoothOfflineBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnTurnOn, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnTurnOn = btnTurnOn;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the view is added
    // below, and parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_bluetooth_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothOfflineBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path reports the right child.
    int id;
    // A break jumps out of the block to the exception, skipping the return.
    missingId: {
      id = R.id.btnTurnOn;
      MaterialButton btnTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Casting the root means the layout root must be a CardView, or a ClassCastException is
      // thrown.
      return new DialogBluetoothOfflineBinding((CardView) rootView, btnTurnOn, ivClose);
    }
    // For example, a missing ivClose leaves id at R.id.ivClose, whose resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
