/*
 * Holds typed references to the eighteen views of the subscription layout
 * R.layout.fragment_new_subscription_after_second, plus its ConstraintLayout root. Next to the
 * year card set, it has a month card, a switch image with its trial row and label, and two
 * link-aware text views. inflate builds the tree and calls bind, and bind can also be used alone
 * on an existing tree. bind either resolves every view and builds the object or throws before any
 * instance exists, so the fields are never null. The object keeps nothing besides these
 * references.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * As a ViewBinding, this class exposes its root through getRoot, and the view fields are public
 * and final for direct use.
 */
public final class FragmentNewSubscriptionAfterSecondBinding implements ViewBinding {
  /**
   * The root is stored as passed to bind, narrowed to ConstraintLayout, and is not public; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the eighteen fields is resolved by bind from a descendant of the root, never from the
   * root itself.
   */
  @NonNull
  public final MaterialButton btnContinueAndBuy;

  @NonNull
  public final CardView cvMonthPayment;

  @NonNull
  public final CardView cvYearPayment;

  @NonNull
  public final AppCompatImageButton imgBtnClose;

  @NonNull
  public final AppCompatImageView imgVSwitch;

  @NonNull
  public final LinearLayout linearBottomBlock;

  @NonNull
  public final LinearLayout linearBottomNoPaymentNow;

  @NonNull
  public final LinearLayout linearSwitchTrial;

  /**
   * One of the two AutoLinkTextView fields; bind requires the view with this id to really be that
   * class, or the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final AutoLinkTextView tvBottomPriceHint;

  @NonNull
  public final TextView tvHintCancelAnytime;

  @NonNull
  public final TextView tvHintNotPaymentNow;

  @NonNull
  public final TextView tvMonthHeader;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMonthPriceOnYearCard;

  @NonNull
  public final AutoLinkTextView tvPaymentTopHint;

  @NonNull
  public final TextView tvTrialEnabled;

  @NonNull
  public final TextView tvYearHeader;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * Private and assignment-only; because bind is its sole caller, every argument has already been
   * checked for null.
   */
  private FragmentNewSubscriptionAfterSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinueAndBuy, @NonNull CardView cvMonthPayment,
      @NonNull CardView cvYearPayment, @NonNull AppCompatImageButton imgBtnClose,
      @NonNull AppCompatImageView imgVSwitch, @NonNull LinearLayout linearBottomBlock,
      @NonNull LinearLayout linearBottomNoPaymentNow, @NonNull LinearLayout linearSwitchTrial,
      @NonNull AutoLinkTextView tvBottomPriceHint, @NonNull TextView tvHintCancelAnytime,
      @NonNull TextView tvHintNotPaymentNow, @NonNull TextView tvMonthHeader,
      @NonNull TextView tvMonthPrice, @NonNull TextView tvMonthPriceOnYearCard,
      @NonNull AutoLinkTextView tvPaymentTopHint, @NonNull TextView tvTrialEnabled,
      @NonNull TextView tvYearHeader, @NonNull TextView tvYearPrice) {
    this.rootView = rootView;
    this.btnContinueAndBuy = btnContinueAndBuy;
    this.cvMonthPayment = cvMonthPayment;
    this.cvYearPayment = cvYearPayment;
    this.imgBtnClose = imgBtnClose;
    this.imgVSwitch = imgVSwitch;
    this.linearBottomBlock = linearBottomBlock;
    this.linearBottomNoPaymentNow = linearBottomNoPaymentNow;
    this.linearSwitchTrial = linearSwitchTrial;
    this.tvBottomPriceHint = tvBottomPriceHint;
    this.tvHintCancelAnytime = tvHintCancelAnytime;
    this.tvHintNotPaymentNow = tvHintNotPaymentNow;
    this.tvMonthHeader = tvMonthHeader;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMonthPriceOnYearCard = tvMonthPriceOnYearCard;
    this.tvPaymentTopHint = tvPaymentTopHint;
    this.tvTrialEnabled = tvTrialEnabled;
    this.tvYearHeader = tvYearHeader;
    this.tvYearPrice = tvYearPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent layout params and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentNewSubscriptionAfterSecondBinding inflate(@NonNull LayoutInflater inflater)
      {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSubscriptionAfterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make the inflater return the parent
    // instead of the new root, which bind would then search by mistake; the parent is only used to
    // build layout params.
    View root = inflater.inflate(R.layout.fragment_new_subscription_after_second, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSubscriptionAfterSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error below.
    int id;
    missingId: {
      id = R.id.btn_continue_and_buy;
      // The lookup's generic return is cast to the declared type, so an id that points to another
      // view class fails with ClassCastException rather than being reported as missing.
      MaterialButton btnContinueAndBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAndBuy == null) {
        break missingId;
      }

      id = R.id.cv_month_payment;
      CardView cvMonthPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthPayment == null) {
        break missingId;
      }

      id = R.id.cv_year_payment;
      CardView cvYearPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvYearPayment == null) {
        break missingId;
      }

      id = R.id.img_btn_close;
      AppCompatImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      // The switch image, trial row and trial label are all required, so a layout without them
      // fails here instead of leaving null fields.
      id = R.id.img_v_switch;
      AppCompatImageView imgVSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgVSwitch == null) {
        break missingId;
      }

      id = R.id.linear_bottom_block;
      LinearLayout linearBottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomBlock == null) {
        break missingId;
      }

      id = R.id.linear_bottom_no_payment_now;
      LinearLayout linearBottomNoPaymentNow = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomNoPaymentNow == null) {
        break missingId;
      }

      id = R.id.linear_switch_trial;
      LinearLayout linearSwitchTrial = ViewBindings.findChildViewById(rootView, id);
      if (linearSwitchTrial == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price_hint;
      AutoLinkTextView tvBottomPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_cancel_anytime;
      TextView tvHintCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tv_hint_not_payment_now;
      TextView tvHintNotPaymentNow = ViewBindings.findChildViewById(rootView, id);
      if (tvHintNotPaymentNow == null) {
        break missingId;
      }

      id = R.id.tv_month_header;
      TextView tvMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthHeader == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_month_price_on_year_card;
      TextView tvMonthPriceOnYearCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPriceOnYearCard == null) {
        break missingId;
      }

      id = R.id.tv_payment_top_hint;
      AutoLinkTextView tvPaymentTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTopHint == null) {
        break missingId;
      }

      id = R.id.tv_trial_enabled;
      TextView tvTrialEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialEnabled == null) {
        break missingId;
      }

      id = R.id.tv_year_header;
      TextView tvYearHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvYearHeader == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      // This is reached only if all eighteen lookups succeed, and the root must then be a
      // ConstraintLayout, or the cast throws.
      return new FragmentNewSubscriptionAfterSecondBinding((ConstraintLayout) rootView,
          btnContinueAndBuy, cvMonthPayment, cvYearPayment, imgBtnClose, imgVSwitch,
          linearBottomBlock, linearBottomNoPaymentNow, linearSwitchTrial, tvBottomPriceHint,
          tvHintCancelAnytime, tvHintNotPaymentNow, tvMonthHeader, tvMonthPrice,
          tvMonthPriceOnYearCard, tvPaymentTopHint, tvTrialEnabled, tvYearHeader, tvYearPrice);
    }
    // The int id from the last lookup becomes a full resource name of the form package:id/name, so
    // the error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
