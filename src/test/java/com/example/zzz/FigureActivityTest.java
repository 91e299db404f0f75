/*
 * Drives the start screen, FigureActivity, and checks what it starts, what it stores in the RATE
 * preferences and what it logs. Each test seeds RATEAPP, Num_zap or MYAD through Screens.rate()
 * before launch(), because the screen acts on them as it opens. Robolectric gives each test a
 * fresh application, so values set in one test never reach another. Started screens are read from
 * the activity's shadow queue, one Intent per call.
 */
package com.example.zzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import ru.bullyboo.zzz.R;

/** The start screen. Its Back ends the process, so no test here presses Back. */
@RunWith(RobolectricTestRunner.class)
public class FigureActivityTest {

    private static FigureActivity launch() {
        return (FigureActivity) Screens.open(FigureActivity.class, null, null);
    }

    /** The rating prompt this launch asked for, or null; the new-app screen may open beside it. */
    private static IntentForResult ratingAsked(FigureActivity start) {
        // Each call removes one started-for-result Intent from the queue. The loop therefore
        // drains it, skipping any other screen started for a result, until it reaches the rating
        // screen or runs out.
        for (IntentForResult next; (next = shadowOf(start).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent().getClassName().equals(RatingActiity.class.getName())) return next;
        }
        return null;
    }

    @Test
    public void everyButtonOpensItsScreen() {
        // RATEAPP 2 keeps the rating prompt away, Num_zap 0 makes this launch 1 (no new-app
        // screen), and MYAD 1 lets the 2D and 3D buttons try the interstitial.
        Screens.rate().edit().putInt("RATEAPP", 2).putInt("Num_zap", 0).putInt("MYAD", 1).commit();
        Activity start = launch();
        assertTrue((start.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNull(shadowOf(start).getNextStartedActivity());

        assertEquals(ChoiceActivity.class.getName(),
                Screens.click(start, R.id.imageButton1).getComponent().getClassName());
        assertEquals(StartActivity.class.getName(),
                Screens.click(start, R.id.imageButton2).getComponent().getClassName());
        assertEquals(HelpActivity.class.getName(),
                Screens.click(start, R.id.imageButton3).getComponent().getClassName());
        Intent pif = Screens.click(start, R.id.textView3);
        assertEquals(TreActivity.class.getName(), pif.getComponent().getClassName());
        assertEquals("pif", pif.getStringExtra("oper"));
        assertEquals(NewAppActivity.class.getName(),
                Screens.click(start, R.id.button1).getComponent().getClassName());
        // The InterstitialAd here never reports a loaded ad, and in that state the ad button is
        // expected to start a store page view.
        Intent adOff = Screens.click(start, R.id.ad);
        assertEquals(Intent.ACTION_VIEW, adOff.getAction());
        assertEquals("market://details?id=com.example.vvv", adOff.getDataString());
    }

    @Test
    public void newAppScreenOpensOnLaunchesZeroAndFive() {
        Screens.rate().edit().putInt("RATEAPP", 2).commit();
        // Trace: Num_zap is unset, so this first launch opens the new-app screen and stores 0. The
        // next launch stores 1 and opens nothing. After seeding 4, the launch stores 5 and opens
        // it again.
        Intent first = shadowOf(launch()).getNextStartedActivity();
        assertEquals(NewAppActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(0, Screens.rate().getInt("Num_zap", -1));

        assertNull(shadowOf(launch()).getNextStartedActivity());
        assertEquals(1, Screens.rate().getInt("Num_zap", -1));

        Screens.rate().edit().putInt("Num_zap", 4).commit();
        Intent fifth = shadowOf(launch()).getNextStartedActivity();
        assertEquals(NewAppActivity.class.getName(), fifth.getComponent().getClassName());
        assertEquals(5, Screens.rate().getInt("Num_zap", -1));
    }

    @Test
    public void ratingPromptOpensAtRandomAndItsResultIsStored() {
        Screens.rate().edit().putInt("RATEAPP", 1).putInt("Num_zap", 0).commit();
        FigureActivity start = null;
        IntentForResult asked = null;
        // 1 in 20 a launch: 400 launches all missing it happen about once in 10^9 runs.
        for (int i = 0; i < 400 && asked == null; i++) {
            start = launch();
            asked = ratingAsked(start);
        }
        assertNotNull(asked);

        // The prompt is opened with the very Intent the start screen asked for, so its result can
        // be routed back under the same request.
        Activity rating = Screens.open(asked.intent);
        Screens.click(rating, R.id.rate);
        Screens.click(rating, R.id.never);
        // receiveResult hands the prompt's result code and Intent to the start screen's
        // onActivityResult, the path a real return would take.
        shadowOf(start).receiveResult(asked.intent, shadowOf(rating).getResultCode(),
                shadowOf(rating).getResultIntent());
        assertEquals(2, Screens.rate().getInt("RATEAPP", 0));

        // A result the prompt never gives, and none at all, leave RATEAPP as it is.
        start.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("RESULT", 7));
        start.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(2, Screens.rate().getInt("RATEAPP", 0));

        // If the prompt were still random at 1 in 20, sixty straight misses would happen only
        // about 5% of the time (0.95^60 ≈ 0.046), so this checks that RATEAPP 2 stops it.
        for (int i = 0; i < 60; i++) {
            assertNull(ratingAsked(launch()));
        }
    }

    @Test
    public void startScreenSendsANewSession() {
        Screens.rate().edit().putInt("RATEAPP", 2).commit();
        launch();
        // Hits are logged under the Analytics tag, and setNewSession adds the session key that
        // this match looks for beside the start screen's name.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(log -> log.msg.contains("Начальный экран") && log.msg.contains("session")));
    }
}
