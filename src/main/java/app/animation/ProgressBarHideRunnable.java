/*
 * Wraps a single show or hide call on a ContentLoadingProgressBar in a Runnable, so that it can be
 * posted or run later with its bar and mode fixed at construction.
 */
package app.animation;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Shows (mode 0) or hides (mode 1) a ContentLoadingProgressBar.
 */
public final class ProgressBarHideRunnable implements Runnable {
    public final ContentLoadingProgressBar bar;
    public final int mode;

    public ProgressBarHideRunnable(ContentLoadingProgressBar bar, int mode) {
        this.bar = bar;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any mode other than 0 hides the bar, not only 1.
        if (mode == 0) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
