/*
 * Runs the onboarding screen: a ViewPager filled by sliderAdapter, with an IndicatorView bound to
 * it, and a small native ad loaded into the template view. The page-change listener stores the
 * selected page in currentpos, and the next button reads it to advance one page. The same listener
 * swaps the next icon to a check mark from page index 2 onward. Skip and next on the final page
 * open MainActivity and finish this activity.
 */
package com.example.gpsapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.example.gpsapp.Adapters.sliderAdapter;
import com.example.gpsapp.BaseActivity;
import com.example.gpsapp.R;
import com.example.gpsapp.utils.ExtensionsFunctionsKt;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zhpan.indicator.IndicatorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class onBoardingActivity extends BaseActivity {

    ViewPager viewPager;
    LinearLayout dotslayout;
    TextView[] dots;
    sliderAdapter sldAdapter;
    private int currentApiVersion;
    Animation animation;
    int currentpos;
    ImageView btn_next;
    IndicatorView tablayout_point;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);

        // The ad callback ignores the loaded ad and returns null, so showNativeSmall does all the
        // work of placing it.
        ExtensionsFunctionsKt.showNativeSmall(this, findViewById(R.id.template_view), ExtensionsFunctionsKt.getAdId("BoardingActivityNative","BoardingActivityNativeSwitch","n"), new Function1<NativeAd, Unit>() {
            @Override
            public Unit invoke(NativeAd nativeAd) {
                return null;
            }
        });

        viewPager = findViewById(R.id.viewpager);
       tablayout_point = findViewById(R.id.tablayout_point);
        tablayout_point.setSliderColor(ContextCompat.getColor(this,R.color.dark_blue50),ContextCompat.getColor(this,R.color.dark_blue));
        tablayout_point.setSliderWidth(40);
        tablayout_point.setSliderHeight(20);
        tablayout_point.setSlideMode(3);
        tablayout_point.setIndicatorStyle(4);




        btn_next = findViewById(R.id.nextButton);

        sldAdapter = new sliderAdapter(this);
        viewPager.setAdapter(sldAdapter);
        // Binding runs after setAdapter so the indicator can read the adapter's page count.
        tablayout_point.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(pageChangeListener);


        findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(onBoardingActivity.this, MainActivity.class));
                finish();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick: "+viewPager.getCurrentItem()  );
                // A page index of 2 or more is treated as the final page, so this click leaves
                // onboarding instead of advancing.
                if (viewPager.getCurrentItem() >= 2) {
                    startActivity(new Intent(onBoardingActivity.this, MainActivity.class));
                    finish();

                }
                // This uses currentpos, not the pager's own current item, so it depends on
                // onPageSelected having stored the latest page.
                viewPager.setCurrentItem(currentpos + 1);
            }
        });
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
            // The first argument is the leftmost visible page, so the check mark appears only once
            // index 2 is the leftmost page during a scroll.
            if (i >= 2) {
                btn_next.setImageResource(R.drawable.ic_baseline_check_24);
            } else {
                btn_next.setImageResource(R.drawable.ic_foward_arrow);

            }
        }

        @Override
        public void onPageSelected(int i) {

            currentpos = i;

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };



    /**
     * Rebuilds three bullet TextViews in dotslayout and colours only bullet i, so i must be 0 to 2
     * or the array index fails.
     */
    private void adDots(int i) {

        dots = new TextView[3];

        dotslayout.removeAllViews();
        for (int k = 0; k < dots.length; k++) {

            dots[k] = new TextView(this);
            dots[k].setText(Html.fromHtml("&#8226"));
            dots[k].setTextSize(35);
            dotslayout.addView(dots[k]);

        }
        if (dots.length > 0)
            dots[i].setTextColor(getResources().getColor(R.color.purple_500));


    }

    /**
     * The public View-parameter signature fits a layout onClick attribute, and it does the same as
     * the skip listener.
     */
    public void skip(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
