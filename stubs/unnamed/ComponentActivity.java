/*
 * Stand-in for androidx.activity's ComponentActivity with activity-compose's setContent: it hosts
 * one composition with the Android composition locals (the activity as LocalContext, its
 * resources and configuration), recomposes on the main thread after states are written, and hands activity results
 * to the launchers that compositions registered.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComponentActivity extends Activity {
    public final Composer composer = new Composer();
    private final List<Launcher> launchers = new ArrayList<>();

    /** Composes content in a restart group of its own, so that the states it reads recompose it. */
    public final void setContent(Function2 content) {
        composer.host = new Handler(Looper.getMainLooper());
        composer.setContent(new Function2() {
            @Override
            public Object invoke(Object c, Object changed) {
                composer.startRestartGroup(0);
                composer.startProvider(d5.b, ComponentActivity.this);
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

    final Launcher register(i2 contract) {
        Launcher launcher = new Launcher(launchers.size(), contract);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode < launchers.size()) {
            Launcher launcher = launchers.get(requestCode);
            launcher.callback.i(launcher.contract.parseResult(resultCode, data));
        }
    }

    /** ActivityResultLauncher: launch starts the contract's activity for its result. */
    public final class Launcher {
        final int requestCode;
        final i2 contract;
        m50 callback;

        Launcher(int requestCode, i2 contract) {
            this.requestCode = requestCode;
            this.contract = contract;
        }

        public void launch(Object input) {
            startActivityForResult(contract.createIntent(input), requestCode);
        }
    }
}
