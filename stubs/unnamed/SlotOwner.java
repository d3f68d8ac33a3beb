/* Stand-in for kotlinx-coroutines' owner of flow slots. */
package unnamed;

public interface SlotOwner {
}
