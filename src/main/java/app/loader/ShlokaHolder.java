package app.loader;

import com.ssk.ramayanam.activity.Shloka;

/**
 * Only carries a Shloka reference, fixed at construction. It is handed to the tab mediator.
 */
public final class ShlokaHolder {

    public final Shloka activity;

    public ShlokaHolder(final Shloka activity) {
        this.activity = activity;
    }

}
