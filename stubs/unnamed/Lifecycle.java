/*
 * Stand-in for AndroidX lifecycle-runtime's LifecycleRegistry, which no registry here serves: a
 * lifecycle whose state (currentState) its owner moves, and which keeps its observers.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle extends androidx.lifecycle.Lifecycle {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final List<LifecycleObserver> observers = new ArrayList<>();

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return State.valueOf(currentState.name());
    }
}
