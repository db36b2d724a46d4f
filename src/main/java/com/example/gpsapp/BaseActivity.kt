package com.example.gpsapp

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity

/**
 * Base of every screen. LocaleAwareCompatActivity applies the language last saved through
 * updateLocale(locale), so each screen opens in the user's language.
 */
open class BaseActivity : LocaleAwareCompatActivity()
