/*
 * Waits 800 ms, runs searchBooksAction for the query in a child coroutine and awaits its list,
 * then shows the results on the main thread through showSearchResultsCoroutine.
 */
package app.loader

import com.ssk.ramayanam.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun searchCoroutine(mainActivity: MainActivity, query: CharSequence?) {
    delay(800)

    val bookList = coroutineScope {
        async {
            searchBooksAction(mainActivity, query)
        }.await()
    }

    withContext(Dispatchers.Main) {
        showSearchResultsCoroutine(bookList, mainActivity, query)
    }
}
