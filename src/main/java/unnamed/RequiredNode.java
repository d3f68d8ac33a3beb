/* A value that StateValueTask's reading kinds require to be set. */
package unnamed;

public class RequiredNode {
}
