/*
 * Shows the exit_dialog layout as a draggable, cancelable bottom sheet. Its native ad slot is
 * filled from MainActivity.nativeAd1, or hidden when that is null. The yes button dismisses the
 * sheet and then reports EnableKeyboard through clickListener; the no button only dismisses.
 */
package com.example.gpsapp.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.example.gpsapp.R
import com.example.gpsapp.ui.MainActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetPermission(
    context: Activity,
    val intent: Intent,
    val isKeyboardEnable: Boolean = false,
    val clickListener: ((BottomSheetPermissionClick) -> Unit)
) : BottomSheetDialog(context) {
    var buttonYes: AppCompatButton? = null
    var buttonNo: AppCompatButton? = null

    var native : NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exit_dialog)
        behavior.isDraggable = true
        setCancelable(true)
        buttonYes = findViewById(R.id.btnYes)
        buttonNo = findViewById(R.id.btnNo)

        // The ad is read once, when the dialog is created, so an ad stored in
        // MainActivity.nativeAd1 later does not appear in an existing sheet.
        if (MainActivity.nativeAd1 != null) {

            val templateView =
                findViewById<TemplateView>(R.id.nativeAd)
            if (templateView != null) {
                templateView.setNativeAd(
                    MainActivity.nativeAd1
                )
            }
        } else {
            val templateView =
                findViewById<TemplateView>(R.id.nativeAd)
            templateView?.visibility = View.GONE
        }


        setClick()
    }

    private fun setClick() {
        // If the layout lacks either button id, that button stays null and gets no listener.
        buttonYes?.setOnClickListener {
            dismiss()

            // Only EnableKeyboard is ever sent from this sheet.
            clickListener.invoke(BottomSheetPermissionClick.EnableKeyboard)
        }
        buttonNo?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    fun setEnable(isTrue: Boolean) {
    }
}
