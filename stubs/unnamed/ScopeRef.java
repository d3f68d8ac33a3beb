/* Stand-in for the scope that a scrolling block runs in. */
package unnamed;

public class ScopeRef {
}
