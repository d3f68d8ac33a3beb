package unnamed;

public final class SessionRestartEvent implements ServiceEvent {
    public static final SessionRestartEvent INSTANCE = new SessionRestartEvent();

    @Override
    public boolean needsChewing() {
        return false;
    }
}
