/*
 * A service event that carries no data and is shared through INSTANCE.
 */
package unnamed;

public final class SuggestionsRefresh implements ServiceEvent {
    public static final SuggestionsRefresh INSTANCE = new SuggestionsRefresh();
}
