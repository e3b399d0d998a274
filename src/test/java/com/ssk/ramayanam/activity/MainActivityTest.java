/*
 * Checks MainActivity's launch, status bar colour and a fling gesture. The grid should list the
 * seven books with the progress bar gone. The status bar should take the system's dark primary
 * container colour while the search view shows, and colorSurface after it hides. An upward fling
 * near the bottom of the root should show the bottom sheet.
 */
package com.ssk.ramayanam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ssk.ramayanam.R;
import com.ssk.ramayanam.fragment.BottomSheetFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.ScreenTest;

public class MainActivityTest extends ScreenTest {

    @Test
    public void launchShowsTheSevenBooksInTheGrid() {
        MainActivity activity = launchMain();
        assertEquals(Arrays.asList("Bala Kanda", "Ayodhya Kanda", "Aranya Kanda", "Kishkindha Kanda",
                "Sundara Kanda", "Yuddha Kanda", "Uttara Kanda"), rowTexts(activity.binding.recyclerView));
        // The bar must be GONE, not just INVISIBLE, once the books are loaded.
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void theSearchViewColoursTheStatusBarWhileItShows() {
        MainActivity activity = launchMain();
        activity.binding.searchBar.performClick();
        waitUntil(() -> activity.binding.searchView.isShowing());
        assertEquals(activity.getColor(android.R.color.system_primary_container_dark), activity.getWindow().getStatusBarColor());

        activity.binding.searchView.hide();
        waitUntil(() -> !activity.binding.searchView.isShowing());
        TypedValue surface = new TypedValue();
        // The surface attribute resolves to a colour resource, which ContextCompat turns into a
        // colour.
        activity.getTheme().resolveAttribute(R.attr.colorSurface, surface, true);
        assertEquals(ContextCompat.getColor(activity, surface.resourceId), activity.getWindow().getStatusBarColor());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aFlingOnTheMainScreenShowsTheBottomSheet() {
        MainActivity activity = launchMain();
        View root = activity.binding.root;
        long start = SystemClock.uptimeMillis();
        float x = root.getWidth() / 2f;
        // The gesture starts 20 px above the root's bottom and moves 200 px up in 20 ms, which the
        // test expects to count as a fling.
        float y = root.getHeight() - 20;
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_UP, x, y - 200, 0));
        // The sheet is looked up by its fragment tag, so it must be shown under "BottomSheet".
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("BottomSheet") != null);
        BottomSheetFragment sheet = (BottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomSheet");
        assertTrue(sheet.getDialog().isShowing());
    }
}
