package lib.text;

/**
 * Starts a StringBuilder with the given text.
 */
public final class TextUtil {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
