package com.example.gpsapp.billing

/**
 * The plan a purchase is for: the monthly or yearly subscription, or the one-time product.
 */
enum class Subscription {
    MONTH, YEAR, INAPP
}
