/*
 * When a search result is tapped, reads the book, chapter and shloka numbers from the shloka text
 * and opens the Shloka screen at that verse. The first match of a three-group pattern supplies the
 * numbers, and WordNumberConverter.toNumber turns each group into an int. Any group that cannot be
 * read falls back to the num1 string resource. The raw groups and the converted numbers are logged
 * under "SearchRVAdapter" before the intent is started. The adapter's context backs the chapter
 * and shloka converters, and the row's context backs the book converter.
 */
package app.list;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ssk.ramayanam.R;
import com.ssk.ramayanam.activity.Shloka;

import converter.WordNumberConverter;
import databinding.ListItemBinding;
import regex.MatchGroup;
import regex.MatchGroups;
import regex.RegexMatch;
import util.ResultKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SearchResultClickListener implements View.OnClickListener {
    public final ListItemBinding binding;
    public final String shloka;
    public final ShlokaListAdapter adapter;

    public SearchResultClickListener(ListItemBinding binding, String shloka,
                                     ShlokaListAdapter adapter) {
        this.binding = binding;
        this.shloka = shloka;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ListItemBinding itemBinding = this.binding;
        String shlokaText = this.shloka;
        ShlokaListAdapter shlokaAdapter = this.adapter;
        View root = itemBinding.root;

        Context rootContext = root.getContext();
        WordNumberConverter twoCon = new WordNumberConverter(rootContext);
        String twoOne = root.getContext().getString(R.string.num1);
        // Book, chapter and shloka numbers, e.g. "1.2.3" or "1-2-3"
        String regex = "(\\d+)[.|-](\\d+)[.|-](\\d+)";
        // The separator class also accepts a pipe, so "2|14|7" matches as well.
        Pattern twoRegex = Pattern.compile(regex);

        Pattern twoRegExp = twoRegex;
        Matcher twoMatcher = twoRegExp.matcher(shlokaText);
        // The search starts at index 0 and yields null when nothing matches; then all three
        // numbers come from the fallback.
        RegexMatch twoMatch = ResultKt.findMatch(twoMatcher, 0, shlokaText);
        String shlokaLog = null;
        MatchGroups twoResult = twoMatch != null ? twoMatch.groups : null;
        MatchGroup bookGroup;
        String twoTwo;
        // The assignments inside the condition only run while each step is non-null, so any null
        // result, group or value selects the fallback instead.
        if (twoResult == null || (bookGroup = twoResult.get(1)) == null || (twoTwo = bookGroup.value) == null) {
            twoTwo = twoOne;
        }
        int bookNumber = twoCon.toNumber(twoTwo);
        Context adapterContext = shlokaAdapter.context;
        WordNumberConverter twoCon2 = new WordNumberConverter(adapterContext);
        MatchGroup chapterGroup;
        String twoThree;
        if (twoResult == null || (chapterGroup = twoResult.get(2)) == null || (twoThree = chapterGroup.value) == null) {
            twoThree = twoOne;
        }
        int chapterNumber = twoCon2.toNumber(twoThree);
        WordNumberConverter twoCon3 = new WordNumberConverter(adapterContext);
        // twoOne is overwritten with the shloka group here, so it must come after the book and
        // chapter fallbacks have used it; with no third group it keeps the fallback.
        if (twoResult != null) {
            MatchGroup shlokaGroup = twoResult.get(3);
            if (shlokaGroup != null) {
                String twoFour = shlokaGroup.value;
                if (twoFour != null) {
                    twoOne = twoFour;
                }
            }
        }
        int shlokaNumber = twoCon3.toNumber(twoOne);

        // The logged values are the unconverted groups and may be null, giving "book > null" when
        // nothing matched.
        MatchGroup bookLogGroup;
        String bookLog;
        if (twoResult != null && (bookLogGroup = twoResult.get(1)) != null) {
            bookLog = bookLogGroup.value;
        } else {
            bookLog = null;
        }
        Log.d("SearchRVAdapter", "book > " + bookLog);
        MatchGroup chapterLogGroup;
        String chapterLog;
        if (twoResult != null && (chapterLogGroup = twoResult.get(2)) != null) {
            chapterLog = chapterLogGroup.value;
        } else {
            chapterLog = null;
        }
        Log.d("SearchRVAdapter", "chapter > " + chapterLog);
        if (twoResult != null) {
            MatchGroup shlokaLogGroup = twoResult.get(3);
            if (shlokaLogGroup != null) {
                shlokaLog = shlokaLogGroup.value;
            }
        }
        Log.d("SearchRVAdapter", "shloka > " + shlokaLog);
        // The '.' chars join the converted numbers, for example book 1, chapter 2, shloka 3 logs
        // as "1.2.3".
        Log.d("SearchRVAdapter", "regex detected shloka number > " + bookNumber + '.' + chapterNumber + '.' + shlokaNumber);
        Context intentContext = root.getContext();
        Intent intent = new Intent(intentContext, Shloka.class);
        intent.putExtra("book_number", bookNumber);
        intent.putExtra("chapter_number", chapterNumber);
        intent.putExtra("shloka_number", shlokaNumber);

        root.getContext().startActivity(intent);
    }

}
