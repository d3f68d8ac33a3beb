/* Stand-in for a handle that something closes once. */
package unnamed;

public interface CloseHandle {
    void close();
}
