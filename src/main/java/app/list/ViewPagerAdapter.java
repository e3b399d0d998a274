package app.list;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * One page per sarga; the page count follows the list size each time it is asked.
 */
public final class ViewPagerAdapter extends FragmentStateAdapter {
    public final List sargas;

    public ViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List sargas) {
        super(fragmentManager, lifecycle);
        this.sargas = sargas;
    }

    @Override
    public final int getItemCount() {
        return this.sargas.size();
    }

}
