/*
 * Prepares the sarga screen for bookIndex. It hides the progress bar, sets the toolbar title,
 * shows the matching kanda image tinted with the theme's primary color, and fills a two-column
 * grid with sarga.chapterNames. It returns that RecyclerView, and because it touches views it must
 * run on the main thread.
 */
package app.loader

import android.graphics.PorterDuff
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.ProgressBarHideRunnable
import app.ramayana.data.BookRepository
import support.ViewBinder
import com.ssk.ramayanam.R
import com.ssk.ramayanam.activity.Sarga
import app.list.ChapterListAdapter
import kotlinx.coroutines.delay

suspend fun sargaScreenCoroutine(
    sarga: Sarga,
    bookIndex: Int
): RecyclerView {

    val loadingBar = sarga.binding.progressBar
    // The hide is posted to the bar's queue, then the coroutine suspends 200 ms before the rest of
    // the screen is set.
    loadingBar.post(ProgressBarHideRunnable(loadingBar, 1))
    delay(200)

    // Define Toolbar title
    val toolbar = sarga.binding.toolbar
    toolbar.title = sarga.getString(R.string.sargas)

    // Define ImageView
    val imageView = sarga.binding.imageView
    val kandaImages = BookRepository.getKandaImages()
    // The shared image store is filled only while empty, at entries 1 to 7, so later calls reuse
    // the drawables and bookIndex is read against those entries.
    if (kandaImages.isEmpty()) {
        kandaImages[1] = ViewBinder.getDrawable(sarga, R.drawable.bala_kanda)
        kandaImages[2] = ViewBinder.getDrawable(sarga, R.drawable.ayodhya_kanda)
        kandaImages[3] = ViewBinder.getDrawable(sarga, R.drawable.aranya_kanda)
        kandaImages[4] = ViewBinder.getDrawable(sarga, R.drawable.kishkindha_kanda)
        kandaImages[5] = ViewBinder.getDrawable(sarga, R.drawable.sundara_kanda)
        kandaImages[6] = ViewBinder.getDrawable(sarga, R.drawable.yuddha_kanda)
        kandaImages[7] = ViewBinder.getDrawable(sarga, R.drawable.uttara_kanda)
    }
    imageView.setImageDrawable(kandaImages[bookIndex])

    val typedValue = TypedValue()
    val theme = sarga.theme
    // With resolveRefs true, the attribute's color resource id lands in typedValue.resourceId, and
    // getColor turns it into the tint applied with SRC_ATOP.
    theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
    val color = typedValue.resourceId
    imageView.setColorFilter(ContextCompat.getColor(sarga, color), PorterDuff.Mode.SRC_ATOP)

    //--------------------- Book Reading Grid ---------------------//
    val recyclerView = sarga.binding.recyclerView
    var gridLayoutManager = GridLayoutManager(sarga, 2)
    recyclerView.layoutManager = gridLayoutManager

    // Show items under > Sarga
    val adapter = ChapterListAdapter(
        sarga, bookIndex, sarga.chapterNames
    )
    recyclerView.adapter = adapter

    return recyclerView
}
