/*
 * Binds the dialog_notification_permission layout. inflate builds the views, and bind finds a
 * permission button, a close image button and a hint image, in that order, under a CardView root.
 * Lookup ends at the first missing child with an exception naming its id. On success, all three
 * views and the root sit in final fields and cannot be null.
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

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnPermission;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivHint;

  private DialogNotificationPermissionBinding(@NonNull CardView rootView,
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
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // Holds the id currently looked up, so after a break it identifies the child that was missing.
    int id;
    // Any break leaves the block, so the constructor runs only when every lookup succeeded.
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

      // The root must be a CardView for this cast to work.
      return new DialogNotificationPermissionBinding((CardView) rootView, btnPermission, ibClose,
          ivHint);
    }
    // For example, if ibClose cannot be found, id is R.id.ibClose and its resource name is put in
    // the message; ivHint is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
