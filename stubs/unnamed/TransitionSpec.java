/* Stand-in for an enter or exit transition of animated content. */
package unnamed;

public class TransitionSpec {
}
