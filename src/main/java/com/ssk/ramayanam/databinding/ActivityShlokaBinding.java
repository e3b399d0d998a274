/*
 * Inflates activity_shloka and keeps its tab strip, pager and progress bar, each found once by id,
 * as final fields.
 */
package com.ssk.ramayanam.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ssk.ramayanam.R;

/**
 * The views of activity_shloka.
 */
public final class ActivityShlokaBinding {
    public final View root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ContentLoadingProgressBar progressBar;

    /**
     * A missing id leaves its field null, because findViewById returns null.
     */
    private ActivityShlokaBinding(View root) {
        this.root = root;
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    public static ActivityShlokaBinding inflate(LayoutInflater inflater) {
        return new ActivityShlokaBinding(inflater.inflate(R.layout.activity_shloka, null, false));
    }
}
