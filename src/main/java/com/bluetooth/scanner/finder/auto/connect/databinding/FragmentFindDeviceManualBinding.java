/*
 * Gives typed access to the views of the fragment_find_device_manual layout. Both inflate methods
 * create the view tree and pass it to bind, which resolves each expected child by id and then
 * calls the private constructor. If one is absent, bind throws a NullPointerException carrying
 * that id's resource name and no instance is created. The root view must be a LinearLayoutCompat,
 * and it is reachable through getRoot and through the clRoot field.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * All fields are final and set once, so a binding keeps pointing at the same views for as long as
 * it lives.
 */
public final class FragmentFindDeviceManualBinding implements ViewBinding {
   /**
    * The root of the bound tree, returned by getRoot; the same object as clRoot.
    */
   @NonNull
   private final LinearLayoutCompat rootView;

   @NonNull
   public final MaterialButton btnConnect;

   /**
    * Filled by bind from the root view rather than by an id lookup.
    */
   @NonNull
   public final LinearLayoutCompat clRoot;

   @NonNull
   public final MaterialCardView cvRecommendations;

   @NonNull
   public final MaterialCardView cvWarning;

   @NonNull
   public final AppCompatImageButton ibBack;

   @NonNull
   public final AppCompatTextView ibGetPro;

   @NonNull
   public final AppCompatImageButton ibSettings;

   @NonNull
   public final LinearLayoutCompat llToolbar;

   @NonNull
   public final RecyclerView rvBluetoothList;

   @NonNull
   public final AppCompatTextView tvActiveBluetooth;

   @NonNull
   public final AppCompatTextView tvActiveDeviceTitle;

   @NonNull
   public final AppCompatTextView tvError;

   @NonNull
   public final AppCompatTextView tvToolbarTitle;

   /**
    * Private, so every instance passes through bind's checks first.
    */
   private FragmentFindDeviceManualBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnConnect, @NonNull LinearLayoutCompat clRoot,
      @NonNull MaterialCardView cvRecommendations, @NonNull MaterialCardView cvWarning,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatTextView ibGetPro,
      @NonNull AppCompatImageButton ibSettings, @NonNull LinearLayoutCompat llToolbar,
      @NonNull RecyclerView rvBluetoothList, @NonNull AppCompatTextView tvActiveBluetooth,
      @NonNull AppCompatTextView tvActiveDeviceTitle, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvToolbarTitle) {
      this.rootView = rootView;
      this.btnConnect = btnConnect;
      this.clRoot = clRoot;
      this.cvRecommendations = cvRecommendations;
      this.cvWarning = cvWarning;
      this.ibBack = ibBack;
      this.ibGetPro = ibGetPro;
      this.ibSettings = ibSettings;
      this.llToolbar = llToolbar;
      this.rvBluetoothList = rvBluetoothList;
      this.tvActiveBluetooth = tvActiveBluetooth;
      this.tvActiveDeviceTitle = tvActiveDeviceTitle;
      this.tvError = tvError;
      this.tvToolbarTitle = tvToolbarTitle;
   }

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentFindDeviceManualBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent, so the root's XML layout parameters are dropped and nothing is attached;
      // the caller places getRoot() in a hierarchy.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentFindDeviceManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // Giving the parent lets the inflater create layout parameters suited to it, while attaching
      // stays false so the returned view is the layout root and not the parent.
      View root = inflater.inflate(R.layout.fragment_find_device_manual, parent, false);
      if (attachToParent) {
         // Calling with attachToParent true and a null parent throws a NullPointerException here.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentFindDeviceManualBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Any failed lookup breaks out of this block, skipping the return, and the last value
      // written to id tells which view was missing. The checks run in the order written, so when
      // cvWarning and tvError are both absent, only cvWarning is reported.
      missingId: {
        id = R.id.btnConnect;
        // Only descendants of rootView are searched; a null result means no such child exists.
        MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
        if (btnConnect == null) {
          break missingId;
        }

        // The root itself serves as clRoot. A root of another view type throws a
        // ClassCastException at this cast, not the missing-id exception.
        LinearLayoutCompat clRoot = (LinearLayoutCompat) rootView;

        id = R.id.cvRecommendations;
        MaterialCardView cvRecommendations = ViewBindings.findChildViewById(rootView, id);
        if (cvRecommendations == null) {
          break missingId;
        }

        id = R.id.cvWarning;
        MaterialCardView cvWarning = ViewBindings.findChildViewById(rootView, id);
        if (cvWarning == null) {
          break missingId;
        }

        id = R.id.ibBack;
        AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
        if (ibBack == null) {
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

        id = R.id.llToolbar;
        LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
        if (llToolbar == null) {
          break missingId;
        }

        id = R.id.rvBluetoothList;
        RecyclerView rvBluetoothList = ViewBindings.findChildViewById(rootView, id);
        if (rvBluetoothList == null) {
          break missingId;
        }

        id = R.id.tvActiveBluetooth;
        AppCompatTextView tvActiveBluetooth = ViewBindings.findChildViewById(rootView, id);
        if (tvActiveBluetooth == null) {
          break missingId;
        }

        id = R.id.tvActiveDeviceTitle;
        AppCompatTextView tvActiveDeviceTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvActiveDeviceTitle == null) {
          break missingId;
        }

        id = R.id.tvError;
        AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
        if (tvError == null) {
          break missingId;
        }

        id = R.id.tvToolbarTitle;
        AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvToolbarTitle == null) {
          break missingId;
        }

        // All twelve lookups found their views; rootView is cast again because the constructor
        // takes it both as the root and as clRoot.
        return new FragmentFindDeviceManualBinding((LinearLayoutCompat) rootView, btnConnect, clRoot,
            cvRecommendations, cvWarning, ibBack, ibGetPro, ibSettings, llToolbar, rvBluetoothList,
            tvActiveBluetooth, tvActiveDeviceTitle, tvError, tvToolbarTitle);
      }
      // Converts the numeric id into its resource name, so the message ends in, for example,
      // id/tvError when that text view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown as an unchecked exception, so a layout missing any of these ids fails when bind
      // runs rather than at build time.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
