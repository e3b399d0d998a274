package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import functions.OneArgFunction;
import regex.MatcherInput;
import regex.RegexMatch;
import util.ResultKt;

/**
 * The successive matches of a regex in a text, each a RegexMatch; or another sequence's items
 * mapped by a function. Lazy: each item is found when it is asked for.
 */
public final class MatchSequence {
    private final MatcherInput input;
    private final MatchSequence source;
    private final OneArgFunction mapper;

    public MatchSequence(MatcherInput input) {
        this.input = input;
        this.source = null;
        this.mapper = null;
    }

    public MatchSequence(MatchSequence source, OneArgFunction mapper) {
        this.input = null;
        this.source = source;
        this.mapper = mapper;
    }

    public Iterator iterator() {
        if (source != null) {
            final Iterator items = source.iterator();
            return new Iterator() {
                public boolean hasNext() {
                    return items.hasNext();
                }

                public Object next() {
                    return mapper.invoke(items.next());
                }
            };
        }
        return new Iterator() {
            RegexMatch next = find(input.start);

            public boolean hasNext() {
                return next != null;
            }

            public Object next() {
                RegexMatch match = next;
                if (match == null) {
                    throw new NoSuchElementException();
                }
                // An empty match moves on by one character, so the search always advances.
                int end = match.matcher.end();
                next = find(end == match.matcher.start() ? end + 1 : end);
                return match;
            }
        };
    }

    private RegexMatch find(int from) {
        return ResultKt.findMatch(input.regex.pattern.matcher(input.input), from, input.input);
    }
}
