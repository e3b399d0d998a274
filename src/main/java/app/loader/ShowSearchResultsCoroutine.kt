/*
 * Fills the main activity's result list for a search with a vertical LinearLayoutManager, a
 * ShlokaListAdapter over the books and query, and a count line. It must run on the main thread.
 */
package app.loader

import android.util.Log
import app.ramayana.data.Book
import androidx.recyclerview.widget.LinearLayoutManager
import com.ssk.ramayanam.R
import com.ssk.ramayanam.activity.MainActivity
import app.list.ShlokaListAdapter as SearchRVAdapter

fun showSearchResultsCoroutine(
    bookList: List<Book>?,
    mainActivity: MainActivity,
    query: CharSequence?
) {
    Log.d("Main", "Inside main...")
    Log.d("Main", "bookList > $bookList")

    mainActivity.binding.run {
        val layoutManager = LinearLayoutManager(mainActivity)
        recyclerView.layoutManager = layoutManager

        // bookList!! throws on null, and a null query reaches the adapter as an empty string.
        val adapter = SearchRVAdapter(mainActivity, bookList!!, query?.toString() ?: "")
        recyclerView.adapter = adapter

        val countFormat = mainActivity.getString(R.string.matched_items_count)
        // The count is the size of the adapter's shlokas list, not the number of books.
        val countText = String.format(
            countFormat, NumberFormatter(mainActivity).format(
                (mainActivity.binding.recyclerView.adapter as SearchRVAdapter).shlokas.size
            )
        )
        resultCount.text = countText

        val shlokaAdapter = mainActivity.binding.recyclerView.adapter as SearchRVAdapter
        Log.d("Main", "List size > ${shlokaAdapter.shlokas.size}")
    }
}
