package unnamed;

public final class SessionStartEvent implements ServiceEvent {
    public static final SessionStartEvent INSTANCE = new SessionStartEvent();

    @Override
    public boolean needsChewing() {
        return false;
    }
}
