/* Stand-in for Jetpack Compose runtime's MutableIntState, which no registry here serves. */
package unnamed;

public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
