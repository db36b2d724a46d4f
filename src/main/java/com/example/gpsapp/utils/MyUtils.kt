package com.example.gpsapp.utils

import android.content.Context

object MyUtils {
    /**
     * The same check as Context.isInternetAvailable(), for callers that pass the context.
     */
    fun isInternetAvailable(context: Context): Boolean = context.isInternetAvailable()
}
