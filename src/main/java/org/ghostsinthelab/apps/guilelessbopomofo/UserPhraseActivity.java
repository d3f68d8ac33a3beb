/* The user-phrase screen: it sets UserPhraseUi's screen as its content. */
package org.ghostsinthelab.apps.guilelessbopomofo;

import android.os.Bundle;

import kotlin.Unit;
import unnamed.ComponentActivity;
import unnamed.Composer;
import unnamed.UserPhraseUi;
import unnamed.hr0;

public class UserPhraseActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContent passes on the composer but drops its changed mask, and UserPhraseScreen is
        // given 0 in its place.
        setContent((composer, changed) -> {
            UserPhraseUi.UserPhraseScreen(hr0.a, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }
}
