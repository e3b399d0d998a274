package util;

import java.util.regex.Matcher;

import regex.RegexMatch;

public final class ResultKt {

    /**
     * The first match of the matcher on input at or after from, or null when there is none (or
     * from is past the end).
     */
    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return from <= input.length() && matcher.find(from) ? new RegexMatch(matcher) : null;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
