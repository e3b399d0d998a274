/*
 * Opens the Shloka screen for a tapped chapter, sending the adapter's book number as "book_number"
 * and the 1-based chapter number as "chapter_number".
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.ssk.ramayanam.activity.Shloka;

import databinding.ListItemBinding;

public final class ChapterClickListener implements View.OnClickListener {
    public final ListItemBinding binding;
    public final ChapterListAdapter adapter;
    public final int position;

    public ChapterClickListener(ListItemBinding binding, ChapterListAdapter adapter,
                                int position) {
        this.binding = binding;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        ListItemBinding itemBinding = this.binding;
        // The book number comes from the adapter, which holds one book for all of its rows.
        ChapterListAdapter chapterAdapter = this.adapter;
        View root = itemBinding.root;
        Intent intent =
                new Intent(root.getContext(), Shloka.class);
        intent.putExtra("book_number", chapterAdapter.bookNumber);
        // Positions start at 0, so the row at position 4 opens chapter 5.
        int chapterNumber = this.position + 1;
        intent.putExtra("chapter_number", chapterNumber);
        root.getContext().startActivity(intent);
    }
}
