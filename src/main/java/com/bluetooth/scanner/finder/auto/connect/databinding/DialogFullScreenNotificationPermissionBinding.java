/*
 * Binds the dialog_full_screen_notification_permission layout. inflate builds the views, and bind
 * looks up the permission button, the close image button and the hint image, in that order, under
 * a CardView root. The first child not found ends the lookup with an exception naming its id.
 * Otherwise all three are stored in final fields, so users of the binding can rely on none being
 * null.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFullScreenNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnPermission;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivHint;

  private DialogFullScreenNotificationPermissionBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnPermission, @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivHint) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.ibClose = ibClose;
    this.ivHint = ivHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here; if attachToParent is true it is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_full_screen_notification_permission, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenNotificationPermissionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still identifies the failing child.
    int id;
    // Breaking out skips the constructor and reaches the exception below.
    missingId: {
      id = R.id.btnPermission;
      MaterialButton btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.ibClose;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivHint;
      AppCompatImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView.
      return new DialogFullScreenNotificationPermissionBinding((CardView) rootView, btnPermission,
          ibClose, ivHint);
    }
    // For example, when ivHint is missing, the first two lookups succeed, id ends as R.id.ivHint,
    // and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
