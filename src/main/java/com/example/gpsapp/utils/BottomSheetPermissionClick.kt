/*
 * Lists the choices a BottomSheetPermission click can report to its listener.
 */
package com.example.gpsapp.utils

enum class BottomSheetPermissionClick {
    EnableKeyboard, SelectKeyboard
}
