package app.loader;

import com.google.android.material.search.SearchView;

/**
 * Ignores every state change, so registering it has no visible effect.
 */
public final class SearchStateListener implements SearchView.TransitionListener {

    @Override
    public final void onStateChanged(final SearchView searchView, final SearchView.TransitionState previousState, final SearchView.TransitionState newState) {
        // Nothing to do on a state change
    }

}
