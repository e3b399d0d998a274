/*
 * Shows one chapter's verses. onCreate only inflates the layout and starts shlokaLoadContinuation
 * on the IO dispatcher with the activity itself, which carries the book, chapter and verse numbers
 * as fields.
 */
package com.ssk.ramayanam.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.loader.shlokaLoadContinuation
import app.ramayana.data.Book
import com.ssk.ramayanam.databinding.ActivityShlokaBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One chapter's verses, a tab and page each; opened with the extras book_number, chapter_number
 * and shloka_number.
 */
class Shloka : AppCompatActivity() {
    lateinit var binding: ActivityShlokaBinding
    @JvmField var books: List<Book>? = null
    @JvmField var verses: List<String>? = null
    /**
     * All three numbers start at 1 and stay 1 until assigned; onCreate here reads no intent
     * extras.
     */
    @JvmField var bookNumber = 1
    @JvmField var chapterNumber = 1
    @JvmField var shlokaNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShlokaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch(Dispatchers.IO) { shlokaLoadContinuation(this@Shloka) }
    }
}
