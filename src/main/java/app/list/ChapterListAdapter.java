/*
 * Lists the chapter titles of one book as cards. onCreateViewHolder inflates chapter_item and
 * requires its tvChapterName view. onBindViewHolder sets the title and attaches a
 * ChapterClickListener with the row position and this adapter, whose bookNumber the listener
 * forwards.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ssk.ramayanam.R;
import com.ssk.ramayanam.activity.Sarga;

import java.util.List;

import databinding.ListItemBinding;
import recycler.BaseViewHolder;
import recycler.ItemAdapter;
import support.ViewBinder;

public final class ChapterListAdapter extends ItemAdapter {
    /**
     * One book number for every row, forwarded as "book_number" when any chapter is tapped.
     */
    public final int bookNumber;
    public final List chapters;

    public ChapterListAdapter(Sarga context, int bookNumber, List chapters) {
        this.bookNumber = bookNumber;
        this.chapters = chapters;
    }

    @Override
    public final int getItemCount() {
        return this.chapters.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ChapterViewHolder chapterHolder = (ChapterViewHolder)holder;
        ListItemBinding binding = chapterHolder.binding;
        // Each element is cast to CharSequence, so the list must hold text values.
        binding.text.setText((CharSequence)this.chapters.get(position));
        ChapterClickListener listener = new ChapterClickListener(binding, this, position);
        binding.card.setOnClickListener(listener);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_item, parent, false);
        MaterialCardView card = (MaterialCardView)itemView;
        MaterialTextView tvChapterName = (MaterialTextView) ViewBinder.findChildViewById(itemView, R.id.tvChapterName);
        if (tvChapterName == null) {
            // Thrown during view creation when the layout lacks the title view; the message gives
            // that ID's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tvChapterName)));
        }
        // The root and the card are the same view, and 0 is stored as the binding's type; the
        // shloka adapter passes 1 instead.
        ListItemBinding binding = new ListItemBinding(card, card, tvChapterName, 0);
        return new ChapterViewHolder(binding);
    }

}
