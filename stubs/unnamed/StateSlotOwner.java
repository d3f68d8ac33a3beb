/* Stand-in for kotlinx-coroutines' state flow as the owner of its collectors' slots. */
package unnamed;

public class StateSlotOwner implements SlotOwner {
}
