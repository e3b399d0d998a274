package regex;

/**
 * What to search: a regex, the text and the index to start at.
 */
public final class MatcherInput {
    public final LiteralRegex regex;
    public final CharSequence input;
    public final int start;

    public MatcherInput(LiteralRegex regex, CharSequence input, int start) {
        this.regex = regex;
        this.input = input;
        this.start = start;
    }
}
