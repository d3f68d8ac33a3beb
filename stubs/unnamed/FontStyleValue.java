/* Stand-in for Compose text's font style. */
package unnamed;

/**
 * Unlike Compose's FontStyle, toString isn't Normal or Italic.
 */
public final class FontStyleValue {
    public final Integer value;

    public FontStyleValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyleValue && ((FontStyleValue) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
