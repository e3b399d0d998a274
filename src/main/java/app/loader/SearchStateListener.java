package app.loader;

import com.google.android.material.search.SearchView;

/**
 * Ignores every state change, so registering it has no visible effect.
 */
public final class SearchStateListener implements q2.i_2 {

    @Override
    public final void a(final SearchView searchView, final q2.j_2 previousState, final q2.j_2 newState) {
        // Nothing to do on a state change
    }

}
