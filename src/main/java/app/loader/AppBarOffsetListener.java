/*
 * Swaps the collapsing toolbar's title on the Sarga screen as the app bar scrolls. At three
 * quarters or more of its scroll range the title becomes the current book's name. Part-way it
 * becomes the sargas string. When the bar is fully expanded (offset 0) the title is left as it
 * was. Every call also logs which of these states the bar is in.
 */
package app.loader;

import android.util.Log;

import java.util.Objects;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ssk.ramayanam.R;
import com.ssk.ramayanam.activity.Sarga;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final Sarga activity;
    public final int             bookNumber;

    public AppBarOffsetListener(final Sarga activity,
                                final int bookNumber) {
        this.activity = activity;
        this.bookNumber = bookNumber;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
        // Offsets run from 0 down to minus the scroll range. With a total scroll range of 400, the
        // threshold is (int) 300, so an offset of -300 or lower counts as collapsed.
        final int collapseThreshold = (int) (appBarLayout.getTotalScrollRange() * 0.75);
        final String text = this.activity.getString(R.string.sargas);
        // bookNumber is 1-based, so book 1 reads bookNames index 0 for the collapsed title.
        if (Math.abs(verticalOffset) >= collapseThreshold) {
            ((CollapsingToolbarLayout) this.activity.binding.collapsingToolbar).setTitle((CharSequence) this.activity.bookNames.get(this.bookNumber - 1));
        }
        else if (verticalOffset != 0) {
            final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.activity.binding.collapsingToolbar;
            // The title is set only when it differs, so repeated callbacks during one scroll do
            // not reset it or log each time.
            if (!Objects.equals(collapsingToolbarLayout.getTitle(), text)) {
                collapsingToolbarLayout.setTitle((CharSequence) text);
                Log.d("Sarga", "In-between");
            }
        }
        // For the in-between case the log shows the remaining distance: range 400 and offset -100
        // logs "target > 300".
        Log.d("Sarga", Math.abs(verticalOffset) >= collapseThreshold ? "collapsed" :
                verticalOffset == 0 ? "expanded" : "target > " + (appBarLayout.getTotalScrollRange() + verticalOffset));
    }

}
