package com.bluetooth.scanner.finder.auto.connect.tenjin

import android.content.Context

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.tenjin.android.TenjinSDK

/**
 * A helper object for interacting with the Tenjin SDK.
 *
 * This object provides methods to send purchase events to Tenjin analytics.
 */
object TenjinHelper {

    /**
     * Replaced wholesale by setSkuDetails; only purchases whose product appears here get reported.
     */
    private val lastSkuDetails: MutableList<SkuDetails> = mutableListOf()

    fun setSkuDetails(data: List<SkuDetails>) {
        lastSkuDetails.clear()
        lastSkuDetails.addAll(data)
    }

    /**
     * Sends a purchase event to Tenjin analytics.
     *
     * @param purchase The purchase object containing the transaction details.
     * @param context The context of the application.
     */
    fun sendPurchaseEvent(purchase: Purchase, context: Context) {
        // Only the first product of the purchase is reported; an empty skus list throws here.
        val purchasedProductId = purchase.skus[0]

        // Find the details of our purchased product in these extended product details.
        val details = lastSkuDetails.find {
            // Product ids are matched ignoring case.
            it.sku.equals(purchasedProductId, ignoreCase = true)
        }

        // Only report the purchase when its product details are known.
        if (details != null) {
            // Converts micros to currency units, e.g. 1990000 micros becomes "1.99".
            val mPrice = (details.priceAmountMicros.toDouble() / 1000000).toString()

            val productId = purchase.skus[0]
            val currencyCode = details.priceCurrencyCode
            val quantity = purchase.quantity
            val unitPrice = details.priceAmountMicros
            val price = mPrice.toDouble()
            val receiptData = purchase.signature

            val tenjin = context.getTenjinInstance()
            // unitPrice goes in micros while price goes as a decimal string.
            tenjin.transaction(productId,currencyCode,quantity,unitPrice,price.toString(),receiptData)
        }
    }

    /**
     * Returns the Tenjin SDK instance for the receiving context.
     *
     * @return The Tenjin SDK instance.
     */
    fun Context.getTenjinInstance(): TenjinSDK {
        return TenjinSDK.getInstance(this, "YOUR_TENJIN_API_KEY")
    }
}
