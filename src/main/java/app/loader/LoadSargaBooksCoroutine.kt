/*
 * Returns the titles RamayanaLoader.getSargaTitles yields for bookIndex within sarga's books.
 */
package app.loader

import app.ramayana.data.RamayanaLoader
import com.ssk.ramayanam.activity.Sarga

suspend fun loadSargaBooksCoroutine(sarga: Sarga, bookIndex: Int): List<String> {
    return RamayanaLoader.getSargaTitles(sarga, sarga.books, bookIndex)
}
