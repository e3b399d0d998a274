package regex;

/**
 * Options of a match; only the defaults are in use.
 */
public final class MatchOptions {
    public static final MatchOptions DEFAULT = new MatchOptions();

    private MatchOptions() {
    }
}
