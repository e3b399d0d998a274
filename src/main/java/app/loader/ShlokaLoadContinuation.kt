/*
 * Loads a Shloka in order: a main-thread intent step, books then verses stored on it, then tabs
 * built on the main thread.
 */
package app.loader

import com.ssk.ramayanam.activity.Shloka
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.shlokaLoadContinuation(shloka: Shloka) {
    withContext(Dispatchers.Main) { shlokaIntentAction(shloka) }
    shloka.books = async { loadShlokaListAction(shloka) }.await()
    // Reads shloka.books, so it must run after the previous line sets it.
    shloka.verses = async { shlokaBooksLoadContinuation(shloka) }.await()
    withContext(Dispatchers.Main) { shlokaTabsAction(shloka) }
}
