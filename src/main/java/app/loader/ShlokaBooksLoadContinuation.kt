/*
 * Fetches the slokas for the shloka's current book and chapter from its stored books.
 */
package app.loader

import app.ramayana.data.RamayanaLoader
import com.ssk.ramayanam.activity.Shloka

suspend fun shlokaBooksLoadContinuation(shloka: Shloka) =
    RamayanaLoader.getSlokas(
        shloka.books,
        shloka.bookNumber,
        shloka.chapterNumber
    )
