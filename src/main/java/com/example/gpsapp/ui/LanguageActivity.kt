package com.example.gpsapp.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsapp.Adapters.LanguageAdapter
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.databinding.ActivityLanguageBinding
import com.example.gpsapp.utils.Constants
import com.example.gpsapp.utils.getLanuageList
import com.zeugmasolutions.localehelper.LocaleHelper

/**
 * The language list. Next saves the pick and switches the app to it; from the splash (extra
 * isFromSplash) it goes on to onboarding, otherwise back to the home screen.
 */
class LanguageActivity : BaseActivity() {

    private lateinit var binding: ActivityLanguageBinding
    private lateinit var preferences: SharedPreferences
    private val languages = getLanuageList()
    private var selectedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The file TinyDB keeps the app's flags in.
        preferences = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
        selectedPosition = preferences.getInt(Constants.langPos, 0).coerceIn(languages.indices)
        languages[selectedPosition].isSelected = 1

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = LanguageAdapter(this, languages) { position ->
            selectedPosition = position
        }
        binding.nextButton.setOnClickListener {
            saveLanguage()
        }
    }

    private fun saveLanguage() {
        preferences.edit()
            .putInt(Constants.langPos, selectedPosition)
            .putBoolean(Constants.isLanguage, true)
            .apply()
        // Saves and applies the locale as updateLocale does, without recreating this screen,
        // which closes right after; the next screen opens in the new language.
        LocaleHelper.setLocale(this, languages[selectedPosition].locale)

        if (intent.getBooleanExtra("isFromSplash", false)) {
            // The splash reads firstTime to skip this screen on later starts.
            getSharedPreferences("onBoardpref", Context.MODE_PRIVATE).edit().putBoolean("firstTime", true).apply()
            startActivity(Intent(this, onBoardingActivity::class.java))
        } else {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
        finish()
    }
}
