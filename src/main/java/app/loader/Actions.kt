/*
 * Turns Java action objects into suspend functions. Each public function builds its action around
 * the activity it is given, with a trailing null argument. It then hands the action to runAction.
 * runAction casts the action to a suspend block on a CoroutineScope and runs it inside
 * coroutineScope. So the caller suspends until the block and any children it starts have finished.
 * Whatever the block returns is cast, unchecked, to the declared result type.
 */
package app.loader

import app.ramayana.data.Book
import com.ssk.ramayanam.activity.MainActivity
import com.ssk.ramayanam.activity.Sarga
import com.ssk.ramayanam.activity.Shloka
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs a Java coroutine action as a suspend block and returns what it returned. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> runAction(action: Function2<Any?, Any?, Any?>): T =
    coroutineScope(action as suspend CoroutineScope.() -> T)

suspend fun MainActivity.showProgressBarAction(): Unit = runAction(ShowProgressBarAction(this, null))

suspend fun MainActivity.loadBookListAction(): List<Book> = runAction(LoadBookListAction(this, null))

suspend fun MainActivity.setupBookGridAction(): Unit = runAction(SetupBookGridAction(this, null))

/**
 * Unlike the MainActivity extensions above, this takes the activity as a plain argument. The query
 * may be null, and the declared result is nullable too.
 */
suspend fun searchBooksAction(activity: MainActivity, query: CharSequence?): List<Book>? =
    runAction(SearchBooksAction(activity, query, null))

suspend fun sargaProgressAction(sarga: Sarga): Unit = runAction(SargaProgressAction(sarga, null))

suspend fun loadSargaListAction(sarga: Sarga): List<Book> = runAction(LoadSargaListAction(sarga, null))

suspend fun shlokaIntentAction(shloka: Shloka): Unit = runAction(ShlokaIntentAction(shloka, null))

suspend fun loadShlokaListAction(shloka: Shloka): List<Book> = runAction(LoadShlokaListAction(shloka, null))

suspend fun shlokaTabsAction(shloka: Shloka): Unit = runAction(ShlokaTabsAction(shloka, null))
