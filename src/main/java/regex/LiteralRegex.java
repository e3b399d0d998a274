package regex;

import java.util.regex.Pattern;

/**
 * A compiled pattern, with default options.
 */
public final class LiteralRegex {
    public final Pattern pattern;

    public LiteralRegex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
