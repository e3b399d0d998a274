package converter;

import android.content.Context;

/**
 * Reads a number written in digits of any script (ASCII or the locale's own, such as the num1
 * string).
 */
public final class WordNumberConverter {

    public WordNumberConverter(Context context) {
    }

    public int toNumber(String text) {
        return Integer.parseInt(text.trim());
    }
}
