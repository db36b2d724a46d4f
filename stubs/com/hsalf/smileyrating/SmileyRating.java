// Stand-in for SmileyRating (com.hsalf.smileyrating): a row of five tappable faces, from terrible to
// great; a tap selects that face (the others fade) and tells the selected listener its Type.
package com.hsalf.smileyrating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileyRating extends LinearLayout {

    public enum Type {
        GREAT,
        GOOD,
        OKAY,
        BAD,
        TERRIBLE
    }

    public interface OnSmileySelectedListener {
        void onSmileySelected(Type type);
    }

    /** Left to right. */
    private static final Type[] ORDER = {Type.TERRIBLE, Type.BAD, Type.OKAY, Type.GOOD, Type.GREAT};
    private static final String[] FACES = {"\uD83D\uDE2B", "\uD83D\uDE41", "\uD83D\uDE10", "\uD83D\uDE42", "\uD83D\uDE0D"};
    private static final String[] TITLES = {"Terrible", "Bad", "Okay", "Good", "Great"};

    private OnSmileySelectedListener listener;

    public SmileyRating(Context context) {
        super(context);
        addFaces(context);
    }

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        addFaces(context);
    }

    public void setSmileySelectedListener(OnSmileySelectedListener listener) {
        this.listener = listener;
    }

    private void addFaces(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < ORDER.length; i++) {
            TextView face = new TextView(context);
            // Each face is an emoji above its title in a plain TextView, where the library draws
            // and animates its smileys. Selecting a face here only fades the other faces.
            face.setText(FACES[i] + "\n" + TITLES[i]);
            face.setTextSize(14);
            face.setGravity(Gravity.CENTER);
            face.setClickable(true);
            Type type = ORDER[i];
            face.setOnClickListener(v -> select(type));
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void select(Type type) {
        for (int i = 0; i < ORDER.length; i++) {
            getChildAt(i).setAlpha(ORDER[i] == type ? 1f : 0.4f);
        }
        if (listener != null) {
            listener.onSmileySelected(type);
        }
    }
}
