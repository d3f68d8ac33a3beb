/* The menu text field's change callback (kind 10): the field is read-only, so typed text is ignored. */
package unnamed;

public final class EventSinkImpl implements EventSink {
    public final byte kind;

    public EventSinkImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
