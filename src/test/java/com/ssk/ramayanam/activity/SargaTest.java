/*
 * Checks Sarga, the chapter list of one book. Opening a book from the main grid should list its
 * chapter titles under a "Sargas" toolbar. The collapsing toolbar should title itself "Sargas"
 * part way and take the book's name once fully collapsed.
 */
package com.ssk.ramayanam.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import app.ScreenTest;
import app.list.ChapterListAdapter;

public class SargaTest extends ScreenTest {

    /**
     * Sarga is started with only book_number; the wait covers both the loaded book names and the
     * first rows of the list.
     */
    static Sarga openBook(int bookNumber) {
        Intent intent = new Intent().putExtra("book_number", bookNumber);
        Sarga sarga = Robolectric.buildActivity(Sarga.class, intent).setup().get();
        waitUntil(() -> sarga.bookNames != null && sarga.binding.recyclerView.getChildCount() > 0);
        return sarga;
    }

    @Test
    public void tappingABookShowsItsChapterTitles() {
        MainActivity main = launchMain();
        // Position 2 of the grid is the third book, Aranya Kanda.
        main.binding.recyclerView.getChildAt(2).performClick();
        Sarga sarga = startedBy(main, Sarga.class);
        waitUntil(() -> sarga.binding.recyclerView.getAdapter() instanceof ChapterListAdapter
                && sarga.binding.recyclerView.getChildCount() > 0);
        assertEquals(Arrays.asList("The forest hermitages", "The golden deer", "The search begins"),
                rowTexts(sarga.binding.recyclerView));
        assertEquals("Sargas", sarga.binding.toolbar.getTitle().toString());
    }

    @Test
    public void collapsingTitlesTheToolbarWithTheBookAndPartWayWithSargas() {
        Sarga sarga = openBook(3);
        AppBarLayout appBar = sarga.binding.appBar;
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        int[] consumed = new int[2];
        // A pre-scroll of half the total scroll range collapses the bar part way, as a drag of the
        // list would.
        behavior.onNestedPreScroll((CoordinatorLayout) sarga.binding.root, appBar, sarga.binding.recyclerView,
                0, appBar.getTotalScrollRange() / 2, consumed, 0);
        assertEquals("Sargas", sarga.binding.collapsingToolbar.getTitle().toString());
        // Collapsing without animation lands at once in the fully collapsed state, where the
        // book's name becomes the title.
        appBar.setExpanded(false, false);
        waitUntil(() -> true);
        assertEquals("Aranya Kanda", sarga.binding.collapsingToolbar.getTitle().toString());
    }
}
