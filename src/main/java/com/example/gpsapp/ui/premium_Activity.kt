/*
 * Shows a premium purchase screen where the user picks a monthly or yearly plan and starts a
 * Google Play Billing purchase for it. On creation it registers itself as the callbacks receiver
 * of a BillingTool. It then fills product details and price text from any result the tool already
 * holds, or later through subscriptionValues and inAppValues, which all route to
 * setDataSubscription. The Continue button reads the isYearly flag and calls handleBilling, which
 * posts or runs handleBillingAction to launch the flow with a chosen offer token. Acknowledged
 * purchases, the close button and back navigation all leave the screen, the latter two optionally
 * after an interstitial ad.
 */
package com.example.gpsapp.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.example.gpsapp.Adshandler
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.R
import com.example.gpsapp.billing.BillingCallbacks
import com.example.gpsapp.billing.BillingTool
import com.example.gpsapp.billing.Subscription
import com.example.gpsapp.billing.Subscription.INAPP
import com.example.gpsapp.billing.Subscription.MONTH
import com.example.gpsapp.billing.Subscription.YEAR
import com.example.gpsapp.databinding.ActivityPremiumBinding
import com.example.gpsapp.utils.checkIfPremium
import com.example.gpsapp.utils.getAdId
import com.example.gpsapp.utils.putUserPremium
import com.example.gpsapp.utils.setAppIsOutSide

class premium_Activity : BaseActivity(), BillingCallbacks {
    private val TAG = "premium_Activity"
    lateinit var binding:ActivityPremiumBinding
    private var billingTool: BillingTool? = null
    /**
     * Read only when Continue is tapped; it starts false, so the monthly plan is chosen until the
     * year card is tapped.
     */
    private var isYearly = false

    /**
     * Set by setDataSubscription from the matching product id and null until a result arrives;
     * while null, handleBillingAction launches nothing for that plan.
     */
    private var mMonthlyProductDetails: ProductDetails? = null
    private var mYearlyProductDetails: ProductDetails? = null
    private var mInAppProductDetails: ProductDetails? = null
    /**
     * Taken from the launching intent extra "isAdShow"; callMainHome uses it to decide whether an
     * interstitial plays before closing.
     */
    private var isAdShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isAdShow = intent.getBooleanExtra("isAdShow", false)

        // The tool gets this activity as its callbacks and its lifecycle; a result it already
        // holds is applied at once, and later ones arrive through subscriptionValues or
        // inAppValues.
        billingTool = BillingTool.getInstance(this as BillingCallbacks, lifecycle)
        billingTool?.mSubscriptionResult?.apply {
            setDataSubscription(this)
        }


        // The two cards work as a toggle: each click swaps which card has the highlighted
        // background and sets isYearly to match.
        binding.monthly.setOnClickListener {
            binding.monthly.setBackgroundResource(R.drawable.more_recycler_round_blacked)
            binding.year.setBackgroundResource(R.drawable.more_recycler_round)
            isYearly=false
        }
        binding.year.setOnClickListener {
            binding.year.setBackgroundResource(R.drawable.more_recycler_round_blacked)
            binding.monthly.setBackgroundResource(R.drawable.more_recycler_round)
            isYearly=true
        }


        clicks_listner()

