/*
 * Covers the screens beside the menus: the help letter, the new-app store page, the rating
 * prompt's button paths and store pages with nothing to open them. For every screen but the start,
 * it also checks the analytics screen name and the Back transition. Table-driven tests open a
 * fresh activity for each row through Screens.
 */
package com.example.zzz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ru.bullyboo.zzz.R;

/** Help, the new app, the rating prompt, and Back and analytics on every screen but the start. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void helpSendsTheTypedLetterThroughAChooser() {
        Activity help = Screens.open(HelpActivity.class, null, null);
        ((EditText) help.findViewById(R.id.name)).setText("Ошибка");
        ((EditText) help.findViewById(R.id.text)).setText("Нет кнопки");
        // The send button is expected to wrap the letter in a chooser, so the letter itself
        // travels as the chooser's EXTRA_INTENT.
        Intent chooser = Screens.click(help, R.id.button1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The typed getParcelableExtra overload exists from API 33, so this test needs Robolectric
        // to run at that SDK level or above.
        Intent letter = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, letter.getAction());
        assertArrayEquals(new String[] {"feedback@mail.example"}, letter.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Ошибка", letter.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Нет кнопки", letter.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newAppDownloadOpensItsMarketPage() {
        Intent market = Screens.click(Screens.open(NewAppActivity.class, null, null), R.id.download);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.geometriademo", market.getDataString());
    }

    /** Each row: the buttons pressed, the RESULT returned, and what it opens (null: nothing). */
    private static final Object[][] RATING_PATHS = {
            {new int[] {R.id.rate, R.id.rate}, 2, "market://details?id=com.example.zzz"},
            {new int[] {R.id.rate, R.id.later}, 1, null},
            {new int[] {R.id.rate, R.id.never}, 2, null},
            {new int[] {R.id.later, R.id.rate}, 3, HelpActivity.class.getName()},
            {new int[] {R.id.later, R.id.later}, 1, null},
    };

    @Test
    public void ratingPromptPathsReturnTheirResult() {
        // Trace of two rows: later then rate returns RESULT 3 and starts HelpActivity, while later
        // then later returns 1 and starts nothing.
        for (Object[] path : RATING_PATHS) {
            int[] buttons = (int[]) path[0];
            Activity rating = Screens.open(RatingActiity.class, null, null);
            // The never button is not in the layout when the prompt opens; the rate-then-never
            // path shows that it is there after a first press of rate.
            assertNull(rating.findViewById(R.id.never));
            // The first press only changes the prompt's text, to R.string.rating after rate or to
            // rating_ask_ask2 after later; the second press decides the result.
            assertNull(Screens.click(rating, buttons[0]));
            assertEquals(rating.getString(buttons[0] == R.id.rate ? R.string.rating : R.string.rating_ask_ask2),
                    Screens.text(rating, R.id.text));
            Intent opened = Screens.click(rating, buttons[1]);

            // A started Intent is named by its component when it has one, otherwise by its data
            // URI, so one column holds both HelpActivity and the store page.
            String what = path[2] == null ? null
                    : opened.getComponent() != null ? opened.getComponent().getClassName() : opened.getDataString();
            assertEquals(path[2], what);
            assertTrue(rating.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(rating).getResultCode());
            assertEquals(path[1], shadowOf(rating).getResultIntent().getIntExtra("RESULT", 0));
        }
    }

    @Test
    public void marketLinksWithNoStoreOnTheDeviceCrashNothing() {
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an Intent
        // that no installed activity resolves, as a device with no store app would. The screens
        // must survive that.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity start = Screens.open(FigureActivity.class, null, null);
        start.findViewById(R.id.ad).performClick();
        assertFalse(start.isFinishing());
        Activity newApp = Screens.open(NewAppActivity.class, null, null);
        newApp.findViewById(R.id.download).performClick();
        assertFalse(newApp.isFinishing());

        Activity rating = Screens.open(RatingActiity.class, null, null);
        rating.findViewById(R.id.rate).performClick();
        rating.findViewById(R.id.rate).performClick();
        // Even when the store cannot open, pressing rate twice still finishes the prompt with
        // RESULT 2.
        assertTrue(rating.isFinishing());
        assertEquals(2, shadowOf(rating).getResultIntent().getIntExtra("RESULT", 0));
    }

    /** Each row: screen, its code, the screen name it sends, and the transition pair of Back. */
    private static final Object[][] BACK = {
            {StartActivity.class, null, "Экран выбора 2D и 3D фигур", R.anim.start_activity_x_r, R.anim.end_activity_x_r},
            {ChoiceActivity.class, null, "Image~Выбор плоской фигуры", R.anim.start_activity_x_l, R.anim.end_activity_x_l},
            {ChoiceActivity2.class, "VS", "Image~Выбор объемной фигуры", R.anim.start_activity_x_r, R.anim.end_activity_x_r},
            {TreActivity.class, "kv", "Экран выбора формулы", R.anim.scale_activity_end, R.anim.scale_activity_end},
            {ResultActivity.class, "mnog2", "Экран подсчета площади 2D фигур", R.anim.start_activity_y_b, R.anim.end_activity_y_b},
            {ResultActivity.class, "prg1", "Экран подсчета площади 2D фигур", R.anim.start_activity_y_t, R.anim.end_activity_y_t},
            {ResultActivity2.class, "kon", "Экран подсчета объема 3D фигур", R.anim.start_activity_y_b, R.anim.end_activity_y_b},
            {ResultActivity2.class, "cil", "Экран подсчета объема 3D фигур", R.anim.start_activity_x_r, R.anim.end_activity_x_r},
            {ResultActivity2.class, "priz", "Экран подсчета объема 3D фигур", R.anim.start_activity_y_t, R.anim.end_activity_y_t},
            {ResultActivity4.class, "kub", "Экран подсчета площади 3D фигур", R.anim.start_activity_y_b, R.anim.end_activity_y_b},
            {ResultActivity4.class, "paral", "Экран подсчета площади 3D фигур", R.anim.start_activity_x_r, R.anim.end_activity_x_r},
            {ResultActivity4.class, "kon", "Экран подсчета площади 3D фигур", R.anim.start_activity_y_t, R.anim.end_activity_y_t},
            {Pifagor.class, "pif1", "Image~Теорема пифагора", R.anim.start_activity_y_t, R.anim.end_activity_y_t},
            {HelpActivity.class, null, "Экран помощи", R.anim.scale_activity_end, R.anim.scale_activity_end},
            {NewAppActivity.class, null, "Экран нового приложение", R.anim.scale_activity_end, R.anim.scale_activity_end},
            {RatingActiity.class, null, "Экран рейтинга", R.anim.scale_activity_end, R.anim.scale_activity_end},
    };

    @Test
    public void backLeavesWithItsTransitionAndEachScreenSendsItsView() {
        // ResultActivity, ResultActivity2 and ResultActivity4 appear several times because their
        // Back transition depends on the code they were opened with. For example, ResultActivity
        // uses the y_b pair with mnog2 and the y_t pair with prg1.
        for (Object[] row : BACK) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) row[0];
            String name = screen.getSimpleName() + " " + row[1];
            // Cleared so that a screen name logged by an earlier row's screen cannot satisfy this
            // row.
            ShadowLog.reset();
            // ChoiceActivity2 reads its mode from choice and every other coded screen reads from
            // oper; a null code opens the screen with no extra.
            String key = screen == ChoiceActivity2.class ? "choice" : "oper";
            Activity shown = Screens.open(screen, row[1] == null ? null : key, (String) row[1]);
            // The name must already be logged right after opening, before Back is pressed.
            assertTrue(name, ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.contains((String) row[2])));

            shown.onBackPressed();
            assertTrue(name, shown.isFinishing());
            // The shadow records the ids passed to overridePendingTransition. TreActivity, help,
            // new app and rating use scale_activity_end for both.
            assertEquals(name, row[3], shadowOf(shown).getPendingTransitionEnterAnimationResourceId());
            assertEquals(name, row[4], shadowOf(shown).getPendingTransitionExitAnimationResourceId());
        }
    }
}
