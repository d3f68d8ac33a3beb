/*
 * The character keys that KeyCodes looks up by name: the letters and the punctuation keys, each
 * named as Android names its key code after "KEYCODE_". DefaultKey is the column's default
 * arrangement (Top) that RememberedPairs compares alignment lines with.
 */
package unnamed;

public enum Keys {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z,
    GRAVE, MINUS, EQUALS, LEFT_BRACKET, RIGHT_BRACKET, BACKSLASH, SEMICOLON, APOSTROPHE, COMMA, PERIOD, SLASH;

    public static final KeyEntries entries = new KeyEntries(values());

    public static final Key DefaultKey = new Key() {
        @Override
        public String toString() {
            return "Arrangement.Top";
        }
    };
}
