/*
 * The on-screen Bopomofo keyboard drawn for a stored layout.
 */
package unnamed;

public enum LayoutVariant {
    DACHEN,
    HSU,
    HSU_QWERTY,
    ET41,
    ET26,
    ET26_QWERTY,
    DACHEN_CP26,
    DACHEN_COMPACT
}
