/*
 * Shows the progress bar, loads books and their names, then builds the book grid, switching to the
 * main thread for each view call.
 */
package app.loader

import android.util.Log
import app.ramayana.data.RamayanaLoader
import com.ssk.ramayanam.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun MainActivity.loadBooksCoroutine() {
    withContext(Dispatchers.Main) {
        showProgressBarAction()
    }

    // await suspends until loadBookListAction returns, so books is assigned before books!! reads
    // it.
    books = coroutineScope {
        async {
            loadBookListAction()
        }.await()
    }

    bookNames = RamayanaLoader.collectBookNames(books!!)
    withContext(Dispatchers.Main) {
        setupBookGridAction()
    }

    // Only the first book's chapter titles are logged.
    books!!.forEachIndexed { index, book ->
        if (index == 0) {
            book.chapters.forEach { chapter ->
                chapter.title.let { Log.d("Ramayana", "Chapter > $it") }
                chapter.verses.forEach { _ -> }
            }
        }
    }
}
