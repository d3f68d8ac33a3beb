/* Stand-in for Compose UI's Modifier under its own name, as TickLabelDrawer types it. */
package unnamed;

public interface Modifier extends UiModifier {
}
