/* A file that holds bytes through its serializer; a missing file reads as empty. */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileStore {
    public final File file;
    public final HistorySerializer serializer;

    public FileStore(File file, HistorySerializer serializer) {
        this.file = file;
        this.serializer = serializer;
    }

    /**
     * When the file is missing, an empty array is returned and the serializer is never called.
     */
    public byte[] read() throws IOException {
        return file.exists() ? serializer.decode(Files.readAllBytes(file.toPath())) : new byte[0];
    }

    public void write(byte[] bytes) throws IOException {
        // Missing parent directories are created first, so the first write to a new location
        // succeeds.
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Files.write with no options creates or truncates the file, so the encoded bytes replace
        // everything stored before.
        Files.write(file.toPath(), serializer.encode(bytes));
    }
}
