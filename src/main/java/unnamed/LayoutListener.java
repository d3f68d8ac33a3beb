/*
 * Lifecycle observer with a separate callback per event, each receiving the LifecycleOwner that
 * the event concerns.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LayoutListener extends LifecycleObserver {
    void onMeasure(LifecycleOwner owner);
    void onLayout(LifecycleOwner owner);
    void onFocus(LifecycleOwner owner);
    void onBlur(LifecycleOwner owner);
    void onAttach(LifecycleOwner owner);
    void onDetach(LifecycleOwner owner);
}
