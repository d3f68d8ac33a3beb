/* One phrase of the user's dictionary with its Bopomofo reading. */
package unnamed;

public final class UserPhrase {
    public final String phrase;
    public final String bopomofo;

    public UserPhrase(String phrase, String bopomofo) {
        this.phrase = phrase;
        this.bopomofo = bopomofo;
    }

    /**
     * Equal only when both text and Bopomofo match, so one text with two readings gives two
     * distinct phrases.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof UserPhrase && phrase.equals(((UserPhrase) other).phrase)
                && bopomofo.equals(((UserPhrase) other).bopomofo);
    }

    /**
     * Mixes both fields, as equals compares them, so equal phrases always hash alike.
     */
    @Override
    public int hashCode() {
        return phrase.hashCode() * 31 + bopomofo.hashCode();
    }
}
