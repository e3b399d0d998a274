package regex;

import java.util.regex.Matcher;

/**
 * One match: the matcher that found it, which is used for nothing else, and its groups.
 */
public final class RegexMatch {
    public final Matcher matcher;
    public final MatchGroups groups;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
        this.groups = new MatchGroups(matcher);
    }
}
