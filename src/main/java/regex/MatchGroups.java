package regex;

import java.util.regex.Matcher;

/**
 * The groups of one match.
 */
public final class MatchGroups {
    private final Matcher matcher;

    MatchGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    /**
     * Group i, or null when it took no part in the match.
     */
    public MatchGroup get(int i) {
        String value = matcher.group(i);
        return value == null ? null : new MatchGroup(value);
    }
}
