/*
 * Tracks subscription ownership and sells subscriptions through one Play Billing client. init
 * connects the client, then queries owned subscriptions and posts the answer to isPro.
 * onPurchasesUpdated posts again whenever a billing flow returns purchases. Both paths go through
 * handlePurchases, which acknowledges each purchased item and reports whether any exists.
 * querySubSku loads the product details a paywall needs for prices and for launchBillingFlow, and
 * sends query failures out as one-shot events; onDestroy ends the connection.
 */
package com.bluetooth.scanner.finder.auto.connect.billing;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.bluetooth.scanner.finder.auto.connect.tenjin.TenjinHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

/**
 * Subscriptions through Play Billing: isPro is true while an owned subscription is purchased.
 * With no store the client reports billing unavailable and the user stays unpaid.
 */
public class BillingHelper implements PurchasesUpdatedListener {

    /**
     * Called only when the details query succeeds, and never with null: a null list from the
     * client becomes an empty one, which is also what unknown ids give.
     */
    public interface SkuCallback {
        void onSkuDetails(@NonNull List<SkuDetails> skuDetails);
    }

    /** Hands its content out once; later reads get null. */
    public static class SingleEvent<T> {
        /**
         * LiveData hands its last value to every new observer, for example after the view is
         * recreated, so the wrapper lets a query error be acted on once.
         */
        private final T content;
        private boolean handled = false;

        public SingleEvent(T content) {
            this.content = content;
        }

        @Nullable
        public T getContentIfNotHandled() {
            // The first reader flips the flag, so a second observer or a re-observe gets null and
            // has to ignore it.
            if (handled) return null;
            handled = true;
            return content;
        }
    }

    private final Context context;
    private final BillingClient billingClient;
    /**
     * Holds no value until init's setup or purchase query posts one, so observers must treat null
     * as not pro yet.
     */
    private final MutableLiveData<Boolean> isPro = new MutableLiveData<>();
    private final MutableLiveData<SingleEvent<BillingResult>> skuQueryError = new MutableLiveData<>();

    public BillingHelper(Context context) {
        this.context = context;
        // This object is the purchases listener, so the outcome of launchBillingFlow arrives in
        // onPurchasesUpdated; pending purchases are allowed, and handlePurchases skips them while
        // their state is not PURCHASED.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public LiveData<Boolean> isPro() {
        return isPro;
    }

    public LiveData<SingleEvent<BillingResult>> getSkuQueryError() {
        return skuQueryError;
    }

    /**
     * querySubSku and launchBillingFlow use this same client, so they only work once this
     * connection is up.
     */
    public void init() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // isNew is false, so ownership restored at startup sends no purchase event but
                    // still acknowledges any purchase left unacknowledged.
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (queryResult, purchases) ->
                            isPro.postValue(handlePurchases(purchases, false)));
                } else {
                    // Any setup failure, such as billing being unavailable, still posts a definite
                    // false, so the UI does not wait on a null value.
                    isPro.postValue(false);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {
        // A cancelled or failed flow changes nothing, so isPro stays as it was.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            isPro.postValue(handlePurchases(purchases, true));
        }
    }

    /** Acknowledges what is not yet acknowledged; true when any subscription is purchased. */
    private boolean handlePurchases(List<Purchase> purchases, boolean isNew) {
        // Example: [PENDING, PURCHASED and unacknowledged] skips the first item, then marks the
        // second as purchased, sends the event if it is new and acknowledges it, returning true;
        // an empty list returns false.
        boolean purchased = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
            purchased = true;
            if (isNew) TenjinHelper.INSTANCE.sendPurchaseEvent(purchase, context);
            if (!purchase.isAcknowledged()) {
                // The acknowledge result is not read; an item that is still unacknowledged is sent
                // again the next time a purchase list passes through here.
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), ackResult -> { });
            }
        }
        return purchased;
    }

    public void querySubSku(List<String> skuIds, SkuCallback callback) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuIds).setType(BillingClient.SkuType.SUBS).build();
        // On success the caller's callback gets the details; on any other code only the error
        // event is posted and the callback is not called.
        billingClient.querySkuDetailsAsync(params, (result, skuDetails) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                callback.onSkuDetails(skuDetails != null ? skuDetails : new ArrayList<>());
            } else {
                skuQueryError.postValue(new SingleEvent<>(result));
            }
        });
    }

    public void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        // The returned result is ignored; what the user does in the flow is reported through
        // onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    public void onDestroy() {
        billingClient.endConnection();
    }

    public static class SkuUtils {
        /** The price text the store shows. */
        public static String convertPrice(SkuDetails sku) {
            // The store already formats this string with its currency, so no local formatting is
            // applied.
            return sku.getPrice();
        }

        /** The price spread over the given number of periods, in the same currency. */
        public static String calculatePeriodPrice(SkuDetails sku, int periods) {
            // The symbol and its placement follow the device locale, while the currency itself
            // comes from the store's code.
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(Currency.getInstance(sku.getPriceCurrencyCode()));
            format.setMinimumFractionDigits(2);
            format.setMaximumFractionDigits(2);
            // Example: 59_990_000 micros over 12 periods is 4.99916…, which formats to 5.00 in
            // that currency with two decimals; periods of 0 yields Infinity rather than throwing,
            // because the division is done in double.
            return format.format(sku.getPriceAmountMicros() / 1_000_000.0 / periods);
        }
    }
}
