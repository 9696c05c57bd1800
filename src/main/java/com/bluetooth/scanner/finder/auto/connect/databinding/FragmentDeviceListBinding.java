/*
 * Holds typed references to the twenty child views of the fragment_device_list layout so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each child id in a fixed order and constructs the binding only when
 * every one is found. The constructor is private, so bind is the only path to an instance and each
 * public field is set once and is non-null. A missing id stops the lookups and raises an exception
 * naming that id, while getRoot returns the root the lookups ran against.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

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
import com.google.android.material.button.MaterialButton;

public final class FragmentDeviceListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final CardView cvBluetoothSpeaker;

  @NonNull
  public final CardView cvCarSoundSystem;

  @NonNull
  public final CardView cvCarSystem;

  @NonNull
  public final CardView cvHeadphones;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatTextView ibGetPro;

  @NonNull
  public final AppCompatImageButton ibSettings;

  @NonNull
  public final LinearLayoutCompat llCarSoundSystem;

  @NonNull
  public final LinearLayoutCompat llCarSystem;

  @NonNull
  public final LinearLayoutCompat llDeviceList;

  @NonNull
  public final LinearLayoutCompat llHeadphones;

  @NonNull
  public final LinearLayoutCompat llSpeaker;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  /**
   * The binding only stores these radio buttons as found; it attaches no listeners and sets no
   * checked state, so their state comes from the layout or from code using the binding.
   */
  @NonNull
  public final RadioButton rbCarSoundSystem;

  @NonNull
  public final RadioButton rbCarSystem;

  @NonNull
  public final RadioButton rbHeadphones;

  @NonNull
  public final RadioButton rbSpeaker;

  @NonNull
  public final AppCompatTextView tvSelectDeviceTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is already non-null;
   * it copies references and does no checking of its own.
   */
  private FragmentDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull CardView cvBluetoothSpeaker,
      @NonNull CardView cvCarSoundSystem, @NonNull CardView cvCarSystem,
      @NonNull CardView cvHeadphones, @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatTextView ibGetPro, @NonNull AppCompatImageButton ibSettings,
      @NonNull LinearLayoutCompat llCarSoundSystem, @NonNull LinearLayoutCompat llCarSystem,
      @NonNull LinearLayoutCompat llDeviceList, @NonNull LinearLayoutCompat llHeadphones,
      @NonNull LinearLayoutCompat llSpeaker, @NonNull LinearLayoutCompat llToolbar,
      @NonNull RadioButton rbCarSoundSystem, @NonNull RadioButton rbCarSystem,
      @NonNull RadioButton rbHeadphones, @NonNull RadioButton rbSpeaker,
      @NonNull AppCompatTextView tvSelectDeviceTitle, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cvBluetoothSpeaker = cvBluetoothSpeaker;
    this.cvCarSoundSystem = cvCarSoundSystem;
    this.cvCarSystem = cvCarSystem;
    this.cvHeadphones = cvHeadphones;
    this.ibBack = ibBack;
    this.ibGetPro = ibGetPro;
    this.ibSettings = ibSettings;
    this.llCarSoundSystem = llCarSoundSystem;
    this.llCarSystem = llCarSystem;
    this.llDeviceList = llDeviceList;
    this.llHeadphones = llHeadphones;
    this.llSpeaker = llSpeaker;
    this.llToolbar = llToolbar;
    this.rbCarSoundSystem = rbCarSoundSystem;
    this.rbCarSystem = rbCarSystem;
    this.rbHeadphones = rbHeadphones;
    this.rbSpeaker = rbSpeaker;
    this.tvSelectDeviceTitle = tvSelectDeviceTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Declares ConstraintLayout rather than View, a narrower return type that Java allows when
   * overriding the interface method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere; the caller is left to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent while still returning the inflated root; with true it would return the parent, and
    // bind would search under the wrong view.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // view is added before bind runs, so a failed lookup leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view; rootView must be a ConstraintLayout, otherwise the cast at
   * construction throws ClassCastException, and that happens only after all twenty lookups
   * succeed.
   */
  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it holding the id that failed; if btnStart
      // is found but cvBluetoothSpeaker is not, id stays R.id.cvBluetoothSpeaker and the message
      // names that view.
      id = R.id.btnStart;
      // findChildViewById searches the children of rootView, not rootView itself; its generic
      // result is cast to the declared type by the assignment.
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cvBluetoothSpeaker;
      CardView cvBluetoothSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (cvBluetoothSpeaker == null) {
        break missingId;
      }

      id = R.id.cvCarSoundSystem;
      CardView cvCarSoundSystem = ViewBindings.findChildViewById(rootView, id);
      if (cvCarSoundSystem == null) {
        break missingId;
      }

      id = R.id.cvCarSystem;
      CardView cvCarSystem = ViewBindings.findChildViewById(rootView, id);
      if (cvCarSystem == null) {
        break missingId;
      }

      id = R.id.cvHeadphones;
      CardView cvHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (cvHeadphones == null) {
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

      id = R.id.llCarSoundSystem;
      LinearLayoutCompat llCarSoundSystem = ViewBindings.findChildViewById(rootView, id);
      if (llCarSoundSystem == null) {
        break missingId;
      }

      id = R.id.llCarSystem;
      LinearLayoutCompat llCarSystem = ViewBindings.findChildViewById(rootView, id);
      if (llCarSystem == null) {
        break missingId;
      }

      id = R.id.llDeviceList;
      LinearLayoutCompat llDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceList == null) {
        break missingId;
      }

      id = R.id.llHeadphones;
      LinearLayoutCompat llHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (llHeadphones == null) {
        break missingId;
      }

      id = R.id.llSpeaker;
      LinearLayoutCompat llSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llSpeaker == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rbCarSoundSystem;
      RadioButton rbCarSoundSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbCarSoundSystem == null) {
        break missingId;
      }

      id = R.id.rbCarSystem;
      RadioButton rbCarSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbCarSystem == null) {
        break missingId;
      }

      id = R.id.rbHeadphones;
      RadioButton rbHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (rbHeadphones == null) {
        break missingId;
      }

      id = R.id.rbSpeaker;
      RadioButton rbSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeaker == null) {
        break missingId;
      }

      id = R.id.tvSelectDeviceTitle;
      AppCompatTextView tvSelectDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new FragmentDeviceListBinding((ConstraintLayout) rootView, btnStart,
          cvBluetoothSpeaker, cvCarSoundSystem, cvCarSystem, cvHeadphones, ibBack, ibGetPro,
          ibSettings, llCarSoundSystem, llCarSystem, llDeviceList, llHeadphones, llSpeaker,
          llToolbar, rbCarSoundSystem, rbCarSystem, rbHeadphones, rbSpeaker, tvSelectDeviceTitle,
          tvToolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object; only the
    // first missing id in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
