// Stand-in for the Tenjin attribution SDK, which no registry here serves: it records each call
// in the log and sends nothing.
package com.tenjin.android

import android.content.Context
import android.util.Log

class TenjinSDK private constructor() {

    enum class AppStoreType { googleplay }

    fun setAppStore(type: AppStoreType) {
        Log.d(TAG, "setAppStore $type")
    }

    fun connect() {
        Log.d(TAG, "connect")
    }

    fun eventWithName(name: String) {
        Log.d(TAG, "eventWithName $name")
    }

    fun transaction(productId: String, currencyCode: String, quantity: Int, unitPrice: Long, price: String, signature: String?) {
        // The signature is left out and no purchase is reported, where the real SDK sends the
        // transaction.
        Log.d(TAG, "transaction $productId $currencyCode $quantity $unitPrice $price")
    }

    companion object {
        private const val TAG = "TenjinSDK"
        private val instances = mutableMapOf<String, TenjinSDK>()

        @JvmStatic
        fun getInstance(context: Context, apiKey: String): TenjinSDK =
            instances.getOrPut(apiKey) { TenjinSDK() }
    }
}
