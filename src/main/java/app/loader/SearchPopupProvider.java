/*
 * Holds the main activity it is constructed with and declares no behaviour of its own.
 */
package app.loader;

import com.ssk.ramayanam.activity.MainActivity;

public final class SearchPopupProvider {

    public final MainActivity activity;

    public SearchPopupProvider(final MainActivity activity) {
        this.activity = activity;
    }

}
