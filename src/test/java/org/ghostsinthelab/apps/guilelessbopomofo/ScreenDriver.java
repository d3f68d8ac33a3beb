/*
 * Drives an activity built by Robolectric by walking the element tree its composer records. It
 * finds nodes by their own text, or finds a text field by the text of a label child. It then calls
 * those nodes' click or change callbacks, or answers a file picker the screen started with a
 * chosen file. Every action ends with settle(), so recompositions and posted work finish before
 * the next lookup. find and after flatten the tree again on each call, so they always see the
 * latest composition.
 */
package org.ghostsinthelab.apps.guilelessbopomofo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import unnamed.ComponentActivity;
import unnamed.UiNode;

/** Plays the user on a screen's element tree, and the system around it. */
final class ScreenDriver {
    /**
     * The activity under test; its composer.tree() is read afresh by every lookup.
     */
    final ComponentActivity screen;

    ScreenDriver(Class<? extends ComponentActivity> activity) {
        // setup() takes the activity through creation to resumed and visible, and settle() then
        // lets the first composition land.
        screen = Robolectric.buildActivity(activity).setup().get();
        settle();
    }

    static void settle() {
        // Twenty rounds of idling with a 20 ms sleep between them give work posted from other
        // threads during a sleep a chance to run on the next idle; a single idle runs only what is
        // already queued.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The nodes with the text, and the text fields with it as their label, in tree order. */
    List<UiNode> find(String text) {
        List<UiNode> all = new ArrayList<>();
        flatten(screen.composer.tree(), all);
        List<UiNode> found = new ArrayList<>();
        for (UiNode node : all) {
            // A node matches when its own text equals the text, or when it takes changes (a text
            // field) and any child's text equals it; the |= keeps a match once set.
            boolean labelled = text.equals(node.text);
            for (UiNode child : node.children) {
                labelled |= node.onChange != null && text.equals(child.text);
            }
            if (labelled) {
                found.add(node);
            }
        }
        return found;
    }

    /**
     * Pre-order depth first: each node comes before its children, which gives the tree order that
     * after() and press()'s index rely on.
     */
    private static void flatten(List<UiNode> nodes, List<UiNode> out) {
        for (UiNode node : nodes) {
            out.add(node);
            flatten(node.children, out);
        }
    }

    void press(String label, int index) {
        // The index counts only clickable matches, so press("Delete", 2) skips two clickable
        // "Delete" nodes; with too few, get() throws and the test fails.
        find(label).stream().filter(node -> node.onClick != null).skip(index).findFirst().get().onClick.invoke();
        settle();
    }

    void type(String label, String text) {
        find(label).get(0).onChange.invoke(text);
        settle();
    }

    /** The first element of the kind that follows the text. */
    private UiNode after(String text, String kind) {
        List<UiNode> all = new ArrayList<>();
        flatten(screen.composer.tree(), all);
        // The slice starts at the first match itself, so that node is returned if it is already of
        // the kind.
        int at = all.indexOf(find(text).get(0));
        return all.subList(at, all.size()).stream().filter(node -> node.kind.equals(kind)).findFirst().get();
    }

    UiNode switchAfter(String text) {
        return after(text, "Switch");
    }

    UiNode slider(String text) {
        return after(text, "Slider");
    }

    void toggle(String text) {
        UiNode toggle = switchAfter(text);
        toggle.onChange.invoke(!toggle.checked);
        settle();
    }

    void answerPicker(File file) {
        // The intent the screen last started for a result is consumed here and answered with
        // RESULT_OK and the file's URI as the chosen document.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }
}
