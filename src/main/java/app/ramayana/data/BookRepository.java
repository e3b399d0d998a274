/*
 * Parses the bundled JSON asset into Book and Chapter objects and keeps one process-wide map of
 * header images. loadBooks reads the whole file, decodes it and builds the lists in file order.
 */
package app.ramayana.data;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The books of the data file in the app's assets, and the header images that the screens share.
 */
public final class BookRepository {
    public static final String FILE = "books.json";

    /**
     * Static, so every screen sees the same map for as long as the class is loaded. getKandaImages
     * hands out this map itself, so callers fill and read it directly.
     */
    private static final Map<Integer, Drawable> kandaImages = new HashMap<>();

    /**
     * Book number (1 to 7) to its header image; filled by the first screen that needs them.
     */
    public static Map<Integer, Drawable> getKandaImages() {
        return kandaImages;
    }

    /**
     * The file must be an array of objects, each with name and chapters. Each chapter object needs
     * title and verses.
     */
    public static List<Book> loadBooks(Context context) {
        try (InputStream in = context.getAssets().open(FILE)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            // Decoding happens only after every byte is in, so a multi-byte UTF-8 character split
            // across two buffer reads stays whole.
            JSONArray booksJson = new JSONArray(text.toString(StandardCharsets.UTF_8.name()));
            List<Book> books = new ArrayList<>();
            for (int b = 0; b < booksJson.length(); b++) {
                JSONObject bookJson = booksJson.getJSONObject(b);
                JSONArray chaptersJson = bookJson.getJSONArray("chapters");
                List<Chapter> chapters = new ArrayList<>();
                for (int c = 0; c < chaptersJson.length(); c++) {
                    JSONObject chapterJson = chaptersJson.getJSONObject(c);
                    JSONArray versesJson = chapterJson.getJSONArray("verses");
                    List<String> verses = new ArrayList<>();
                    for (int v = 0; v < versesJson.length(); v++) {
                        verses.add(versesJson.getString(v));
                    }
                    // The number comes from position, not from the file: the third entry of a
                    // book's chapters becomes chapter 3, and each book starts again at 1.
                    chapters.add(new Chapter(c + 1, chapterJson.getString("title"), verses));
                }
                books.add(new Book(bookJson.getString("name"), chapters));
            }
            return books;
        } catch (IOException | JSONException e) {
            // A read error, a missing key or malformed JSON all end here as one unchecked
            // exception naming the file. The stream is still closed by the try-with-resources.
            throw new IllegalStateException("Cannot read " + FILE, e);
        }
    }
}
