/*
 * Lifecycle watcher with a separate callback per event, each receiving the LifecycleHost the event
 * concerns.
 */
package unnamed;

public interface LayoutListener extends LifecycleWatcher {
    void onMeasure(LifecycleHost owner);
    void onLayout(LifecycleHost owner);
    void onFocus(LifecycleHost owner);
    void onBlur(LifecycleHost owner);
    void onAttach(LifecycleHost owner);
    void onDetach(LifecycleHost owner);
}
