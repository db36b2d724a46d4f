// Stand-in for Google's native-ad templates' TemplateView: a plain, empty FrameLayout that takes the
// native ad to show; with the stand-in ad service none ever arrives.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing to draw: the stand-in ad service never delivers an ad. */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
