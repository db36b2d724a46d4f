// Stand-in for KdGaugeView (in.unicodelabs.kdgaugeview): a speed gauge drawn as a 270° arc, filled in
// proportion to the speed (0 to 200), with the speed written in its middle.
package in.unicodelabs.kdgaugeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * setSpeed floors negatives at zero and redraws; onDraw centres a square inset by the stroke
 * width, skips drawing if it has no size, and caps the fill at the maximum while printing the
 * uncapped rounded speed.
 */
public class KdGaugeView extends View {

    private static final float MAX_SPEED = 200f;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float speed;

    public KdGaugeView(Context context) {
        super(context);
        setUp();
    }

    public KdGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void setUp() {
        float density = getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeCap(Paint.Cap.ROUND);
        track.setStrokeWidth(12 * density);
        track.setColor(0xFFDDDDDD);
        fill.set(track);
        fill.setColor(0xFF2196F3);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(28 * density);
        text.setColor(0xFF333333);
    }

    public void setSpeed(float speed) {
        this.speed = Math.max(0f, speed);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = track.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arc.set(left, top, left + size, top + size);
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, track);
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE * Math.min(speed, MAX_SPEED) / MAX_SPEED, false, fill);
        canvas.drawText(String.valueOf(Math.round(speed)), arc.centerX(), arc.centerY() + text.getTextSize() / 3f, text);
    }
}
