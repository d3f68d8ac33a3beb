/* Stand-in for a media capability marker interface. */
package unnamed;

public interface Capability {
}
