/*
 * Opens the Sarga screen for a tapped book card, passing that book's 1-based number as the
 * "book_number" extra.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.ssk.ramayanam.activity.Sarga;

import binding.BookItemBinding;

public final class BookClickListener implements View.OnClickListener {
    public final BookItemBinding binding;
    public final int position;

    public BookClickListener(BookItemBinding binding, int position) {
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        BookItemBinding binding = this.binding;
        // Adapter positions start at 0 while book numbers start at 1, so position 0 opens book 1.
        int bookNumber = this.position + 1;
        // The card's own context starts the activity, so no separate context is held.
        Intent intent =
                new Intent(((MaterialCardView)binding.root).getContext(),
                        Sarga.class);
        intent.putExtra("book_number", bookNumber);
        ((MaterialCardView)binding.root).getContext().startActivity(intent);
    }
}
