package unnamed;

public final class TextJoiner {
    private TextJoiner() {
    }

    /**
     * Gives prefix, text and suffix in that order; a null part becomes "null".
     */
    public static String join(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
