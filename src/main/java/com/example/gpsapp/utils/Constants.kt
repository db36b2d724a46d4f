/*
 * Holds fixed string keys; currentDate equals the literal key under which the splash screen saves
 * its date.
 */
package com.example.gpsapp.utils

object Constants {
    const val langPos = "langPos"
    const val isLanguage = "isLanguage"
    const val IS_PREMIUM = "is_premium"
    const val currentDate = "currentDate"

}
