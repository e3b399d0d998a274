/*
 * Loads a Sarga in order: a main-thread progress step, results stored on the sarga, a main-thread
 * screen step, then bookNames.
 */
package app.loader

import com.ssk.ramayanam.activity.Sarga
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.sargaLoadContinuation(sarga: Sarga, index: Int) {
    withContext(Dispatchers.Main) { sargaProgressAction(sarga) }
    // Each async is awaited at once, so every load finishes before the next step starts.
    sarga.books = async { loadSargaListAction(sarga) }.await()
    sarga.chapterNames = async { loadSargaBooksCoroutine(sarga, index) }.await()
    withContext(Dispatchers.Main) { sargaScreenCoroutine(sarga, index) }
    sarga.bookNames = async { loadChaptersCoroutine(sarga) }.await()
}
