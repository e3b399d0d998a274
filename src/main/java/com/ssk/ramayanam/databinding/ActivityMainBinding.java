/*
 * Inflates activity_main and looks up its views by id once, so the activity reads them as final
 * fields instead of calling findViewById each time.
 */
package com.ssk.ramayanam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.ssk.ramayanam.R;

/**
 * The views of activity_main.
 */
public final class ActivityMainBinding {
    public final View root;
    public final SearchBar searchBar;
    public final SearchView searchView;
    public final TextView resultCount;
    public final RecyclerView recyclerView;
    public final ContentLoadingProgressBar progressBar;

    /**
     * findViewById returns null for an id the layout lacks, and that null would sit in the final
     * field.
     */
    private ActivityMainBinding(View root) {
        this.root = root;
        this.searchBar = root.findViewById(R.id.searchBar);
        this.searchView = root.findViewById(R.id.searchView);
        this.resultCount = root.findViewById(R.id.resultCount);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied here; setContentView later
        // gives the root full-size layout params.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
