/*
 * Drives search on MainActivity. A query typed into the search view should swap the list to a
 * ShlokaListAdapter of matching verses, show a count, and mark the match in the theme's error
 * colour. Tapping a row should then open Shloka at that verse. Matching rules are checked by
 * running SearchBooksAction directly, and showSearchResultsCoroutine is fed a made-up book to
 * check the fallback numbers.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ssk.ramayanam.R;
import com.ssk.ramayanam.activity.MainActivity;
import com.ssk.ramayanam.activity.Shloka;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ScreenTest;
import app.list.ShlokaListAdapter;
import app.ramayana.data.Book;
import app.ramayana.data.Chapter;
import kotlin.Unit;

public class SearchTest extends ScreenTest {

    /** The verses that SearchBooksAction keeps for the query, in order. */
    static List<String> kept(MainActivity main, String query) {
        List<String> verses = new ArrayList<>();
        // invokeSuspend is called straight with a null continuation, so the search runs on this
        // thread; its result is a list of books whose chapters hold only the kept verses,
        // flattened here.
        for (Object book : (List) new SearchBooksAction(main, query, null).invokeSuspend(Unit.INSTANCE)) {
            for (Chapter chapter : ((Book) book).chapters) {
                verses.addAll(chapter.verses);
            }
        }
        return verses;
    }

    @Test
    public void typingListsTheMatchingVersesColouredAndCounted() {
        MainActivity main = search("Hanuman");
        List<String> expected = Arrays.asList(
                "At the lake Pampa the brothers meet Hanuman. 4.1.1",
                "Hanuman brings them to Sugriva, the exiled monkey king. 4.1.2",
                "Hanuman carries Rama's ring toward the south. 4.3.2",
                "Hanuman grows great and leaps across the ocean. 5.1.1",
                "In the grove Hanuman sees Sita, thin with grief. 5.2.1",
                "Hanuman is caught and brought before Ravana. 5.3.1");
        assertEquals(expected, ((ShlokaListAdapter) main.binding.recyclerView.getAdapter()).shlokas);
        assertEquals("6 matched verses", main.binding.resultCount.getText().toString());
        // Only rows that are laid out have child views, so the shown texts are compared with the
        // leading part of the expected list, cut to that many rows.
        assertEquals(expected.subList(0, main.binding.recyclerView.getChildCount()), rowTexts(main.binding.recyclerView));

        TypedValue error = new TypedValue();
        // With resolveRefs true the attribute resolves to a colour resource id, which is turned
        // into a colour below.
        main.getTheme().resolveAttribute(R.attr.colorError, error, true);
        Spanned first = (Spanned) ((TextView) main.binding.recyclerView.getChildAt(0).findViewById(R.id.tvShloka)).getText();
        ForegroundColorSpan[] spans = first.getSpans(0, first.length(), ForegroundColorSpan.class);
        // The first verse holds "Hanuman" once, so exactly one span is expected, covering just
        // that word.
        assertEquals(1, spans.length);
        assertEquals(ContextCompat.getColor(main, error.resourceId), spans[0].getForegroundColor());
        assertEquals("Hanuman", first.subSequence(first.getSpanStart(spans[0]), first.getSpanEnd(spans[0])).toString());
    }

    @Test
    public void tappingAResultOpensItsVerse() {
        MainActivity main = search("Hanuman");
        // Row 1 is verse 4.1.2, so Shloka should open book 4, chapter 1, with the zero-based tab 1
        // selected.
        main.binding.recyclerView.getChildAt(1).performClick();
        Shloka shloka = startedBy(main, Shloka.class);
        waitUntil(() -> shloka.binding.tabLayout.getTabCount() == 3);
        assertEquals(Arrays.asList(4, 1), Arrays.asList(shloka.bookNumber, shloka.chapterNumber));
        assertEquals(1, shloka.binding.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void queriesMatchLiterallyAndIgnoreCase() {
        MainActivity main = launchMain();
        // As a regular expression "a+" would match nearly every verse; taken literally it matches
        // none.
        assertEquals(Collections.emptyList(), kept(main, "a+"));
        assertEquals(Arrays.asList("Dasaratha resolves to crown Rama as heir. 2.1.1"), kept(main, "rama AS"));
        // Matched against the trailing numbers, this keeps the three verses of chapter 2.1 in
        // their order.
        assertEquals(Arrays.asList("Dasaratha resolves to crown Rama as heir. 2.1.1",
                "The people of Ayodhya fill the streets with lamps. 2.1.2",
                "Manthara whispers doubt into the ear of Kaikeyi. 2.1.3"), kept(main, "2.1."));
    }

    @Test
    public void noMatchShowsAnEmptyListAndACountOfZero() {
        MainActivity main = search("xyz");
        assertEquals(0, main.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("0 matched verses", main.binding.resultCount.getText().toString());
    }

    @Test
    public void aVerseWithoutANumberOpensVerseOneOfBookOne() {
        MainActivity main = launchMain();
        // One book with one chapter and one verse that has no trailing number, handed to the
        // display step directly with no search.
        List<Book> books = Arrays.asList(new Book("Book", Arrays.asList(new Chapter(1, Arrays.asList("A verse with no number")))));
        ShowSearchResultsCoroutineKt.showSearchResultsCoroutine(books, main, "verse");
        waitUntil(() -> main.binding.recyclerView.getChildCount() == 1);
        main.binding.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // getIntExtra defaults to 0 here, so the three ones come from the app's own fallback for a
        // verse with no number.
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(intent.getIntExtra("book_number", 0),
                intent.getIntExtra("chapter_number", 0), intent.getIntExtra("shloka_number", 0)));
    }
}
