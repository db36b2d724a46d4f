// Stand-in for AdvanceDrawerLayout (com.infideap.drawerbehavior): an androidx DrawerLayout that, while
// a drawer slides open, shrinks the content to the scale set for that side, moves it aside with the
// drawer, raises it to the set elevation and rounds its corners to the set radius.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {

    /** The content effect of one side (Gravity.LEFT or Gravity.RIGHT). */
    private static final class Setting {
        float scale = 1f;
        float elevation;
        float radius;
    }

    private final SparseArray<Setting> settings = new SparseArray<>();

    public AdvanceDrawerLayout(Context context) {
        super(context);
        listen();
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        listen();
    }

    public void setViewScale(int gravity, float scale) {
        setting(gravity).scale = scale;
    }

    public void setViewElevation(int gravity, float elevation) {
        setting(gravity).elevation = elevation;
    }

    /** The scrim is drawn by DrawerLayout for both sides alike. */
    public void setViewScrimColor(int gravity, int color) {
        setScrimColor(color);
    }

    public void setRadius(int gravity, float radius) {
        setting(gravity).radius = radius;
    }

    /** This stand-in does not tint the status bar, so the threshold changes nothing. */
    public void setContrastThreshold(float contrastThreshold) {
    }

    private Setting setting(int gravity) {
        int side = side(gravity);
        Setting setting = settings.get(side);
        if (setting == null) {
            setting = new Setting();
            settings.put(side, setting);
        }
        return setting;
    }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private void listen() {
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                int side = side(((LayoutParams) drawerView.getLayoutParams()).gravity);
                Setting setting = settings.get(side);
                View content = content();
                if (setting == null || content == null) {
                    return;
                }
                float scale = 1f - (1f - setting.scale) * slideOffset;
                content.setScaleX(scale);
                content.setScaleY(scale);
                float shift = drawerView.getWidth() * slideOffset;
                content.setTranslationX(side == Gravity.LEFT ? shift : -shift);
                content.setElevation(setting.elevation * slideOffset);
                float radius = setting.radius * slideOffset;
                content.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                    }
                });
                content.setClipToOutline(radius > 0f);
            }
        });
    }

    /** The child that is not a drawer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                return child;
            }
        }
        return null;
    }
}
