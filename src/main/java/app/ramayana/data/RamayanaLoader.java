/*
 * Reads name, title and verse lists out of already loaded books without copying them. Book and
 * chapter numbers are turned into list indexes by subtracting one.
 */
package app.ramayana.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists read out of the loaded books. Book and chapter numbers are 1-based.
 */
public final class RamayanaLoader {

    public static List<String> collectBookNames(List<Book> books) {
        List<String> names = new ArrayList<>();
        for (Book book : books) {
            names.add(book.name);
        }
        return names;
    }

    public static List<String> getSargaTitles(Context context, List<Book> books, int book) {
        List<String> titles = new ArrayList<>();
        // Book 1 is index 0; a number below 1 or above the book count throws
        // IndexOutOfBoundsException.
        for (Chapter chapter : books.get(book - 1).chapters) {
            titles.add(chapter.title);
        }
        return titles;
    }

    public static List<String> getSlokas(List<Book> books, int book, int chapter) {
        // Returns the chapter's own verse list, so any change to it changes the loaded book.
        return books.get(book - 1).chapters.get(chapter - 1).verses;
    }
}
