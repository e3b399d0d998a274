/*
 * Sets up the main screen. It inflates the layout and links the search view to its bar. It
 * restarts a background search on every text change, feeds touches on the root to a gesture
 * detector, attaches the fast scroller and starts loading the books on the IO dispatcher.
 */
package com.ssk.ramayanam.activity

import android.os.Bundle
import android.view.GestureDetector
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.loader.BottomSheetGestureListener
import app.loader.SearchPopupProvider
import app.loader.SearchStateListener
import app.loader.StatusBarColorListener
import app.loader.loadBooksCoroutine
import app.loader.searchCoroutine
import app.ramayana.data.Book
import app.reveal.SlidingPanel
import com.ssk.ramayanam.databinding.ActivityMainBinding
import com.ssk.ramayanam.fragment.BottomSheetFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The book grid, and the search over all verses that replaces it in the same list.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    /**
     * Null until assigned; onCreate itself sets neither this nor bookNames.
     */
    @JvmField var books: List<Book>? = null
    @JvmField var bookNames: List<String>? = null
    lateinit var fastScroller: SlidingPanel
    /**
     * The latest search, kept so the next text change can cancel it.
     */
    private var search: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.searchView.setupWithSearchBar(binding.searchBar)
        binding.searchView.addTransitionListener(SearchStateListener())
        binding.searchView.addTransitionListener(StatusBarColorListener(this))
        // Typing "ra" then "ram" starts two searches; the first is cancelled when the second is
        // launched, so only the job for the latest text stays in search.
        binding.searchView.editText.doAfterTextChanged { text ->
            search?.cancel()
            val query = text.toString()
            search = lifecycleScope.launch(Dispatchers.IO) { searchCoroutine(this@MainActivity, query) }
        }
        // One BottomSheetFragment is created per onCreate and handed to the listener. The touch
        // listener returns what the detector returns, so unhandled touches pass on.
        val gestures = GestureDetector(this, BottomSheetGestureListener(this, BottomSheetFragment()))
        binding.root.setOnTouchListener { _, event -> gestures.onTouchEvent(event) }
        // Assigned before the load is launched, so this lateinit field is already set when that
        // coroutine starts.
        fastScroller = SlidingPanel(binding.recyclerView, SearchPopupProvider(this))
        lifecycleScope.launch(Dispatchers.IO) { loadBooksCoroutine() }
    }
}
