/* Stand-in for Jetpack Compose runtime's state factories (mutableStateOf, mutableIntStateOf). */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState mutableStateOf(Object initial) {
        return new MutableState() {
            private Object value = initial;

            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public void setValue(Object newValue) {
                value = newValue;
            }
        };
    }

    public static MutableIntState mutableIntStateOf(int initial) {
        return new MutableIntState() {
            private int value = initial;

            @Override
            public int getIntValue() {
                return value;
            }

            @Override
            public void setIntValue(int newValue) {
                value = newValue;
            }
        };
    }
}
