/* Stand-in for Jetpack Compose runtime's MutableState, which no registry here serves. */
package unnamed;

public interface MutableState extends State {
    Object getValue();

    void setValue(Object value);
}
