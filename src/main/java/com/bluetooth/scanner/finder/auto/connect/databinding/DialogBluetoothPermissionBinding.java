/*
 * Binds the dialog_bluetooth_permission layout. inflate builds the views, and bind finds a turn-on
 * button and a close image under a CardView root. A missing child stops the lookup and throws with
 * that child's id name, so a returned binding never holds a null view.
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

public final class DialogBluetoothPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnTurnOn;

  @NonNull
  public final AppCompatImageView ivClose;

  private DialogBluetoothPermissionBinding(@NonNull CardView rootView,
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
  public static DialogBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bluetooth_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothPermissionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the message after the block points at the child that
    // was not found.
    int id;
    // break leaves this labeled block and goes straight to the throw.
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

      // The root must be a CardView for this cast to succeed.
      return new DialogBluetoothPermissionBinding((CardView) rootView, btnTurnOn, ivClose);
    }
    // For example, if btnTurnOn is absent, id is R.id.btnTurnOn and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
