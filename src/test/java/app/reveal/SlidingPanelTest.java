/*
 * Exercises SlidingPanel, the fast scroller that MainActivity keeps over its list. After a scroll
 * it should show with the first visible verse's number as its title. It should fade once
 * FADE_DELAY has passed, unless its thumb is held. It should stay hidden while the results fit on
 * screen, and show without a title over the book grid. Time moves on by driving the main looper,
 * whose idling also advances the uptime clock.
 */
package app.reveal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ssk.ramayanam.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import app.ScreenTest;
import app.list.ShlokaListAdapter;

public class SlidingPanelTest extends ScreenTest {

    static void touch(RecyclerView list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // The touch lands two pixels in from the list's right edge at the given height, with no
        // modifier state.
        MotionEvent event = MotionEvent.obtain(now, now, action, list.getWidth() - 2, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    static void idle(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        // waitUntil idles the looper in 100 ms steps until uptime passes the end, then idles
        // another 600 ms.
        waitUntil(() -> SystemClock.uptimeMillis() >= end);
    }

    @Test
    public void scrollingShowsThePopupWithTheFirstVisibleVerseNumber() {
        MainActivity main = search("a");
        RecyclerView list = main.binding.recyclerView;
        list.scrollBy(0, 1000);
        // The condition holds at once, so this only idles the looper for 600 ms to let the
        // scroll's layout and the popup settle.
        waitUntil(() -> true);
        String first = ((ShlokaListAdapter) list.getAdapter()).shlokas.get(list.getChildAdapterPosition(list.getChildAt(0)));
        // The title is the text after the verse's last space, so "... 5.1.1" gives "5.1.1".
        assertEquals(first.substring(first.lastIndexOf(' ') + 1), main.fastScroller.getTitleView().getText().toString());
        assertEquals(View.VISIBLE, main.fastScroller.getTitleView().getVisibility());
        assertEquals(1.0f, main.fastScroller.getSecondView().getAlpha(), 0.0f);
    }

    @Test
    public void fadesAfterThePauseButNotWhileTheThumbIsDragged() {
        MainActivity main = search("a");
        RecyclerView list = main.binding.recyclerView;
        SlidingPanel panel = main.fastScroller;
        list.scrollBy(0, 500);
        idle(SlidingPanel.FADE_DELAY + 500);
        assertEquals(0.0f, panel.getSecondView().getAlpha(), 0.0f);
        assertEquals(0.0f, panel.getTitleView().getAlpha(), 0.0f);

        list.scrollBy(0, 100);
        waitUntil(() -> true);
        // A press at the thumb's vertical middle should mark the panel as cancelled, which keeps
        // it from fading while held.
        touch(list, MotionEvent.ACTION_DOWN, (panel.getSecondView().getTop() + panel.getSecondView().getBottom()) / 2f);
        assertTrue(panel.isCancelled());
        // Dragging to the list's full height should scroll it to its end, as the check below
        // confirms.
        touch(list, MotionEvent.ACTION_MOVE, list.getHeight());
        idle(SlidingPanel.FADE_DELAY + 500);
        assertEquals(1.0f, panel.getSecondView().getAlpha(), 0.0f);
        assertFalse(list.canScrollVertically(1));

        touch(list, MotionEvent.ACTION_UP, list.getHeight());
        idle(SlidingPanel.FADE_DELAY + 500);
        assertEquals(0.0f, panel.getSecondView().getAlpha(), 0.0f);
    }

    @Test
    public void nothingShowsWhileTheListFits() {
        // This query selects few enough verses for the list to fit without scrolling.
        MainActivity main = search("golden deer");
        main.binding.recyclerView.scrollBy(0, 100);
        waitUntil(() -> true);
        assertFalse(main.fastScroller.isOpen());
        assertEquals(View.INVISIBLE, main.fastScroller.getSecondView().getVisibility());
        assertEquals(View.INVISIBLE, main.fastScroller.getTitleView().getVisibility());
    }

    @Test
    @Config(qualifiers = "h300dp")
    public void theBookGridScrollsWithNoPopup() {
        MainActivity main = launchMain();
        main.binding.recyclerView.scrollBy(0, 200);
        waitUntil(() -> true);
        assertTrue(main.fastScroller.isOpen());
        assertEquals(View.INVISIBLE, main.fastScroller.getTitleView().getVisibility());
    }
}
