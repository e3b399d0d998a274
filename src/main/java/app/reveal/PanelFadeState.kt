package app.reveal

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Whether the track and thumb are shown and owe a fade (pending); anchor is the view whose edge
 * they slide out over.
 */
class PanelFadeState(val anchor: View) {
    var pending = false

    /** Brings both views in, unless they are in already. */
    fun prepare(first: View, second: View) {
        if (pending) {
            return
        }
        pending = true
        for (view in arrayOf(first, second)) {
            view.animate().alpha(1.0f).translationX(0.0f).setDuration(150L).setInterpolator(interpolator).start()
        }
    }

    companion object {
        val interpolator = FastOutSlowInInterpolator()
    }
}
