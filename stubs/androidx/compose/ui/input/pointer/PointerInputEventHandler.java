/*
 * Stand-in for Compose UI's PointerInputEventHandler: the suspending handler of a pointerInput
 * modifier, in its compiled form, run on the node's pointer-input scope.
 */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(unnamed.DictionaryDao scope, unnamed.ResumeHandle continuation);
}
