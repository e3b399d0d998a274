/*
 * Inflates activity_sarga and looks up its app bar, collapsing toolbar, header image, toolbar,
 * list and progress bar by id once, keeping them as final fields for the Sarga screen.
 */
package com.ssk.ramayanam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ssk.ramayanam.R;

/**
 * The views of activity_sarga.
 */
public final class ActivitySargaBinding {
    public final View root;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView imageView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final ContentLoadingProgressBar progressBar;

    /**
     * Each lookup searches the whole inflated tree; a missing id leaves that field null.
     */
    private ActivitySargaBinding(View root) {
        this.root = root;
        this.appBar = root.findViewById(R.id.appBar);
        this.collapsingToolbar = root.findViewById(R.id.collapsingToolbar);
        this.imageView = root.findViewById(R.id.imageView);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    /**
     * Inflated without a parent, so the root's own layout_ attributes are ignored until
     * setContentView gives it full-size params.
     */
    public static ActivitySargaBinding inflate(LayoutInflater inflater) {
        return new ActivitySargaBinding(inflater.inflate(R.layout.activity_sarga, null, false));
    }
}
