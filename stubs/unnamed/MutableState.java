/* Stand-in for Jetpack Compose runtime's MutableState, which no registry here serves. */
package unnamed;

public abstract class MutableState extends State {
    @Override
    public abstract Object getValue();

    public abstract void setValue(Object value);
}
