/*
 * Opens the given bottom sheet through the main activity's support fragment manager whenever a
 * fling is detected. onDown claims every touch so that the gesture detector goes on to report
 * flings.
 */
package app.loader;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;

import com.ssk.ramayanam.activity.MainActivity;
import com.ssk.ramayanam.fragment.BottomSheetFragment;

public final class BottomSheetGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final BottomSheetFragment bottomSheet;
    public final MainActivity activity;

    public BottomSheetGestureListener(final MainActivity activity, final BottomSheetFragment bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final boolean onDown(final MotionEvent e) {
        // Returning true here is what lets GestureDetector deliver the later fling; returning
        // false would drop the gesture.
        return true;
    }

    @Override
    public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        final FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        final BottomSheetFragment sheet = this.bottomSheet;

        // Add the bottom sheet through a fragment transaction and commit it
        sheet.show(fragmentManager, "BottomSheet");

        // The sheet is shown for any fling direction. The result is true only for a downward
        // fling, where the start y is above the end y. It is false when the start event is null.
        return (e1 != null && e1.getY() < e2.getY());
    }

}
