/*
 * Wraps one Play Billing client in a shared instance that connects as soon as it is built and,
 * once setup succeeds, runs purchase-history checks and product-detail queries in the coroutine
 * scope of the last lifecycle passed to getInstance. Premium status is written through
 * putUserPremium from three paths: purchase results reported by the listener, acknowledgement of
 * new purchases, and the current-purchase lists read after a non-empty history. Product details
 * are kept in fields and pushed to the registered BillingCallbacks, and the two launch methods
 * start checkout from such details. Callbacks, lifecycle and the connection flag live in the
 * companion, so each getInstance call replaces them for the one shared instance.
 */
package com.example.gpsapp.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.example.gpsapp.ui.MyApplication
import com.example.gpsapp.utils.putUserPremium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mContext is reassigned by init, so it always holds the context the current billingClient was
 * built with.
 */
class BillingTool(private var mContext: Context) {

    var billingClient: BillingClient? = null
    /**
     * Last in-app details result with an OK code; stays null until queryProductDetailsInApp
     * succeeds and is not cleared on later failures.
     */
    var mInAppResult: ProductDetailsResult? = null
    var mSubscriptionResult: ProductDetailsResult? = null

    /**
     * Receives the outcome of every billing flow started by launchFlow or launchFlowForInApp;
     * response codes other than the two handled here, such as a user cancel, fall through the when
     * and do nothing.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    if (purchases != null) {
                        for (purchase in purchases) {
                            handlePurchase(purchase)
                        }
                    } else {
                        Log.e("BillingTool", "no purchased item found")
                    }
                }

                // An owned item is treated as premium at once, without acknowledging anything.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    // premium
                    putUserPremium(mContext, true)
                    mBillingCallbacks?.itemAlreadyOwned()
                    Log.e("BillingTool", "billingResultResponseCode: ITEM_ALREADY_OWNED")
                }

            }

        }

    /**
     * Only PURCHASED purchases are handled; pending or unspecified states leave the premium flag
     * and callbacks untouched.
     */
    private fun handlePurchase(purchase: Purchase) {

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

            // Returning here keeps an already acknowledged purchase from being acknowledged a
            // second time, while still setting premium and notifying the callbacks.
            if (purchase.isAcknowledged) {
                Log.e("BillingTool", "handlePurchase: purchase already acknowledged")
                MyApplication.getContext()?.let {
                    putUserPremium(it, true)
                }
                mBillingCallbacks?.purchaseAlreadyAcknowledged()
                return
            }

            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                    .build()

            // The lambda does not look at the acknowledge result, so the callback and the premium
            // flag run whenever the call completes, whatever its response code.
            billingClient?.acknowledgePurchase(acknowledgePurchaseParams) {
                mBillingCallbacks?.purchaseAcknowledgeListener()

                // premium
                MyApplication.getContext()?.let {
                    putUserPremium(it, true)
                }
            }
        }
    }

    private var runnableWhenConnected: Runnable? = null

    /**
     * Reads the companion flag, which is set true only on an OK setup and false on disconnect.
     */
    fun isConnected(): Boolean = isConnected

    fun post(runnable: Runnable?) {
        runnableWhenConnected = runnable
    }

    companion object {

        private var billingTool: BillingTool? = null
        private var mLifecycle: Lifecycle? = null
        private var mBillingCallbacks: BillingCallbacks? = null
        private var isConnected = false

        /**
         * Overwrites lifecycle and callbacks on every call, so only the latest caller receives
         * callback events; returns null when no instance exists yet and the application context is
         * null.
         */
        fun getInstance(billingCallbacks: BillingCallbacks, lifecycle: Lifecycle): BillingTool? {
            mLifecycle = lifecycle
            mBillingCallbacks = billingCallbacks
            if (billingTool == null && MyApplication.getContext() != null) {
                billingTool = BillingTool(MyApplication.getContext()!!)
            }

            return billingTool
        }

        /**
         * Unlike the other overload, this one keeps any callbacks registered earlier and builds
         * the instance from the given context.
         */
        fun getInstance(context: Context, lifecycle: Lifecycle): BillingTool? {
            mLifecycle = lifecycle
            if (billingTool == null) {
                billingTool = BillingTool(context)
            }
            return billingTool
        }
    }

    /**
     * Construction starts the Play connection right away, so mLifecycle should already be set for
     * the setup queries to be launched.
     */
    init {
        init(mContext)
    }

    /**
     * Builds a fresh client with the listener attached and reconnects; the billingClient field
     * then points at the new client.
     */
    fun init(context: Context) {
        mContext = context
        billingClient = BillingClient.newBuilder(mContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()

        establishConnectionWithGooglePlay()
    }

    private fun establishConnectionWithGooglePlay() {
        // connect to play store
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {

                // A failed setup leaves isConnected unchanged and runs none of the queries.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isConnected = true
                    // The four queries run one after another in a single coroutine, each
                    // suspending on its IO call; with a null lifecycle nothing is launched.
                    mLifecycle?.coroutineScope?.launch {
                        queryPurchaseHistorySubs()
                        queryPurchaseHistoryInApp()
                        queryProductDetailsSubs()
                        queryProductDetailsInApp()
                    }
                }
            }

            // Only the flag is cleared here; no reconnect is attempted in this class.
            override fun onBillingServiceDisconnected() {
                isConnected = false
                Log.e("BillingTool", "onBillingServiceDisconnected: ")
            }

        })
    }

    // QUERY Purchase History

    suspend fun queryPurchaseHistorySubs() {
        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()

        val result1 = withContext(Dispatchers.IO) {
            billingClient?.queryPurchaseHistory(queryPurchaseHistoryParams)
        }

        // A failed history query returns without touching the premium flag.
        if (result1?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
            // A null record list makes this null, which is skipped just like an empty list; only a
            // non-empty history (false) goes on to the current-purchase check.
            val subscriptionResult =
                result1.purchaseHistoryRecordList?.isEmpty()

            // only check current purchases when there is a purchase history
            if (subscriptionResult == false) {
                // query purchase Subs
                val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build()

                // The response code of this query is not checked. An empty list sets premium
                // false, any PURCHASED item sets it true, and pending items change nothing.
                // Because both history checks write the flag from async callbacks, a user with a
                // subscription but an empty in-app list can end with either value depending on
                // which callback arrives last.
                billingClient?.queryPurchasesAsync(queryPurchasesParams) { _, pListPurchases ->
                    if (pListPurchases.isEmpty()) {
                        MyApplication.getContext()?.let {
                            putUserPremium(it, false)
                        }
                    }

                    for (purchase in pListPurchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            MyApplication.getContext()?.let {
                                putUserPremium(it, true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same steps as queryPurchaseHistorySubs, applied to one-time in-app products.
     */
    suspend fun queryPurchaseHistoryInApp() {
        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                .build()


        val result1 = withContext(Dispatchers.IO) {
            billingClient?.queryPurchaseHistory(queryPurchaseHistoryParams)
        }

        if (result1?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
            val inAppResult =
                result1.purchaseHistoryRecordList?.isEmpty()

            // only check current purchases when there is a purchase history
            if (inAppResult == false) {
                // query purchase InApp
                val queryPurchasesInAppParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP).build()

                billingClient?.queryPurchasesAsync(queryPurchasesInAppParams) { _, pListPurchases ->

                    if (pListPurchases.isEmpty()) {
                        MyApplication.getContext()?.let {
                            putUserPremium(it, false)
                        }
                    }

                    for (purchase in pListPurchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            MyApplication.getContext()?.let {
                                putUserPremium(it, true)
                            }
                        }
                    }
                }
            }
        }
    }

    // Query Product Details
    suspend fun queryProductDetailsSubs() {

        // Both subscription ids go in one request, so one result can hold details for either or
        // both of them.
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("monthly_sub")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),

                        // Another Subscription (different id)
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("monthly_subs")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()

                    )
                ).build()

        // Inside this block the query runs twice: the first result is only logged, and its !!
        // throws if billingClient is null, while the second result is the one returned.
        val result1 = withContext(Dispatchers.IO) {
            val productDetailsResult =
                billingClient?.queryProductDetails(queryProductDetailsParams)
            Log.d(
                "BillingTool",
                "queryProductDetailsSubs: ${productDetailsResult!!.productDetailsList}"
            )
            billingClient?.queryProductDetails(queryProductDetailsParams)
        }

        // A non-OK result is dropped, leaving the previous mSubscriptionResult and sending no
        // callback.
        result1?.let { productDetailsResult ->
            if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.e("BillingTool", "queryProductDetailsSubs: subscription values received \$$productDetailsResult.s ")
                mSubscriptionResult = productDetailsResult
                mBillingCallbacks?.subscriptionValues(productDetailsResult)
            }
        }
    }

    //  query ProductDetails in app
    suspend fun queryProductDetailsInApp() {
        // Asks for the details of a single in-app product id.
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("android.test.purchased")
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                ).build()


        val result1 = withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(queryProductDetailsParams)
        }

        // As with subscriptions, only an OK result replaces mInAppResult and is forwarded to
        // inAppValues.
        result1?.let { productDetailsResult ->

            if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                mInAppResult = productDetailsResult

                mBillingCallbacks?.inAppValues(productDetailsResult)
                Log.e("BillingTool", "queryProductDetailsInApp: inapp values received")
                Log.e(
                    "BillingTool",
                    "queryProductDetailsInApp: inapp values received ${productDetailsResult.productDetailsList?.size}"
                )
                Log.e(
                    "BillingTool",
                    "queryProductDetailsInApp: inapp values received ${productDetailsResult.billingResult}"
                )
            }
        }
    }

    /**
     * Subscriptions need an offer token taken from the product's subscription offers. When the
     * client exists, activity!! throws on a null activity; the returned BillingResult is
     * discarded, and the purchase outcome arrives through purchasesUpdatedListener.
     */
    fun launchFlow(activity: Activity?, productDetails: ProductDetails, selectedOfferToken: String ) {
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(selectedOfferToken)
                    .build()
            )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        if (billingClient != null) {
            billingClient?.launchBillingFlow(activity!!, billingFlowParams)
        }
    }

    /**
     * In-app products are launched without an offer token; the result comes back through
     * purchasesUpdatedListener, and the call does nothing when billingClient is null.
     */
    fun launchFlowForInApp(activity: Activity, productDetails: ProductDetails) {
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        if (billingClient != null) {
            billingClient?.launchBillingFlow(activity, billingFlowParams)
        }
    }
}
