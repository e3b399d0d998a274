/*
 * Builds a filtered copy of the main activity's books that keeps, in each chapter, only the verses
 * containing the query as literal text, ignoring case. Book names, chapter numbers and the
 * book/chapter order are preserved. Every chapter is kept even when nothing in it matches, so the
 * copy has the same shape as the source. The filtered list is the coroutine's result, or null when
 * the activity has no books yet.
 */
package app.loader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.ssk.ramayanam.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.ramayana.data.Book;
import app.ramayana.data.Chapter;

public final class SearchBooksAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity   activity;
    /**
     * The query is captured when the action is built. create passes it to every copy, so each
     * launch searches for the same text.
     */
    public final CharSequence   query;

    public SearchBooksAction(final MainActivity activity, final CharSequence query, final Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList results;
        // The activity's current list is read once here; a null list means the books are not
        // loaded yet.
        final List books = this.activity.books;
        if (books != null) {
            Collection filteredBooks = new ArrayList(books.size());
            Iterator bookIterator = books.iterator();

            while(bookIterator.hasNext()) {
                Book book = (Book)bookIterator.next();
                String name = book.name;
                List chapters = book.chapters;
                // Sized to the source chapter count because each source chapter yields exactly one
                // filtered chapter.
                Collection filteredChapters = new ArrayList(chapters.size());
                Iterator chapterIterator = chapters.iterator();

                while(chapterIterator.hasNext()) {
                    Chapter chapter = (Chapter)chapterIterator.next();
                    int number = chapter.number;
                    List verses = chapter.verses;
                    // Verses are cast to String below, so any non-String verse fails with
                    // ClassCastException.
                    Collection matches = new ArrayList();
                    Iterator verseIterator = verses.iterator();

                    while(verseIterator.hasNext()) {
                        Object verse = verseIterator.next();
                        String input = (String)verse;
                        // Case-insensitive (Unicode) search for the query as a literal
                        String literal = Pattern.quote(String.valueOf(query));
                        // Quoting makes characters such as "." or "(" match only themselves; flags
                        // 66 combine CASE_INSENSITIVE (2) with UNICODE_CASE (64).
                        Pattern pattern = Pattern.compile(literal, 66);
                        boolean found = pattern.matcher(input).find();
                        if (found) {
                            matches.add(verse);
                        }
                    }

                    // A chapter with verses ["Rama went forth", "Sita waited"] and query "rama" is
                    // kept as the same number with just ["Rama went forth"]. With query "xyz" it
                    // is kept with an empty list.
                    filteredChapters.add(new Chapter(number, (List)matches));
                }

                // Each book is rebuilt with its original name around the filtered chapters; source
                // Book and Chapter objects are not modified.
                filteredBooks.add(new Book(name, (List)filteredChapters));
            }

            results = (ArrayList)filteredBooks;
        } else {
            // The null result tells the caller no search could run, as distinct from an empty list
            // of books.
            results = null;
        }
        return results;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope in value is dropped; the activity and query carry over so the search is
        // unchanged per launch.
        return new SearchBooksAction(this.activity, this.query, completion);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the new instance directly, so the returned object is the filtered list or null, not
        // Unit.
        return ((SearchBooksAction)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

}
