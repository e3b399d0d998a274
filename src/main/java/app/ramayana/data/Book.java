/*
 * A loaded book: its name and its chapters in file order, built by BookRepository.loadBooks.
 */
package app.ramayana.data;

import java.util.List;

public final class Book {
    public final String name;
    public final List<Chapter> chapters;

    public Book(String name, List<Chapter> chapters) {
        this.name = name;
        this.chapters = chapters;
    }
}
