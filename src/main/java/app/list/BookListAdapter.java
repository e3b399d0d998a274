/*
 * Shows each string of the book list as a card in a RecyclerView. onCreateViewHolder inflates
 * book_item, checks that its dots animation and name views exist, and wraps them in a
 * BookViewHolder. onBindViewHolder then writes the name and attaches a BookClickListener holding
 * the row's position, which opens that book's Sarga screen.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ssk.ramayanam.R;
import com.ssk.ramayanam.activity.MainActivity;

import java.util.List;

import binding.BookItemBinding;
import recycler.BaseViewHolder;
import recycler.ItemAdapter;
import support.ViewBinder;

public final class BookListAdapter extends ItemAdapter {
    /**
     * Elements are cast to String when bound, so any other element type fails with
     * ClassCastException at bind time.
     */
    public final List books;

    public BookListAdapter(MainActivity context, List books) {
        this.books = books;
    }

    @Override
    public final int getItemCount() {
        return this.books.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        BookViewHolder bookHolder = (BookViewHolder)holder;
        BookItemBinding binding = bookHolder.binding;
        String bookName = (String)this.books.get(position);
        MaterialTextView textview = (MaterialTextView) binding.tvBookName;
        // Each bind also replaces the card's click listener, so a recycled card opens the book at
        // its current position rather than the one it first showed.
        textview.setText(bookName);
        ((MaterialCardView) binding.card).setOnClickListener(new BookClickListener(binding, position));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_item, parent, false);
        // missingId starts as the dots ID and switches to tvBookName only after the dots view is
        // found, so the exception names the first required view that is absent.
        int missingId = R.id.avDots;
        LottieAnimationView avDots = (LottieAnimationView) ViewBinder.findChildViewById(itemView, R.id.avDots);
        if (avDots != null) {
            // The inflated root is itself the card, so it fills both the root and card slots of
            // the binding.
            MaterialCardView card = (MaterialCardView)itemView;
            MaterialTextView tvBookName = (MaterialTextView) ViewBinder.findChildViewById(itemView, R.id.tvBookName);
            if (tvBookName != null) {
                BookItemBinding binding =
                        new BookItemBinding(card, avDots, card, tvBookName);
                return new BookViewHolder(binding);
            }
            missingId = R.id.tvBookName;
        }
        // Reached only when a required child view is missing; the message carries that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

}
