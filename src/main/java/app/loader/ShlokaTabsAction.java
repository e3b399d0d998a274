package app.loader;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ssk.ramayanam.activity.Shloka;

import java.util.ArrayList;
import java.util.List;

import app.list.ViewPagerAdapter;
import z0.x0_2;

public final class ShlokaTabsAction extends i3.i_2 implements m3.p_2 {

    public final Shloka activity;

    public ShlokaTabsAction(final Shloka activity, final g3.e_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final g3.e_2 a(final Object value, final g3.e_2 completion) {
        return new ShlokaTabsAction(this.activity, completion);
    }

    @Override
    public final Object c(final Object p1, final Object p2) {
        return ((ShlokaTabsAction) a((u3.v_2) p1, (g3.e_2) p2)).h(e3.f_2.a);
    }

    @Override
    public final Object h(final Object obj) {
        m2.k_2.p0(obj);

        final ContentLoadingProgressBar cpb = (ContentLoadingProgressBar) this.activity.binding.progressBar;
        // Post the progress bar update to the view's queue
        cpb.post(new m0.d_2(cpb, 1));

        final FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        final Lifecycle lifecycle = this.activity.getLifecycle();
        // The pages come from activity.verses, which must be loaded before this runs.
        final ViewPagerAdapter adapter = new ViewPagerAdapter(fragmentManager, lifecycle, this.activity.verses);

        ((ViewPager2) this.activity.binding.viewPager).setAdapter(adapter);
        final TabLayout tabLayout = (TabLayout) this.activity.binding.tabLayout;
        final ViewPager2 viewPager = (ViewPager2) this.activity.binding.viewPager;

        // Attach the tabs to the pager
        final v2.j_2 mediator = new v2.j_2(tabLayout, viewPager, new ShlokaHolder(this.activity));
        // A mediator attaches only once. The flag is checked here and set only after the adapter
        // check passes.
        if (mediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The adapter is set just above. The pager must have it before the mediator attaches, or
        // this throws.
        if ((mediator.d = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.e = true;
        final v2.h_2 pageChangeCallback = new v2.h_2(tabLayout);
        ((List) viewPager.c.b).add(pageChangeCallback);
        final v2.i_2 tabSelectedListener = new v2.i_2(viewPager, true);
        final ArrayList listeners = tabLayout.L;
        // A listener equal to this one is added only once.
        if (!listeners.contains(tabSelectedListener)) {
            listeners.add(tabSelectedListener);
        }
        final x0_2 adapterObserver = new x0_2(1, mediator);
        mediator.d.a.registerObserver(adapterObserver);
        mediator.a();
        tabLayout.i(viewPager.getCurrentItem(), 0.0F, true, true, true);

        // Scroll to the shloka's position using tabs
        final v2.e_2 tab = tabLayout.e(this.activity.shlokaNumber - 1);
        if (tab != null) {
            final TabLayout tabLayout2 = tab.f;
            if (tabLayout2 == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tabLayout2.h(tab, true);
        }
        return e3.f_2.a;
    }

}
