package app.loader;

import android.content.Context;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Writes a number in the digits of the context's locale.
 */
public final class NumberFormatter {
    private final Locale locale;

    public NumberFormatter(Context context) {
        this.locale = context.getResources().getConfiguration().getLocales().get(0);
    }

    public String format(int number) {
        return NumberFormat.getIntegerInstance(locale).format(number);
    }
}
