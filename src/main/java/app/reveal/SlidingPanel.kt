package app.reveal

import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.loader.SearchPopupProvider

/**
 * A fast scroller over a list: a track (firstView), a thumb (secondView) and a popup (titleView)
 * drawn in the list's overlay. RevealRunnable does each step: mode 1 lays them out before every
 * draw, mode 2 shows them on a scroll and asks for a fade after a pause, mode 0 fades them out
 * unless the thumb is being dragged (isCancelled). Dragging the thumb scrolls the list.
 */
class SlidingPanel(list: RecyclerView, provider: SearchPopupProvider) {
    val listHolder = ListHolder(list, provider)
    val container: ViewGroup = list
    private val density = list.resources.displayMetrics.density

    /** Width of the track, of the thumb, and the thumb's height. */
    val gap = (6 * density).toInt()
    val sideWidth = (6 * density).toInt()
    val panelHeight = (48 * density).toInt()

    val firstView = View(list.context).apply { setBackgroundColor(0x33000000) }
    val secondView = View(list.context).apply { setBackgroundColor(0xFF6750A4.toInt()) }
    val titleView = TextView(list.context).apply {
        setBackgroundColor(0xFF6750A4.toInt())
        setTextColor(Color.WHITE)
        textSize = 18.0f
        val padding = (8 * density).toInt()
        setPadding(2 * padding, padding, 2 * padding, padding)
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ).apply { rightMargin = padding }
    }
    val fadeState = PanelFadeState(list)

    /** Whether the list is longer than it shows, and so has a scroller at all. */
    var isOpen = false

    /** Whether the thumb is being dragged. */
    var isCancelled = false

    /** The thumb's distance from the top of the track. */
    var topOffset = 0

    private val fade = RevealRunnable(this, 0)

    init {
        for (view in arrayOf(firstView, secondView, titleView)) {
            view.alpha = 0.0f
            list.overlay.add(view)
        }
        // The popup comes and goes with the thumb.
        secondView.animate().setUpdateListener { titleView.alpha = secondView.alpha }
        list.viewTreeObserver.addOnPreDrawListener {
            RevealRunnable(this, 1).run()
            true
        }
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                RevealRunnable(this@SlidingPanel, 2).run()
            }
        })
        list.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.actionMasked == MotionEvent.ACTION_DOWN && isOpen && secondView.alpha > 0.0f &&
                    e.x >= secondView.left - 4 * sideWidth && e.y >= secondView.top && e.y < secondView.bottom
                ) {
                    isCancelled = true
                }
                return isCancelled
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                when (e.actionMasked) {
                    MotionEvent.ACTION_MOVE -> dragTo(e.y)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isCancelled = false
                        startFade()
                    }
                }
            }
        })
    }

    /** The container's insets: its padding. */
    fun computeBounds() = Rect(container.paddingLeft, container.paddingTop, container.paddingRight, container.paddingBottom)

    fun layoutChild(view: View, left: Int, top: Int, right: Int, bottom: Int) = view.layout(left, top, right, bottom)

    /** Works out, from the list's scroll, whether there is a scroller (isOpen) and where the thumb stands. */
    fun resetAnimation() {
        val list = listHolder.list
        val scrollable = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent()
        isOpen = scrollable > 0
        topOffset = if (isOpen) (track() * list.computeVerticalScrollOffset().toLong() / scrollable).toInt() else 0
    }

    /** Fades the views out after a pause, counted from now. */
    fun startFade() {
        container.removeCallbacks(fade)
        container.postDelayed(fade, FADE_DELAY)
    }

    /** Scrolls the list to the row that stands where y stands on the track. */
    private fun dragTo(y: Float) {
        val fraction = ((y - container.paddingTop - panelHeight / 2) / track()).coerceIn(0.0f, 1.0f)
        val last = (listHolder.list.adapter?.itemCount ?: 0) - 1
        listHolder.layoutManager()?.scrollToPositionWithOffset(Math.max(Math.round(fraction * last), 0), 0)
    }

    private fun track() = Math.max(container.height - container.paddingTop - container.paddingBottom - panelHeight, 1)

    companion object {
        const val FADE_DELAY = 1500L
    }
}
