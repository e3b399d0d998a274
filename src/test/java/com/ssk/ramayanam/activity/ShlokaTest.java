/*
 * Checks Shloka, the paged verse screen: a tab per verse of a chapter, opening at a given verse
 * number, and a seek bar that sets the text size and keeps it for screens opened later. It also
 * checks that the copy and share buttons carry the verse text. The helpers find the page that
 * shows through the fragment manager and read its views. Each screen is opened from an intent of
 * book, chapter and verse numbers.
 */
package com.ssk.ramayanam.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ssk.ramayanam.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ScreenTest;

public class ShlokaTest extends ScreenTest {

    static Shloka open(Intent intent) {
        return loaded(Robolectric.buildActivity(Shloka.class, intent).setup().get());
    }

    /** The screen once its tabs and the page that shows are there. */
    static Shloka loaded(Shloka shloka) {
        // Tabs alone are not enough: the current page's fragment and its view must also exist
        // before its views are read.
        waitUntil(() -> shloka.binding.tabLayout.getTabCount() > 0 && page(shloka) != null);
        return shloka;
    }

    /** The verse text of the page that shows (FragmentStateAdapter tags each page f + position). */
    static TextView page(Shloka shloka) {
        Fragment fragment = shloka.getSupportFragmentManager().findFragmentByTag("f" + shloka.binding.viewPager.getCurrentItem());
        // This is null while the page's fragment or its view is not yet made, which the waits in
        // the tests poll for.
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.tvShloka);
    }

    /** A control of the page that shows. */
    static View control(Shloka shloka, int id) {
        // The controls are found under the view two levels above the verse text.
        return ((View) page(shloka).getParent().getParent()).findViewById(id);
    }

    /** The text size of the page that shows, in sp. */
    static float textSize(Shloka shloka) {
        // getTextSize returns pixels, which are divided by the scaled density to give sp.
        return page(shloka).getTextSize() / shloka.getResources().getDisplayMetrics().scaledDensity;
    }

    static Intent verse(int book, int chapter, int shloka) {
        return new Intent().putExtra("book_number", book).putExtra("chapter_number", chapter).putExtra("shloka_number", shloka);
    }

    @Test
    public void tappingAChapterShowsATabPerVerseAndTheFirstVerse() {
        Sarga sarga = SargaTest.openBook(2);
        sarga.binding.recyclerView.getChildAt(0).performClick();
        Shloka shloka = loaded(startedBy(sarga, Shloka.class));
        assertEquals(3, shloka.binding.tabLayout.getTabCount());
        assertEquals("1", shloka.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Dasaratha resolves to crown Rama as heir. 2.1.1", page(shloka).getText().toString());
    }

    @Test
    public void opensAtTheGivenShlokaNumber() {
        Shloka shloka = open(verse(2, 1, 3));
        // Verse numbers count from 1 and tabs from 0, so verse 3 selects tab 2.
        assertEquals(2, shloka.binding.tabLayout.getSelectedTabPosition());
        assertEquals(2, shloka.binding.viewPager.getCurrentItem());
        waitUntil(() -> page(shloka).getText().toString().endsWith("2.1.3"));
    }

    @Test
    public void seekBarSetsAndKeepsTheFontSize() {
        Shloka shloka = open(verse(2, 1, 1));
        // Progress 7 maps to 30 sp and progress 4 to 24 sp, which fits 16 sp plus 2 sp per step.
        assertEquals(30, textSize(shloka), 0.01);
        SeekBar seekBar = (SeekBar) control(shloka, R.id.seekBar);
        assertEquals(7, seekBar.getProgress());
        seekBar.setProgress(4);
        assertEquals(24, textSize(shloka), 0.01);
        // A new screen for another verse shows the chosen size and progress, so the setting
        // outlives the screen that set it.
        Shloka next = open(verse(2, 1, 2));
        assertEquals(24, textSize(next), 0.01);
        assertEquals(4, ((SeekBar) control(next, R.id.seekBar)).getProgress());
    }

    @Test
    public void copyPutsTheVerseOnTheClipboardUnderItsNumbers() {
        Shloka shloka = open(verse(5, 2, 2));
        control(shloka, R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) shloka.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is "Ramayana" followed by the verse's numbers; its text is the verse
        // itself.
        assertEquals("Ramayana 5.2.2", clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals("He gives her Rama's ring, and she gives him her jewel. 5.2.2",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsAChooserWithTheVerse() {
        Shloka shloka = open(verse(5, 2, 2));
        control(shloka, R.id.shareButton).performClick();
        Intent chooser = shadowOf(shloka).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("He gives her Rama's ring, and she gives him her jewel. 5.2.2", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
