/*
 * Stand-in for Compose UI's ComposeView: an Android view that hosts one composition with the
 * Android composition locals (its context as LocalContext, the context's resources and
 * configuration), and recomposes on the main thread after states are written. Activities and the
 * input method's view set their content through it. Nothing is measured or drawn.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComposeView extends View {
    public final Composer composer = new Composer();
    public final View view = this;

    public ComposeView(Context context) {
        super(context);
    }

    /** The lifecycle that the view's context gives, when it is a lifecycle owner. */
    public LifecycleOwner getLifecycleOwner() {
        return getContext() instanceof LifecycleOwner ? (LifecycleOwner) getContext() : null;
    }

    /** Composes content in a restart group of its own, so that the states it reads recompose it. */
    public final void setContent(Function2 content) {
        composer.host = new Handler(Looper.getMainLooper());
        composer.setContent(new Function2() {
            @Override
            public Object invoke(Object c, Object changed) {
                composer.startRestartGroup(0);
                composer.startProvider(d5.b, getContext());
                composer.startProvider(d5.c, getResources());
                composer.startProvider(AndroidLocals.configuration, getResources().getConfiguration());
                content.invoke(c, 0);
                composer.endProvider();
                composer.endProvider();
                composer.endProvider();
                composer.endRestartGroup().block = this;
                return Unit.INSTANCE;
            }
        });
    }
}
