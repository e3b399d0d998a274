package app.ramayana.data;

import java.util.List;

/**
 * One chapter (sarga): its 1-based number, its title and its verses, each carrying its own
 * book.chapter.verse number.
 */
public final class Chapter {
    public final int number;
    public final String title;
    public final List<String> verses;

    public Chapter(int number, String title, List<String> verses) {
        this.number = number;
        this.title = title;
        this.verses = verses;
    }

    public Chapter(int number, List<String> verses) {
        this(number, null, verses);
    }
}
