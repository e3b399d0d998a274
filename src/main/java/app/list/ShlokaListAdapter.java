/*
 * Shows every shloka of every chapter of every book as a search result card and colours each
 * occurrence of the query. The constructor flattens books, their chapters and their verses into
 * one list in iteration order, so positions run across all books. onBindViewHolder finds literal
 * matches of the query and turns each one into an inclusive range through MatchRangeMapper. It
 * spans each range with the theme's colorError colour, then sets the text and attaches a
 * SearchResultClickListener for that shloka. onCreateViewHolder inflates shloka_vertical_item and
 * requires its tvShloka view.
 */
package app.list;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ssk.ramayanam.R;
import com.ssk.ramayanam.activity.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;
import app.ramayana.data.Book;
import app.ramayana.data.Chapter;
import databinding.ListItemBinding;
import ranges.IntRangeValue;
import recycler.BaseViewHolder;
import recycler.ItemAdapter;
import regex.LiteralRegex;
import regex.MatchOptions;
import regex.MatcherInput;
import sequences.MatchSequence;
import util.ResultKt;
import support.ViewBinder;

public final class ShlokaListAdapter extends ItemAdapter {
    /**
     * Kept so that SearchResultClickListener can build its converters from it.
     */
    public final Context context;
    /**
     * Matched literally; an empty query leaves every shloka uncoloured.
     */
    public final String query;
    /**
     * Filled once in the constructor; getItemCount and binding only read it.
     */
    public final ArrayList<String> shlokas;

    public ShlokaListAdapter(MainActivity context, List list, String query) {
        this.context = context;
        this.query = query;
        this.shlokas = new ArrayList<>();
        // Flatten all shlokas of all chapters of all books
        Iterator bookIterator = list.iterator();
        int bookIndex = 0;

        while (bookIterator.hasNext()) {
            Object book = bookIterator.next();
            int nextBookIndex = bookIndex + 1;
            if (bookIndex < 0) {
                ResultKt.throwIndexOverflow();
                throw null;
            }

            // Each book is cast to Book and each chapter to Chapter, so the list must hold Book
            // elements.
            Iterator chapterIterator = ((Book)book).chapters.iterator();
            int chapterIndex = 0;

            while (chapterIterator.hasNext()) {
                Object chapter = chapterIterator.next();
                int nextChapterIndex = chapterIndex + 1;
                if (chapterIndex < 0) {
                    ResultKt.throwIndexOverflow();
                    throw null;
                }

                Iterator shlokaIterator = ((Chapter)chapter).verses.iterator();
                int shlokaIndex = 0;

                while (shlokaIterator.hasNext()) {
                    Object shloka = shlokaIterator.next();
                    int nextShlokaIndex = shlokaIndex + 1;
                    if (shlokaIndex < 0) {
                        ResultKt.throwIndexOverflow();
                        throw null;
                    }

                    // Order is preserved. With two books holding three and two verses, the first
                    // book's verses take positions 0 to 2 and the second book's take 3 and 4.
                    this.shlokas.add((String)shloka);
                    shlokaIndex = nextShlokaIndex;
                }
                chapterIndex = nextChapterIndex;
            }
            bookIndex = nextBookIndex;
        }
    }

    @Override
    public final int getItemCount() {
        return this.shlokas.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ShlokaViewHolder shlokaHolder = (ShlokaViewHolder)holder;
        String shloka = (String)this.shlokas.get(position);
        SpannableString spannableWord = new SpannableString(shloka);
        String query = this.query;
        int queryLength = query.length();
        ListItemBinding binding = shlokaHolder.binding;

        // Highlight every occurrence of the query
        if (queryLength > 0) {
            // Quoting makes characters such as '.' or '(' match themselves, so the query "1.2"
            // does not match "1x2".
            String quoted = Pattern.quote(query);
            LiteralRegex literalRegex = new LiteralRegex(quoted);
            if (shloka.length() < 0) {
                String message = "Start index out of bounds: 0, input length: " + shloka.length();
                throw new IndexOutOfBoundsException(message);
            }
            // Matching starts at index 0 of the shloka text.
            MatcherInput matcherInput = new MatcherInput(literalRegex, shloka, 0);
            MatchOptions options = MatchOptions.DEFAULT;
            // The outer MatchSequence applies the mapper to each match, so the iterator yields
            // IntRangeValue items rather than matches.
            MatchSequence matches = new MatchSequence(matcherInput);
            MatchRangeMapper mapper = MatchRangeMapper.INSTANCE;
            Iterator iterator = new MatchSequence(matches, mapper).iterator();

            while (iterator.hasNext()) {
                IntRangeValue range = (IntRangeValue) iterator.next();
                int bindingType = binding.type;
                Context itemContext = binding.root.getContext();
                TypedValue value = new TypedValue();
                // The colour is resolved from the item's theme for each match; the attribute's
                // resource ID is then turned into a colour int.
                itemContext.getTheme().resolveAttribute(R.attr.colorError, value, true);
                int resourceId = value.resourceId;
                int color = ContextCompat.getColor(itemContext, resourceId);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                // The range is inclusive, so last is raised by one to give the exclusive end that
                // setSpan takes. A match covering 10..13 becomes the span 10 to 14.
                int start = range.first;
                int end = range.last;
                // A range ending at Integer.MAX_VALUE has no exclusive end that fits in an int, so
                // it is rejected before the increment.
                if (end == Integer.MAX_VALUE) {
                    String message = "Cannot return the exclusive upper bound of a range that includes MAX_VALUE.";
                    throw new IllegalStateException(message);
                }
                end++;
                // Exclusive at both ends, so text inserted at either edge is not
                // coloured.
                spannableWord.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The text is set only after all spans are added, so every highlight shows.
        binding.text.setText(spannableWord);
        // A new listener per bind carries this row's own shloka text, from which the click handler
        // reads the verse numbers.
        SearchResultClickListener listener = new SearchResultClickListener(binding, shloka, this);
        binding.card.setOnClickListener(listener);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shloka_vertical_item, parent, false);
        MaterialCardView card = (MaterialCardView)itemView;
        MaterialTextView tvShloka = (MaterialTextView) ViewBinder.findChildViewById(itemView, R.id.tvShloka);
        if (tvShloka == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tvShloka)));
        }
        // The root and the card are the same view, and 1 is stored as the binding's type, where
        // the chapter adapter uses 0.
        ListItemBinding binding = new ListItemBinding(card, card, tvShloka, 1);
        return new ShlokaViewHolder(binding);
    }

}
