package com.example.gpsapp.Models

import java.util.Locale

/**
 * A row of the language list. isSelected is 1 for the picked row and 0 for the others; flag is the
 * flag drawable; locale is what the app switches to when the row is picked.
 */
data class LanguageModel(var isSelected: Int, val flag: Int, val name: String, val locale: Locale)
