/* Stand-in for Compose UI's Modifier under its own name, as TickLabelDrawer types it; then adds an element after it. */
package unnamed;

public interface Modifier extends UiModifier {
    Modifier then(Object element);
}
