package com.example.gpsapp.billing

import com.android.billingclient.api.ProductDetailsResult

/**
 * What BillingTool reports to the screen that passed itself to getInstance.
 */
interface BillingCallbacks {
    fun inAppValues(productDetailsResult: ProductDetailsResult)
    fun itemAlreadyOwned()
    fun purchaseAcknowledgeListener()
    fun purchaseAlreadyAcknowledged()
    fun subscriptionValues(productDetailsResult: ProductDetailsResult)
}
