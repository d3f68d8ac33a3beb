/* Stand-in for Compose UI's semantics modifier: it builds the properties of its node. */
package unnamed;

public interface PropertyProvider {
    NodeProperties createDrawNode();
}
