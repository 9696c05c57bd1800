/*
 * Holds typed references to the views of the fragment_find_all_devices layout so callers need not
 * look them up again. Either inflate variant inflates the layout and hands the new tree to bind,
 * which finds each required child by id and builds the instance; bind can also be called directly
 * on a tree that is already inflated. If any child is missing, construction stops with a
 * NullPointerException naming the first absent id, so every public field of a returned instance is
 * non-null. The root must be a LinearLayoutCompat, and it is exposed both through getRoot and as
 * clRoot.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances never change once built; each field is assigned once in the private constructor and
 * there are no setters.
 */
public final class FragmentFindAllDevicesBinding implements ViewBinding {
   /**
    * Root of the inflated tree and the value returned by getRoot; it is the same object as clRoot.
    */
   @NonNull
   private final LinearLayoutCompat rootView;

   @NonNull
   public final MaterialButton btnConnect;

   /**
    * Not looked up by id: bind fills it with the root view itself, so clRoot and getRoot() are one
    * object.
    */
   @NonNull
   public final LinearLayoutCompat clRoot;

   @NonNull
   public final MaterialCardView cvManualConnect;

   @NonNull
   public final AppCompatImageButton ibBack;

   @NonNull
   public final AppCompatTextView ibGetPro;

   @NonNull
   public final AppCompatImageButton ibSettings;

   @NonNull
   public final AppCompatImageView ivManual;

   @NonNull
   public final LinearLayoutCompat llToolbar;

   @NonNull
   public final RecyclerView rvBluetoothList;

   @NonNull
   public final AppCompatTextView tvActiveDeviceTitle;

   @NonNull
   public final AppCompatTextView tvManual;

   @NonNull
   public final AppCompatTextView tvRecommendationDescr;

   @NonNull
   public final AppCompatTextView tvToolbarTitle;

   /**
    * Private, so instances come only from bind or inflate, which pass a view for every argument
    * only after all lookups have succeeded.
    */
   private FragmentFindAllDevicesBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnConnect, @NonNull LinearLayoutCompat clRoot, @NonNull MaterialCardView cvManualConnect, @NonNull AppCompatImageButton ibBack, @NonNull AppCompatTextView ibGetPro, @NonNull AppCompatImageButton ibSettings, @NonNull AppCompatImageView ivManual, @NonNull LinearLayoutCompat llToolbar, @NonNull RecyclerView rvBluetoothList, @NonNull AppCompatTextView tvActiveDeviceTitle, @NonNull AppCompatTextView tvManual, @NonNull AppCompatTextView tvRecommendationDescr, @NonNull AppCompatTextView tvToolbarTitle) {
      this.rootView = rootView;
      this.btnConnect = btnConnect;
      this.clRoot = clRoot;
      this.cvManualConnect = cvManualConnect;
      this.ibBack = ibBack;
      this.ibGetPro = ibGetPro;
      this.ibSettings = ibSettings;
      this.ivManual = ivManual;
      this.llToolbar = llToolbar;
      this.rvBluetoothList = rvBluetoothList;
      this.tvActiveDeviceTitle = tvActiveDeviceTitle;
      this.tvManual = tvManual;
      this.tvRecommendationDescr = tvRecommendationDescr;
      this.tvToolbarTitle = tvToolbarTitle;
   }

   @NonNull
   @Override
   public LinearLayoutCompat getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentFindAllDevicesBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the layout parameters declared on the root in XML are not applied, and the
      // root stays detached; the caller must add getRoot() to a hierarchy itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentFindAllDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed so the root's layout parameters are built for that container, but
      // attaching is left to the next step. Attaching here would make inflate return the parent
      // instead of the inflated root.
      View root = inflater.inflate(R.layout.fragment_find_all_devices, parent, false);
      if (attachToParent) {
         // If attachToParent is true while parent is null, this call throws a
         // NullPointerException.
         parent.addView(root);
      }
      // Freshly inflated trees and trees supplied from outside go through the same bind checks.
      return bind(root);
   }

   @NonNull
   public static FragmentFindAllDevicesBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // id always holds the id of the latest lookup, so when a lookup fails and the block is left
      // early, the code after the block reports exactly that view. Lookups run in a fixed order,
      // so if several views are absent, only the first in that order is named; if both btnConnect
      // and ibBack are missing, btnConnect is reported.
      missingId: {
         id = R.id.btnConnect;
         // findChildViewById searches the children of rootView and returns null when none has this
         // id.
         MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
         if (btnConnect == null) {
            break missingId;
         }

         // This view needs no lookup because it is the root itself. A root of any other type fails
         // here with a ClassCastException instead of the missing-view error.
         LinearLayoutCompat clRoot = (LinearLayoutCompat) rootView;

         id = R.id.cvManualConnect;
         MaterialCardView cvManualConnect = ViewBindings.findChildViewById(rootView, id);
         if (cvManualConnect == null) {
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

         id = R.id.ivManual;
         AppCompatImageView ivManual = ViewBindings.findChildViewById(rootView, id);
         if (ivManual == null) {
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

         id = R.id.tvActiveDeviceTitle;
         AppCompatTextView tvActiveDeviceTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvActiveDeviceTitle == null) {
            break missingId;
         }

         id = R.id.tvManual;
         AppCompatTextView tvManual = ViewBindings.findChildViewById(rootView, id);
         if (tvManual == null) {
            break missingId;
         }

         id = R.id.tvRecommendationDescr;
         AppCompatTextView tvRecommendationDescr = ViewBindings.findChildViewById(rootView, id);
         if (tvRecommendationDescr == null) {
            break missingId;
         }

         id = R.id.tvToolbarTitle;
         AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvToolbarTitle == null) {
            break missingId;
         }

         // Reached only when all twelve lookups have succeeded. The root is passed twice, as the
         // private root and as clRoot.
         return new FragmentFindAllDevicesBinding((LinearLayoutCompat) rootView, btnConnect, clRoot,
             cvManualConnect, ibBack, ibGetPro, ibSettings, ivManual, llToolbar, rvBluetoothList,
             tvActiveDeviceTitle, tvManual, tvRecommendationDescr, tvToolbarTitle);
      }
      // getResourceName turns the numeric id into its full resource name so the message is
      // readable. For example, it ends in id/ibBack when the back button is absent.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is unchecked, so callers need no try block. A layout that drops any listed
      // id still fails at runtime the first time bind runs.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
