/* Wraps the event sink stored in a state, as StateValueTask's kind 9 hands it on. */
package unnamed;

public final class ContentCallback {
    public final EventSink sink;

    public ContentCallback(EventSink sink) {
        this.sink = sink;
    }
}
