package unnamed;

public final class ModeChangedEvent implements ServiceEvent {
    public static final ModeChangedEvent INSTANCE = new ModeChangedEvent();

    @Override
    public boolean needsChewing() {
        return false;
    }
}
