/*
 * Feeds a ViewPager its onboarding pages from three parallel arrays of resource ids, where index i
 * of images, titles and descriptions makes page i. Each page view is inflated on demand, added to
 * the container and used as its own key. That is why isViewFromObject is an identity check and
 * destroyItem removes that same view.
 */
package com.example.gpsapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.example.gpsapp.R;

/**
 * The three onboarding pages, each an image with a title and a short description.
 */
public class sliderAdapter extends PagerAdapter {
    Context context;

    /**
     * The three arrays must keep the same length and order. getCount uses titles, so a shorter
     * images or descriptions array throws ArrayIndexOutOfBoundsException on the last pages.
     */
    int[] images = {R.drawable.nearbyplaces, R.drawable.areameasurment, R.drawable.worldtour};
    int[] titles = {R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3};
    int[] descriptions = {R.string.onboarding_desc_1, R.string.onboarding_desc_2, R.string.onboarding_desc_3};

    public sliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching so that it can be added explicitly below, because
        // PagerAdapter expects instantiateItem to put the page into the container itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_slider, container, false);
        ImageView image = view.findViewById(R.id.img_slider);
        TextView title = view.findViewById(R.id.txt_slider_title);
        TextView description = view.findViewById(R.id.txt_slider_desc);
        image.setImageResource(images[position]);
        title.setText(titles[position]);
        description.setText(descriptions[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
