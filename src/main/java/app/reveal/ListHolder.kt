package app.reveal

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.ShlokaListAdapter
import app.loader.SearchPopupProvider

/**
 * The list under a SlidingPanel (b) and the provider of its popup text (c), which serves only while
 * the list shows search results.
 */
class ListHolder(@JvmField val b: RecyclerView, private val provider: SearchPopupProvider) {

    val c: SearchPopupProvider?
        get() = if (b.adapter is ShlokaListAdapter) provider else null

    /** The list's layout manager, or null when it has none that can tell positions. */
    fun w(): LinearLayoutManager? = b.layoutManager as? LinearLayoutManager
}
