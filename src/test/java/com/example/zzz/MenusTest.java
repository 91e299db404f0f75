/*
 * Checks that each menu starts the right screen with the right code: the plane-figure menu, the
 * solids menu in its volume and surface modes, and the formula choice for each figure. assertMenu
 * clicks BUTTONS in order and compares each started Intent's component and oper extra against
 * parallel arrays of targets and codes. Every screen is opened through Screens with the Intent its
 * caller would build. Each click consumes the next started Intent, so each assertion sees only
 * what that one click started.
 */
package com.example.zzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.bullyboo.zzz.R;

/** The menus: plane figures, solids, and the choice of formula. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * The twelve menu buttons in screen order; index i is the one reported as button i + 1.
     */
    private static final int[] BUTTONS = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3,
            R.id.imageButton4, R.id.imageButton5, R.id.imageButton6, R.id.imageButton7,
            R.id.imageButton8, R.id.imageButton9, R.id.imageButton10, R.id.imageButton11,
            R.id.imageButton12};

    /** Clicks each button in turn; null expects that it starts nothing. The first is on the screen. */
    private static void assertMenu(Activity menu, Class<?>[] targets, String[] codes) {
        // getGlobalVisibleRect returns false when the view lies wholly outside the visible window,
        // so this catches a layout that pushes the menu off screen.
        assertTrue("first button off the screen", menu.findViewById(BUTTONS[0]).getGlobalVisibleRect(new Rect()));
        // Only codes.length buttons are clicked, so a menu with fewer entries leaves the rest
        // untouched; targets must be at least that long.
        for (int i = 0; i < codes.length; i++) {
            Intent started = Screens.click(menu, BUTTONS[i]);
            if (codes[i] == null) {
                assertNull("button " + (i + 1), started);
                continue;
            }
            assertEquals("button " + (i + 1), targets[i].getName(), started.getComponent().getClassName());
            assertEquals("button " + (i + 1), codes[i], started.getStringExtra("oper"));
        }
    }

    @Test
    public void planeFigureMenuSendsEachCode() {
        // Codes pr, el and sekol are expected to go straight to ResultActivity, and the rest to
        // the formula choice TreActivity.
        Class<?> t = TreActivity.class, r = ResultActivity.class;
        // The menu Intent is built with the open start screen as its context, as the start screen
        // itself would build it.
        assertMenu(Screens.open(new Intent(Screens.open(FigureActivity.class, null, null), ChoiceActivity.class)),
                new Class<?>[] {t, t, t, r, t, t, t, t, r, t, t, r},
                new String[] {"tr", "kr", "kv", "pr", "trap", "mnog", "prg", "romb", "el", "sekt", "ring", "sekol"});
    }

    @Test
    public void solidsMenuPassesTheChoiceOnAndSendsEachCode() {
        Activity start = Screens.open(StartActivity.class, null, null);
        Intent volumes = Screens.click(start, R.id.V);
        assertEquals("VV", volumes.getStringExtra("choice"));
        assertTrue(start.isFinishing());
        // Choosing a mode finishes the solids screen, so the surface mode needs a fresh one.
        Intent surfaces = Screens.click(Screens.open(StartActivity.class, null, null), R.id.S);
        assertEquals("VS", surfaces.getStringExtra("choice"));

        Class<?> v = ResultActivity2.class, s = ResultActivity4.class;
        assertMenu(Screens.open(volumes), new Class<?>[] {v, v, v, v, v, v, v, v, v, v, v, null},
                new String[] {"pir", "shr", "kub", "paral", "kon", "cil", "priz", "tet", "elid", "Ypir", "Ykon", null});
        // In surface mode only seven solids are offered: buttons 1 to 7 start ResultActivity4,
        // button 8 starts nothing, and buttons 9 to 12 are detached from the layout.
        ChoiceActivity2 vs = (ChoiceActivity2) Screens.open(surfaces);
        assertMenu(vs, new Class<?>[] {s, s, s, s, s, s, s, null},
                new String[] {"pir", "shr", "kub", "paral", "kon", "cil", "tet", null});
        for (View removed : new View[] {vs.but9, vs.but10, vs.but11, vs.but12}) {
            assertNull(removed.getParent());
        }
    }

    /** Figure code, option clicked, screen and code it starts. */
    private static final Object[][] FORMULAS = {
            {"tr", R.id.r1, ResultActivity.class, "tr1"}, {"tr", R.id.r2, ResultActivity.class, "tr2"},
            {"tr", R.id.r3, ResultActivity.class, "tr3"}, {"tr", R.id.r4, ResultActivity.class, "tr4"},
            {"kr", R.id.r11, ResultActivity.class, "kr1"}, {"kr", R.id.r12, ResultActivity.class, "kr2"},
            {"kv", R.id.r11, ResultActivity.class, "kv1"}, {"kv", R.id.r12, ResultActivity.class, "kv2"},
            {"trap", R.id.r11, ResultActivity.class, "trap1"}, {"trap", R.id.r12, ResultActivity.class, "trap2"},
            {"mnog", R.id.r11, ResultActivity.class, "mnog1"}, {"mnog", R.id.r12, ResultActivity.class, "mnog2"},
            {"prg", R.id.r11, ResultActivity.class, "prg1"}, {"prg", R.id.r12, ResultActivity.class, "prg2"},
            {"romb", R.id.r1, ResultActivity.class, "romb1"}, {"romb", R.id.r2, ResultActivity.class, "romb2"},
            {"romb", R.id.r3, ResultActivity.class, "romb3"},
            {"sekt", R.id.r11, ResultActivity.class, "sekt1"}, {"sekt", R.id.r12, ResultActivity.class, "sekt2"},
            {"ring", R.id.r11, ResultActivity.class, "ring1"}, {"ring", R.id.r12, ResultActivity.class, "ring2"},
            {"pif", R.id.r11, Pifagor.class, "pif1"}, {"pif", R.id.r12, Pifagor.class, "pif2"},
    };

    @Test
    public void formulaChoiceSendsTheFigureCodeWithTheChosenVariant() {
        for (Object[] row : FORMULAS) {
            // Every row opens a fresh choice screen, because each click is expected to finish the
            // screen it was made on.
            Activity choice = Screens.open(TreActivity.class, "oper", (String) row[0]);
            // Figures with two variants use r11 and r12, while tr and romb use r1 onward.
            Intent started = Screens.click(choice, (Integer) row[1]);
            assertEquals(row[3].toString(), ((Class<?>) row[2]).getName(), started.getComponent().getClassName());
            assertEquals(row[3], started.getStringExtra("oper"));
            assertTrue(row[3].toString(), choice.isFinishing());
        }
    }

    @Test
    public void formulaChoiceWithNothingCheckedSendsTheBareCode() {
        Activity square = Screens.open(TreActivity.class, "oper", "kv");
        // callOnClick runs the listener without checking the radio button, unlike performClick.
        // The screen therefore sees no checked option and is expected to send the figure code with
        // no variant.
        square.findViewById(R.id.r11).callOnClick();
        assertEquals("kv", shadowOf(square).getNextStartedActivity().getStringExtra("oper"));

        Activity rhombus = Screens.open(TreActivity.class, "oper", "romb");
        rhombus.findViewById(R.id.r2).callOnClick();
        assertEquals("romb", shadowOf(rhombus).getNextStartedActivity().getStringExtra("oper"));
    }

    @Test
    public void triangleByInscribedCircleOpensASubChoice() {
        for (String code : new String[] {"tr5.1", "tr5.2"}) {
            TreActivity triangle = (TreActivity) Screens.open(TreActivity.class, "oper", "tr");
            assertNull(triangle.rg5.getParent());
            // Two clicks on r5 must each start nothing. Afterwards the sub-group rg5 sits inside
            // rg, and its r51 or r52 starts the screen.
            assertNull(Screens.click(triangle, R.id.r5));
            assertNull(Screens.click(triangle, R.id.r5));
            assertEquals(triangle.rg, triangle.rg5.getParent());
            Intent started = Screens.click(triangle, code.equals("tr5.1") ? R.id.r51 : R.id.r52);
            assertNotNull(started);
            assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(code, started.getStringExtra("oper"));
        }
    }
}
