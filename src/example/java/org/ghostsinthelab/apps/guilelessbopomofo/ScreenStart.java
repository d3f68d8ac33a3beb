/*
 * The screens' start. Robolectric plays the system and the user: it launches the settings screen
 * (-Dscreen=settings) or the user-phrase screen (-Dscreen=phrases), prints its element tree, and
 * then plays the acts of -Dacts (separated by ";") one by one, printing after each the tree and
 * the stored preferences and started activity, or the user dictionary's phrases and the latest
 * toast. "press LABEL" (or "pick LABEL") clicks the element with that text (LABEL#N the N-th one), "toggle LABEL"
 * flips the switch after that text, "slide LABEL=N" moves the slider after it to N, "type LABEL=TEXT" types TEXT into the text field with that
 * text or label, and "file PATH" answers the document picker that the screen opened with that
 * file.
 *
 *   mvn -q test -Dtest=ScreenStart -Dsurefire.failIfNoSpecifiedTests=false -Dscreen=phrases -Dacts="press Add; type Phrase=測試; ..."
 */
package org.ghostsinthelab.apps.guilelessbopomofo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.ChewingUserPhrases;
import unnamed.ComponentActivity;
import unnamed.UiNode;
import unnamed.UserPhrase;

@RunWith(RobolectricTestRunner.class)
public class ScreenStart {
    private ComponentActivity activity;
    private boolean settings;

    @Test
    public void run() throws Exception {
        settings = System.getProperty("screen", "settings").equals("settings");
        Class<? extends ComponentActivity> screen = settings ? SettingsActivity.class : UserPhraseActivity.class;
        activity = Robolectric.buildActivity(screen).setup().get();
        settle();
        print("start");
        for (String act : System.getProperty("acts", "").split(";")) {
            act = act.trim();
            if (act.isEmpty()) {
                continue;
            }
            String argument = act.substring(act.indexOf(' ') + 1);
            if (act.startsWith("press ") || act.startsWith("pick ")) {
                find(argument, false).onClick.invoke();
            } else if (act.startsWith("toggle ")) {
                UiNode toggle = after(activity.composer.tree(), "Switch", argument, new boolean[1]);
                toggle.onChange.invoke(!toggle.checked);
            } else if (act.startsWith("slide ")) {
                int equals = argument.indexOf('=');
                after(activity.composer.tree(), "Slider", argument.substring(0, equals), new boolean[1])
                        .onChange.invoke(Float.parseFloat(argument.substring(equals + 1)));
            } else if (act.startsWith("type ")) {
                int equals = argument.indexOf('=');
                find(argument.substring(0, equals), true).onChange.invoke(argument.substring(equals + 1));
            } else if (act.startsWith("file ")) {
                ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new File(argument).getAbsoluteFile())));
            }
            settle();
            print(act);
        }
    }

    /** Runs the main thread's work and waits for the screen's background work, as the system would. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private void print(String act) {
        System.out.println("== " + act);
        for (UiNode node : activity.composer.tree()) {
            System.out.println(node);
        }
        if (settings) {
            System.out.println("stored: " + new TreeMap<>(PreferenceManager.getDefaultSharedPreferences(activity).getAll()));
            Intent started = shadowOf(activity).peekNextStartedActivity();
            System.out.println("started: " + (started == null ? null : started.getAction()));
            return;
        }
        StringBuilder phrases = new StringBuilder("phrases:");
        for (UserPhrase phrase : ChewingUserPhrases.getAll()) {
            phrases.append(' ').append(phrase.phrase).append(" [").append(phrase.bopomofo).append(']');
        }
        System.out.println(phrases);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** The first element of the kind after the text. */
    private static UiNode after(List<UiNode> nodes, String kind, String text, boolean[] seen) {
        for (UiNode node : nodes) {
            if (seen[0] && node.kind.equals(kind)) {
                return node;
            }
            seen[0] |= text.equals(node.text);
            UiNode inside = after(node.children, kind, text, seen);
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    /** The element with the label as its text (a text field also by a label inside it); LABEL#N is the N-th. */
    private UiNode find(String label, boolean field) {
        int hash = label.lastIndexOf('#');
        int index = hash > 0 ? Integer.parseInt(label.substring(hash + 1)) : 1;
        String text = hash > 0 ? label.substring(0, hash) : label;
        List<UiNode> matches = new ArrayList<>();
        collect(activity.composer.tree(), text, field, matches);
        if (matches.size() < index) {
            throw new IllegalArgumentException("no element " + label);
        }
        return matches.get(index - 1);
    }

    private static void collect(List<UiNode> nodes, String text, boolean field, List<UiNode> out) {
        for (UiNode node : nodes) {
            boolean labelled = text.equals(node.text);
            for (UiNode child : node.children) {
                labelled |= field && text.equals(child.text);
            }
            if (labelled && (field ? node.onChange != null : node.onClick != null)) {
                out.add(node);
            }
            collect(node.children, text, field, out);
        }
    }
}
