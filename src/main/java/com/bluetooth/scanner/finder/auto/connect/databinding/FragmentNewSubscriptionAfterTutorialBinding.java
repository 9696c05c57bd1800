/*
 * Gives typed access to the views of the fragment_new_subscription_after_tutorial layout, so
 * callers avoid repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind can also be called on a view inflated elsewhere. bind finds each required child by id
 * and fails on the first one that is absent. On success it builds an instance holding the
 * ConstraintLayout root, returned by getRoot, and fifteen public view fields fixed at
 * construction.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.button.MaterialButton;

import io.github.armcha.autolink.AutoLinkTextView;

public final class FragmentNewSubscriptionAfterTutorialBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private so callers reach it only through getRoot, which
     * returns it as a ConstraintLayout rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBuyPro;

    @NonNull
    public final CardView cvMonthOffer;

    @NonNull
    public final CardView cvYearlyOffer;

    @NonNull
    public final LinearLayout linearBottomBlock;

    @NonNull
    public final LinearLayout linearGPlayDownload;

    @NonNull
    public final LinearLayout linearGPlayRating;

    @NonNull
    public final LinearLayout linearGPlayReviews;

    @NonNull
    public final ScrollView proScrollView;

    @NonNull
    public final RadioButton rbMonthOffer;

    @NonNull
    public final RadioButton rbYearlyOffer;

    @NonNull
    public final AppCompatTextView tv1yPrice;

    @NonNull
    public final AppCompatTextView tv3mPrice;

    @NonNull
    public final AppCompatTextView tvClose;

    /**
     * Typed as AutoLinkTextView from the armcha autolink library, so the view found under
     * tv_hint_link must be that class or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AutoLinkTextView tvHintLink;

    @NonNull
    public final TextView tvHintPriceBottom;

    /**
     * Private, so the only instances come from bind after it has found every view; the constructor
     * just stores the references and checks nothing itself.
     */
    private FragmentNewSubscriptionAfterTutorialBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnBuyPro, @NonNull CardView cvMonthOffer, @NonNull CardView cvYearlyOffer,
            @NonNull LinearLayout linearBottomBlock, @NonNull LinearLayout linearGPlayDownload,
            @NonNull LinearLayout linearGPlayRating, @NonNull LinearLayout linearGPlayReviews,
            @NonNull ScrollView proScrollView, @NonNull RadioButton rbMonthOffer, @NonNull RadioButton rbYearlyOffer,
            @NonNull AppCompatTextView tv1yPrice, @NonNull AppCompatTextView tv3mPrice,
            @NonNull AppCompatTextView tvClose, @NonNull AutoLinkTextView tvHintLink,
            @NonNull TextView tvHintPriceBottom) {
        this.rootView = rootView;
        this.btnBuyPro = btnBuyPro;
        this.cvMonthOffer = cvMonthOffer;
        this.cvYearlyOffer = cvYearlyOffer;
        this.linearBottomBlock = linearBottomBlock;
        this.linearGPlayDownload = linearGPlayDownload;
        this.linearGPlayRating = linearGPlayRating;
        this.linearGPlayReviews = linearGPlayReviews;
        this.proScrollView = proScrollView;
        this.rbMonthOffer = rbMonthOffer;
        this.rbYearlyOffer = rbYearlyOffer;
        this.tv1yPrice = tv1yPrice;
        this.tv3mPrice = tv3mPrice;
        this.tvClose = tvClose;
        this.tvHintLink = tvHintLink;
        this.tvHintPriceBottom = tvHintPriceBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container; this suits cases where the caller adds the view itself.
     */
    @NonNull
    public static FragmentNewSubscriptionAfterTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewSubscriptionAfterTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent but always false for attach, so the parent only supplies layout params
        // and the returned view is the layout's own root, which bind needs; attaching here would
        // return the parent instead.
        View root = inflater.inflate(R.layout.fragment_new_subscription_after_tutorial, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewSubscriptionAfterTutorialBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup sets id first and breaks out on null, so lookups run in field order and stop
        // at the first missing view; later views are never searched.
        missingId: {
            id = R.id.btn_buy_pro;
            MaterialButton btnBuyPro = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyPro == null) {
                break missingId;
            }

            id = R.id.cv_month_offer;
            CardView cvMonthOffer = ViewBindings.findChildViewById(rootView, id);
            if (cvMonthOffer == null) {
                break missingId;
            }

            id = R.id.cv_yearly_offer;
            CardView cvYearlyOffer = ViewBindings.findChildViewById(rootView, id);
            if (cvYearlyOffer == null) {
                break missingId;
            }

            id = R.id.linear_bottom_block;
            LinearLayout linearBottomBlock = ViewBindings.findChildViewById(rootView, id);
            if (linearBottomBlock == null) {
                break missingId;
            }

            id = R.id.linear_g_play_download;
            LinearLayout linearGPlayDownload = ViewBindings.findChildViewById(rootView, id);
            if (linearGPlayDownload == null) {
                break missingId;
            }

            id = R.id.linear_g_play_rating;
            LinearLayout linearGPlayRating = ViewBindings.findChildViewById(rootView, id);
            if (linearGPlayRating == null) {
                break missingId;
            }

            id = R.id.linear_g_play_reviews;
            LinearLayout linearGPlayReviews = ViewBindings.findChildViewById(rootView, id);
            if (linearGPlayReviews == null) {
                break missingId;
            }

            id = R.id.pro_scroll_view;
            ScrollView proScrollView = ViewBindings.findChildViewById(rootView, id);
            if (proScrollView == null) {
                break missingId;
            }

            id = R.id.rb_month_offer;
            RadioButton rbMonthOffer = ViewBindings.findChildViewById(rootView, id);
            if (rbMonthOffer == null) {
                break missingId;
            }

            id = R.id.rb_yearly_offer;
            RadioButton rbYearlyOffer = ViewBindings.findChildViewById(rootView, id);
            if (rbYearlyOffer == null) {
                break missingId;
            }

            id = R.id.tv_1y_price;
            AppCompatTextView tv1yPrice = ViewBindings.findChildViewById(rootView, id);
            if (tv1yPrice == null) {
                break missingId;
            }

            id = R.id.tv_3m_price;
            AppCompatTextView tv3mPrice = ViewBindings.findChildViewById(rootView, id);
            if (tv3mPrice == null) {
                break missingId;
            }

            id = R.id.tv_close;
            AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_hint_link;
            AutoLinkTextView tvHintLink = ViewBindings.findChildViewById(rootView, id);
            if (tvHintLink == null) {
                break missingId;
            }

            id = R.id.tv_hint_price_bottom;
            TextView tvHintPriceBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvHintPriceBottom == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed; the cast requires the passed view to
            // be a ConstraintLayout, otherwise a ClassCastException is thrown instead of the
            // missing-view error.
            return new FragmentNewSubscriptionAfterTutorialBinding((ConstraintLayout) rootView, btnBuyPro, cvMonthOffer,
                    cvYearlyOffer, linearBottomBlock, linearGPlayDownload, linearGPlayRating, linearGPlayReviews,
                    proScrollView, rbMonthOffer, rbYearlyOffer, tv1yPrice, tv3mPrice, tvClose, tvHintLink,
                    tvHintPriceBottom);
        }
        // Turns the numeric id into its full resource name; for example, if cv_month_offer was
        // absent, id equals R.id.cv_month_offer and the name ends in id/cv_month_offer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying that name, so a layout without a required
        // view fails at bind time rather than at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
