/*
 * Returns the names RamayanaLoader.collectBookNames gathers from sarga's books.
 */
package app.loader

import app.ramayana.data.RamayanaLoader
import com.ssk.ramayanam.activity.Sarga

suspend fun loadChaptersCoroutine(sarga: Sarga): List<String> {
    return RamayanaLoader.collectBookNames(sarga.books)
}
