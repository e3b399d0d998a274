package support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A transition that a caller starts, stops and, where it can, reverses; with the view and value
 * helpers that the screens share.
 */
public abstract class ViewBinder {

    public abstract void start();

    public abstract void stop();

    public boolean canReverse() {
        return false;
    }

    public void reverse() {
    }

    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * The value kept within min and max; where max is below min, min wins.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }
}
