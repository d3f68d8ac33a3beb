/* The text of a user-phrase CSV as it was read from the chosen Uri. */
package unnamed;

public final class BackupPayload {
    public final String text;

    public BackupPayload(String text) {
        this.text = text;
    }
}
