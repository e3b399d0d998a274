/*
 * Recolours the main activity's status bar as the search view moves between states. When the view
 * starts showing, the bar takes the system dark primary container colour. When it starts hiding,
 * the bar returns to the theme's colorSurface. The other two states leave the colour as it is.
 */
package app.loader;

import android.util.TypedValue;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.google.android.material.search.SearchView;
import com.ssk.ramayanam.R;
import com.ssk.ramayanam.activity.MainActivity;

public final class StatusBarColorListener implements SearchView.TransitionListener {

    public final MainActivity activity;

    public StatusBarColorListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(final SearchView searchView, final SearchView.TransitionState previousState, final SearchView.TransitionState newState) {
        // Branching on the ordinal depends on the declaration order of SearchView.TransitionState.
        final int ordinal = newState.ordinal();
        if (ordinal != 0) {
            // The enum order is HIDING, HIDDEN, SHOWING, SHOWN, so ordinal 2 is SHOWING and the
            // else branch, ordinal 0, is HIDING.
            if (ordinal == 2) {
                // Use the system's dark primary container colour for the status bar
                this.activity.getWindow().setStatusBarColor(this.activity.getResources().getColor(android.R.color.system_primary_container_dark, this.activity.getTheme()));
            }
        }
        else {
            // Restore the status bar colour from the theme's colorSurface attribute
            final Window window = this.activity.getWindow();
            final TypedValue value = new TypedValue();
            // With resolveRefs set to true, resourceId holds the colour resource behind
            // colorSurface for the activity's current theme.
            this.activity.getTheme().resolveAttribute(R.attr.colorSurface, value, true);
            final int resourceId = value.resourceId;
            // The resolved resource id is read back as a colour through the activity's context, so
            // it follows the active theme.
            window.setStatusBarColor(ContextCompat.getColor(this.activity, resourceId));
        }
    }

}
