/*
 * Shows one book's chapters. It reads the book number from the intent, hands it to an app-bar
 * offset listener, and starts the chapter load for that number on the IO dispatcher.
 */
package com.ssk.ramayanam.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.loader.AppBarOffsetListener
import app.loader.sargaLoadContinuation
import app.ramayana.data.Book
import com.ssk.ramayanam.databinding.ActivitySargaBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One book's chapter grid under its header image; opened with the extra book_number (1-based).
 */
class Sarga : AppCompatActivity() {
    lateinit var binding: ActivitySargaBinding
    @JvmField var books: List<Book>? = null
    @JvmField var chapterNames: List<String>? = null
    @JvmField var bookNames: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySargaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no book_number extra the default is 1, so a bare launch opens the first book.
        val bookNumber = intent.getIntExtra("book_number", 1)
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, bookNumber))
        // Runs off the main thread; the activity is passed so the load can reach its binding and
        // fields.
        lifecycleScope.launch(Dispatchers.IO) { sargaLoadContinuation(this@Sarga, bookNumber) }
    }
}
