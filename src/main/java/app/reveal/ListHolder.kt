package app.reveal

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.ShlokaListAdapter
import app.loader.SearchPopupProvider

/**
 * The list under a SlidingPanel and the provider of its popup text, which serves only while the list
 * shows search results.
 */
class ListHolder(@JvmField val list: RecyclerView, private val provider: SearchPopupProvider) {

    val popupProvider: SearchPopupProvider?
        get() = if (list.adapter is ShlokaListAdapter) provider else null

    /** The list's layout manager, or null when it has none that can tell positions. */
    fun layoutManager(): LinearLayoutManager? = list.layoutManager as? LinearLayoutManager
}
