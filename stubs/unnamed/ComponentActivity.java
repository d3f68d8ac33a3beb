/*
 * Stand-in for androidx.activity's ComponentActivity with activity-compose's setContent: its view
 * is a ComposeView of the content, and it hands activity results to the launchers that
 * compositions registered.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ComponentActivity extends Activity {
    public Composer composer;
    private final List<Launcher> launchers = new ArrayList<>();

    /** Sets a ComposeView of the content as the activity's view. */
    public final void setContent(Function2 content) {
        ComposeView view = new ComposeView(this);
        composer = view.composer;
        setContentView(view);
        view.setContent(content);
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
            launcher.callback.invoke(launcher.contract.parseResult(resultCode, data));
        }
    }

    /** ActivityResultLauncher: launch starts the contract's activity for its result. */
    public final class Launcher {
        final int requestCode;
        final i2 contract;
        Function1 callback;

        Launcher(int requestCode, i2 contract) {
            this.requestCode = requestCode;
            this.contract = contract;
        }

        public void launch(Object input) {
            startActivityForResult(contract.createIntent(input), requestCode);
        }
    }
}
