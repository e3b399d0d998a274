package app.loader;

import com.ssk.ramayanam.activity.MainActivity;

/**
 * Only carries a MainActivity reference, fixed at construction and never reassigned.
 */
public final class ActivityHolder {

    public final MainActivity activity;

    public ActivityHolder(final MainActivity activity) {
        this.activity = activity;
    }

}
