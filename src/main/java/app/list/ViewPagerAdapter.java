package app.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ui.shloka.ShlokaFragment;

/**
 * One page per shloka of a sarga; the page count follows the list size each time it is asked.
 */
public final class ViewPagerAdapter extends FragmentStateAdapter {
    public final List sargas;

    public ViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List sargas) {
        super(fragmentManager, lifecycle);
        this.sargas = sargas;
    }

    @Override
    public final int getItemCount() {
        return this.sargas.size();
    }

    /**
     * A ShlokaFragment for the verse at position, with its text and the book, chapter and verse
     * numbers that the text carries as book.chapter.verse.
     */
    @Override
    public final Fragment createFragment(int position) {
        String shloka = (String) this.sargas.get(position);
        Bundle arguments = new Bundle();
        arguments.putString("shloka", shloka);
        Matcher numbers = Pattern.compile("(\\d+)[.|-](\\d+)[.|-](\\d+)").matcher(shloka);
        if (numbers.find()) {
            arguments.putInt("kanda_number", Integer.parseInt(numbers.group(1)));
            arguments.putInt("sarga_number", Integer.parseInt(numbers.group(2)));
            arguments.putInt("shloka_number", Integer.parseInt(numbers.group(3)));
        }
        ShlokaFragment fragment = new ShlokaFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

}
