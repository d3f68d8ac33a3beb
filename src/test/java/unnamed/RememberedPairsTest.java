/*
 * Runs a composition that calls rememberPair with a bias read from state, recomposes it three
 * times and collects each returned pair. A change to an unrelated state returns the same instance,
 * HorizontalStart returns the shared defaultPair, and a new bias builds a new pair.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class RememberedPairsTest {
    @Test
    public void pairIsRememberedAcrossRecompositionAndRebuiltWhenTheBiasChanges() {
        MutableState bias = StateFactory.mutableStateOf(Alignment.HorizontalCenter);
        MutableState pass = StateFactory.mutableStateOf(0);
        List<RememberedPair> pairs = new ArrayList<>();
        Composer composer = new Composer();
        composer.setContent(new Function2<Object, Object, Unit>() {
            @Override
            public Unit invoke(Object c, Object changed) {
                Composer composer = ((Composer) c).startRestartGroup(7);
                // Reading pass subscribes the group to it, so setting it invalidates the group.
                pass.getValue();
                pairs.add(RememberedPairs.rememberPair(Keys.DefaultKey, (HorizontalBias) bias.getValue(), composer, 0));
                // Storing this lambda as the group's block is what lets recompose() run it again.
                composer.endRestartGroup().block = this;
                return Unit.INSTANCE;
            }
        });
        pass.setValue(1);
        composer.recompose();
        assertSame(pairs.get(0), pairs.get(1));

        bias.setValue(Alignment.HorizontalStart);
        composer.recompose();
        assertSame(RememberedPairs.defaultPair, pairs.get(2));

        bias.setValue(new HorizontalBias(1.0F));
        composer.recompose();
        assertNotSame(pairs.get(0), pairs.get(3));
    }
}
