package app.loader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.animation.ProgressBarHideRunnable;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ssk.ramayanam.activity.Shloka;

import java.util.ArrayList;
import java.util.List;

import app.list.ViewPagerAdapter;

/**
 * Coroutine body that builds the Shloka screen's verse pager. It queues a ProgressBarHideRunnable
 * with argument 1 on the progress bar. It then installs a ViewPagerAdapter built from the
 * activity's fragment manager, lifecycle and verses, and links the TabLayout to the pager with
 * ShlokaHolder naming each tab. Finally it selects the tab for the activity's shlokaNumber. The
 * adapter must be set before the mediator attaches, since TabLayoutMediator.attach refuses a
 * ViewPager2 without an adapter and builds its tabs from that adapter.
 */
public final class ShlokaTabsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Shloka activity;

    public ShlokaTabsAction(final Shloka activity, final Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ShlokaTabsAction(this.activity, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ShlokaTabsAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        // The post queues the runnable on the view's thread; the pager and tab changes after it
        // act on views directly and so need the main thread.
        final ContentLoadingProgressBar cpb = (ContentLoadingProgressBar) this.activity.binding.progressBar;
        // Post the progress bar update to the view's queue
        cpb.post(new ProgressBarHideRunnable(cpb, 1));

        final FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        final Lifecycle lifecycle = this.activity.getLifecycle();
        final ViewPagerAdapter adapter = new ViewPagerAdapter(fragmentManager, lifecycle, this.activity.verses);

        ((ViewPager2) this.activity.binding.viewPager).setAdapter(adapter);
        final TabLayout tabLayout = (TabLayout) this.activity.binding.tabLayout;
        // The same pager view is read again from the binding, now holding the adapter set just
        // above.
        final ViewPager2 viewPager = (ViewPager2) this.activity.binding.viewPager;

        // Attach the tabs to the pager
        new TabLayoutMediator(tabLayout, viewPager, new ShlokaHolder(this.activity)).attach();

        // Scroll to the shloka's position using tabs
        final TabLayout.Tab tab = tabLayout.getTabAt(this.activity.shlokaNumber - 1);
        // getTabAt returns null for an index outside the tab range, for example shlokaNumber 0
        // giving -1 or a number beyond the verse count, and then no tab is selected here.
        if (tab != null) {
            final TabLayout tabLayout2 = tab.parent;
            if (tabLayout2 == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            // Passing true also moves the indicator. Through the mediator, selecting tab index 2
            // for shlokaNumber 3 switches the pager to page index 2.
            tabLayout2.selectTab(tab, true);
        }
        // Unit is returned once the tabs are attached and the starting tab is chosen.
        return Unit.INSTANCE;
    }

}
