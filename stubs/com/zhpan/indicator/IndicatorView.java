// Stand-in for IndicatorView (com.zhpan.indicator): draws one slider per page of the ViewPager it is
// set up with, in the normal colour, and the current page's slider in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Lays out one slider per page in a row with a gap fixed at half sliderHeight, so three 20-wide,
 * 20-high sliders measure 3*20+2*10=80 plus padding; the real IndicatorView lets the gap be set
 * with setSliderGap, which this stub lacks.
 */
public class IndicatorView extends View {

    /** The style value that draws circles; any other draws rounded rectangles. */
    private static final int CIRCLE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0xFF8C8C8C;
    private int checkedColor = 0xFF6C6D72;
    private float sliderWidth = 20f;
    private float sliderHeight = 20f;
    private int style = CIRCLE;
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    /** The highlight moves to the new page at once, whatever the mode. */
    public void setSlideMode(int slideMode) {
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.style = indicatorStyle;
        invalidate();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pageSize = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        currentPosition = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private float gap() {
        return sliderHeight / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize * sliderWidth + Math.max(0, pageSize - 1) * gap();
        setMeasuredDimension(
                resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < pageSize; i++) {
            float left = getPaddingLeft() + i * (sliderWidth + gap());
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            if (style == CIRCLE) {
                float radius = Math.min(sliderWidth, sliderHeight) / 2f;
                canvas.drawCircle(left + sliderWidth / 2f, top + sliderHeight / 2f, radius, paint);
            } else {
                float radius = sliderHeight / 2f;
                canvas.drawRoundRect(left, top, left + sliderWidth, top + sliderHeight, radius, radius, paint);
            }
        }
    }
}
