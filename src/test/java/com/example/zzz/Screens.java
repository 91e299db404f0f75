/*
 * Opens activities under Robolectric and drives them the way the app would. open resolves the
 * Intent's component class by name and runs it through the full start-up lifecycle. click presses
 * a view and returns what it started, and rate returns the RATE preferences that the tests seed.
 */
package com.example.zzz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens the way the app does: with the Intent that the calling screen built. */
final class Screens {

    private Screens() {
    }

    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create through resume and makes the window visible, so views are laid out
            // before tests check their visible rectangles.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity open(Class<? extends Activity> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (key != null) intent.putExtra(key, value);
        return open(intent);
    }

    /** Clicks the view and returns the Intent the screen started, or null. */
    static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Popping the next started Intent consumes it, so each click reports only its own start.
        return shadowOf(screen).getNextStartedActivity();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static SharedPreferences rate() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("RATE", Activity.MODE_PRIVATE);
    }
}
