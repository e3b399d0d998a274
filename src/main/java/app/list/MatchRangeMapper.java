/*
 * Turns a regex match into an IntRangeValue that runs from the match start to one before its end,
 * with step 1. ShlokaListAdapter maps each query match through the shared INSTANCE to get the
 * characters it colours.
 */
package app.list;

import java.util.regex.Matcher;

import functions.OneArgFunction;
import lambdas.FunctionBase;
import ranges.IntRangeValue;
import regex.RegexMatch;

// Maps a regex match to the inclusive range of its characters
public final class MatchRangeMapper extends FunctionBase implements OneArgFunction {
    public static final MatchRangeMapper INSTANCE = new MatchRangeMapper(1);

    @Override
    public final Object invoke(Object result) {
        RegexMatch it = (RegexMatch)result;
        Matcher matcher = it.matcher;

        // Matcher.end is exclusive, so a match with start 3 and end 7 becomes the range 3..6.
        int start = matcher.start();
        int end = matcher.end();
        IntRangeValue range;
        if (end <= Integer.MIN_VALUE) {
            range = IntRangeValue.EMPTY;
        } else {
            range = new IntRangeValue(start, end - 1, 1);
        }

        return range;
    }

    /**
     * The 1 passed from INSTANCE is the one-argument arity.
     */
    public MatchRangeMapper(int arity) {
        super(arity);
    }
}
