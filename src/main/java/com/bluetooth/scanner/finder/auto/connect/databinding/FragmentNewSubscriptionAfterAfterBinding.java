/*
 * Wraps one inflated subscription layout in an object holding typed references to its
 * ConstraintLayout root and ten views below it. An instance is made either by inflate, which
 * builds the tree from R.layout.fragment_new_subscription_after_after and passes it to bind, or by
 * calling bind on a tree that already exists. bind looks up each view by id and either returns a
 * fully filled instance or throws, so an instance never holds a null view. The object keeps no
 * other state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 */
public final class FragmentNewSubscriptionAfterAfterBinding implements ViewBinding {
  /**
   * The view handed to bind; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final, set once by the constructor, and found among the root's
   * descendants rather than being the root itself.
   */
  @NonNull
  public final MaterialButton btnContinueAndBuy;

  @NonNull
  public final CardView cvYearPayment;

  @NonNull
  public final AppCompatImageButton imgBtnClose;

  @NonNull
  public final LinearLayout linearBottomBlock;

  @NonNull
  public final LinearLayout linearBottomNoPaymentNow;

  @NonNull
  public final TextView tvHintCancelAnytime;

  @NonNull
  public final TextView tvMonthPriceOnYearCard;

  @NonNull
  public final AutoLinkTextView tvPaymentTopHint;

  @NonNull
  public final TextView tvYearHeader;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * Private, so bind is the only caller, and its null checks guarantee that every field here is
   * non-null.
   */
  private FragmentNewSubscriptionAfterAfterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinueAndBuy, @NonNull CardView cvYearPayment,
      @NonNull AppCompatImageButton imgBtnClose, @NonNull LinearLayout linearBottomBlock,
      @NonNull LinearLayout linearBottomNoPaymentNow, @NonNull TextView tvHintCancelAnytime,
      @NonNull TextView tvMonthPriceOnYearCard, @NonNull AutoLinkTextView tvPaymentTopHint,
      @NonNull TextView tvYearHeader, @NonNull TextView tvYearPrice) {
    this.rootView = rootView;
    this.btnContinueAndBuy = btnContinueAndBuy;
    this.cvYearPayment = cvYearPayment;
    this.imgBtnClose = imgBtnClose;
    this.linearBottomBlock = linearBottomBlock;
    this.linearBottomNoPaymentNow = linearBottomNoPaymentNow;
    this.tvHintCancelAnytime = tvHintCancelAnytime;
    this.tvMonthPriceOnYearCard = tvMonthPriceOnYearCard;
    this.tvPaymentTopHint = tvPaymentTopHint;
    this.tvYearHeader = tvYearHeader;
    this.tvYearPrice = tvYearPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached, so the
   * caller must add it somewhere.
   */
  @NonNull
  public static FragmentNewSubscriptionAfterAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSubscriptionAfterAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root rather than the parent, while a
    // non-null parent still supplies layout params; attaching by hand below keeps bind working on
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_new_subscription_after_after, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order and stop at the first absent view, so when several are
   * missing, only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentNewSubscriptionAfterAfterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error below.
    int id;
    missingId: {
      id = R.id.btn_continue_and_buy;
      MaterialButton btnContinueAndBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAndBuy == null) {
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

      id = R.id.tv_hint_cancel_anytime;
      TextView tvHintCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCancelAnytime == null) {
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

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown, but only after all ten lookups succeed.
      return new FragmentNewSubscriptionAfterAfterBinding((ConstraintLayout) rootView,
          btnContinueAndBuy, cvYearPayment, imgBtnClose, linearBottomBlock,
          linearBottomNoPaymentNow, tvHintCancelAnytime, tvMonthPriceOnYearCard, tvPaymentTopHint,
          tvYearHeader, tvYearPrice);
    }
    // getResourceName turns the int id into a readable name of the form package:id/tv_year_price
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
