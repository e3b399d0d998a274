/*
 * Labels the tabs of the Shloka screen's TabLayoutMediator. The mediator calls it once per page,
 * and each label is the page position plus one, formatted by a NumberFormatter built from the
 * activity.
 */
package app.loader;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ssk.ramayanam.activity.Shloka;

public final class ShlokaHolder implements TabLayoutMediator.TabConfigurationStrategy {

    public final Shloka activity;

    public ShlokaHolder(final Shloka activity) {
        this.activity = activity;
    }

    /**
     * Names each tab with its verse's number, in the locale's digits.
     */
    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int position) {
        // Positions start at 0, so tab 0 is labelled 1 and tab 9 is labelled 10.
        tab.setText(new NumberFormatter(this.activity).format(position + 1));
    }

}