        // Applies the cached result again; setDataSubscription only assigns fields and text, so
        // repeating it leaves the same state.
        billingTool?.mSubscriptionResult?.apply {
            Log.d(TAG, "onCreate: $this")
            setDataSubscription(this)
        }
    }

    private fun clicks_listner( ) {
        binding.btnClose.setOnClickListener {
                callMainHome()

        }
        binding.btnContinue.setOnClickListener {
            if (isYearly) {
                handleBilling(YEAR)
            } else {
                handleBilling(MONTH)
            }
        }
    }

    override fun onDestroy() {
        setAppIsOutSide(false)

        super.onDestroy()
    }

    /**
     * Each product is matched by id and its details kept for a later purchase; a null list is
     * treated as empty by orEmpty, and unknown ids are ignored.
     */
    private fun setDataSubscription(productDetailsResult: ProductDetailsResult) {
        Log.d("ContentValues", "setDataSubscription: ${productDetailsResult.productDetailsList}")
        Log.d("ContentValues", "setDataSubscription: ${productDetailsResult.productDetailsList?.size}")

        for (productDetails in productDetailsResult.productDetailsList.orEmpty()) {
            when (productDetails.productId) {

                "monthly_sub" -> {
                    mMonthlyProductDetails = productDetails

                    // Only the first subscription offer is read for price text. Example: a "P1M"
                    // phase with formatted price "1,500.00" shows "PKR 1,500", because
                    // substringBefore drops ".00" and everything after it; a price without ".00"
                    // is shown whole.
                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.forEach{
                            if (it.billingPeriod == "P1M") {
                                val price = it.formattedPrice
                                price.apply {
                                    var price = it.formattedPrice.substringBefore(".00")
                                    binding.textView3.text = "PKR $price"
                                }

                            }
                        }
                }

                "monthly_subs" -> {

                    // The details for id "monthly_subs" become the product used by the YEAR branch
                    // of handleBillingAction.
                    mYearlyProductDetails = productDetails

                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.forEach{
                            if (it.billingPeriod == "P1Y") {
                                val price = it.formattedPrice
                                price.apply {
                                    var price = it.formattedPrice.substringBefore(".00")
                                }

                            }
                            if (it.formattedPrice == "Free"){
                                it.billingPeriod.length
                        }
                        }


                }

                "android.test.purchased" -> {
                    // The one-time product writes into the same textView3 as the monthly price, so
                    // whichever result is processed last decides the shown text.
                    mInAppProductDetails = productDetails
                    productDetails.oneTimePurchaseOfferDetails?.apply {
                        val price = this.formattedPrice.substringBefore(".00")
                        binding.textView3.text = "PKR $price"
                    }


                }


            }
        }
    }

    /**
     * When the tool is not connected, the action is handed to the tool's post, and the lambda
     * reads the billingTool field again when it runs; with a null tool neither branch runs
     * anything.
     */
    private fun handleBilling(subscription: Subscription) {
        Log.d("ContentValues", "handleBilling1: $subscription")

        if (billingTool?.isConnected() != true) {
            Log.d("ContentValues", "handleBilling2: $subscription")
            billingTool?.post {
                Log.d("ContentValues", "handleBilling3: $subscription")
                handleBillingAction(subscription, billingTool!!)
            }
        } else {
            billingTool?.let { tool ->
                Log.d("ContentValues", "handleBilling4: $subscription")
                handleBillingAction(subscription, tool)
            }
        }
    }

    /**
     * Nothing is launched when the matching product details or offer token is null; the monthly
     * plan uses the first offer's token, the yearly plan the token chosen by
     * leastPricedOfferToken.
     */
    private fun handleBillingAction(subscription: Subscription, billingTool: BillingTool) {
        when (subscription) {
            MONTH -> {
                Log.d("ContentValues", "handleBilling 0: $subscription")
                val offerToken =
                    mMonthlyProductDetails?.subscriptionOfferDetails?.first()?.offerToken
                mMonthlyProductDetails?.let {
                    if (offerToken != null) {
                        billingTool.launchFlow(this, it, offerToken)
                    }
                }
            }

            YEAR -> {
                Log.d("ContentValues", "handleBilling 9: $subscription")
                val offerToken =
                    mYearlyProductDetails?.subscriptionOfferDetails?.let { offerDetailsList ->
                        Log.d("TAG", "handleBillingAction v: ${offerDetailsList}")

                        // Pick the token of the cheapest pricing phase
                        leastPricedOfferToken(offerDetailsList)
                    }

                mYearlyProductDetails?.let {

                    if (offerToken != null) {
                        billingTool.launchFlow(this, it, offerToken)
                    }
                }

            }

            INAPP -> {
                Log.d("ContentValues", "handleBillingAction 8: ")

                mInAppProductDetails?.let { billingTool.launchFlowForInApp(this, it) }
            }

            else -> {}
        }
    }

    /**
     * Scans every pricing phase of every offer and keeps the token of the offer owning the phase
     * with the lowest priceAmountMicros; the strict comparison keeps the earlier offer on ties.
     * Example: offer A with phases 0 and 12,000,000 and offer B with one phase of 10,000,000
     * yields A's token, because its 0-micros phase is lowest.
     */
    private fun leastPricedOfferToken(offerDetails: List<ProductDetails.SubscriptionOfferDetails>): String {
        // Initialize variables to track the least price
        var leastPrice = Long.MAX_VALUE
        var leastPricedToken = ""

        // Loop through all offer details
        if (offerDetails.isNotEmpty()) {
            offerDetails.forEach { offerDetail ->
                offerDetail.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                    val price = pricingPhase.priceAmountMicros

                    // Update if a lower price is found
                    if (price < leastPrice) {
                        leastPrice = price
                        leastPricedToken = offerDetail.offerToken
                    }
                }
            }

        }

        return leastPricedToken
    }

    override fun itemAlreadyOwned() {
        Log.d("ContentValues", "itemAlreadyOwned: ")
    }

    override fun subscriptionValues(productDetailsResult: ProductDetailsResult) {
        Log.d("ContentValues", "subscriptionValues: ")
        setDataSubscription(productDetailsResult)
    }

    override fun inAppValues(productDetailsResult: ProductDetailsResult) {
        setDataSubscription(productDetailsResult)
    }

    /**
     * Logs the current premium status, then opens MainActivity and finishes this screen, so the
     * purchase flow ends on the main menu.
     */
    override fun purchaseAcknowledgeListener() {
        val isPremiumActive = checkIfPremium(this)
        Log.d("ContentValues", "purchaseAcknowledgeListener: $isPremiumActive")

        checkIfPremium(this)


        openMainMenuActivity()

        finish()
    }

    /**
     * Marks the user premium through putUserPremium and shows a toast, but the screen stays open.
     */
    override fun purchaseAlreadyAcknowledged() {
        Log.d("ContentValues", "purchaseAlreadyAcknowledged: ")
        putUserPremium(this, true)
        Toast.makeText(this, "Purchased", Toast.LENGTH_SHORT).show()
    }

    private fun openMainMenuActivity() {
        startActivity(
            Intent(this, MainActivity::class.java)
        )
    }

    override fun onStart() {
        super.onStart()
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }

    /**
     * Enabled from construction, so back presses go to callMainHome instead of the default
     * handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Log.d("ContentValues", "onBackPressed: ")

            callMainHome()
        }

    }

    /**
     * With isAdShow the preloaded interstitial is shown and this activity finishes in the
     * completion lambda. Without it, MainActivity starts with NEW_TASK and CLEAR_TASK flags, so it
     * becomes the only activity in a fresh task.
     */
    private fun callMainHome() {
        if (isAdShow == true) {
            Adshandler.showInterstialAdPreLoad(
                this,
                getAdId(
                    "splashActivityInterstitial",
                    "splashActivityInterstitialSwitch",
                    "i"
                )
            ) {

                finish()


            }
        } else {
            finish()

            val intent = Intent(this, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            this.startActivity(intent)

        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
    fun setText() {
    }
}
