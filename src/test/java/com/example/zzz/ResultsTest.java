/*
 * Checks the four calculator screens by typing inputs, pressing calculate and reading the result
 * line. calculate opens a screen with its oper code, fills param1 onward in order and clicks but.
 * assertTable takes the number after the last space of result3 and compares it within 0.001,
 * optionally also checking a piece of the formula text. Expected values use 3.14 for pi: kr1 with
 * 2 gives 3.14 × 2 × 2 = 12.56, where Math.PI would give 12.566, outside the tolerance.
 */
package com.example.zzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ru.bullyboo.zzz.R;

/** The four calculator screens, each started with the code its menu sends. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    /**
     * At most four inputs can be typed; a fifth would index past this array.
     */
    private static final int[] FIELDS = {R.id.param1, R.id.param2, R.id.param3, R.id.param4};

    /** Opens the screen for the code, types the inputs, presses calculate; returns the result text. */
    private static String calculate(Class<? extends Activity> screen, String code, String... inputs) {
        Activity result = Screens.open(screen, "oper", code);
        for (int i = 0; i < inputs.length; i++) {
            ((EditText) result.findViewById(FIELDS[i])).setText(inputs[i]);
        }
        // A calculate button laid out off screen fails here instead of being clicked unseen.
        assertTrue(code + ": button off the screen", result.findViewById(R.id.but).getGlobalVisibleRect(new Rect()));
        result.findViewById(R.id.but).performClick();
        return Screens.text(result, R.id.result3);
    }

    /** Each row: code, inputs, expected result, and optionally a piece of the formula line. */
    private static void assertTable(Class<? extends Activity> screen, Object[][] rows) {
        for (Object[] row : rows) {
            String code = (String) row[0];
            String text = calculate(screen, code, (String[]) row[1]);
            // Only the last space-separated token is parsed, so formula text before it, such as S
            // =3.14 * 2.0 * 2.0 * (90.0/360) for sekt2, plays no part in the number check.
            String value = text.substring(text.lastIndexOf(' ') + 1);
            // The value is parsed as a float and then widened, so the 0.001 tolerance also absorbs
            // float rounding; for example, tet with 3 expects 27 / (6√2) ≈ 3.182.
            assertEquals(code + ": " + text, (Double) row[2], Float.parseFloat(value), 0.001);
            if (row.length > 3) assertTrue(code + ": " + text, text.contains((String) row[3]));
        }
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Varargs builds a real String[], so the (String[]) cast on rows read back from Object[]
     * succeeds.
     */
    private static String[] in(String... inputs) {
        return inputs;
    }

    @Test
    public void planeFigureAreas() {
        assertTable(ResultActivity.class, new Object[][] {
                {"tr1", in("6", "4"), 12.0}, {"tr2", in("3", "4", "5"), 6.0},
                {"tr3", in("3", "4", "30"), 3.0}, {"tr4", in("3", "4", "5", "2.5"), 6.0},
                {"tr5.1", in("6", "2"), 12.0}, {"tr5.2", in("3", "4", "5", "2"), 12.0},
                {"kr1", in("2"), 12.56}, {"kr2", in("2"), 3.14}, {"pr", in("3", "4"), 12.0},
                {"kv1", in("3"), 9.0}, {"kv2", in("4"), 8.0},
                {"trap1", in("3", "5", "2"), 8.0}, {"trap2", in("4", "3"), 12.0},
                {"mnog1", in("1", "6", "2"), 6.0}, {"mnog2", in("2", "6"), 12.0},
                {"prg1", in("3", "4"), 12.0}, {"prg2", in("3", "4", "30"), 6.0},
                {"romb1", in("3", "4"), 12.0}, {"romb2", in("6", "8"), 24.0}, {"romb3", in("2", "30"), 2.0},
                {"el", in("2", "3"), 18.84}, {"sekt1", in("4", "3"), 6.0},
                {"sekt2", in("2", "90"), 3.14, "S =3.14 * 2.0 * 2.0 * (90.0/360)"},
                {"ring1", in("3", "1"), 25.12}, {"ring2", in("6", "2"), 25.12},
                {"sekol", in("90", "3", "1"), 6.28},
        });
    }

    @Test
    public void solidVolumes() {
        assertTable(ResultActivity2.class, new Object[][] {
                {"pir", in("6", "5"), 10.0}, {"shr", in("3"), 113.04}, {"kub", in("2"), 8.0},
                {"paral", in("2", "3", "4"), 24.0}, {"kon", in("6", "5"), 10.0}, {"cil", in("6", "5"), 30.0},
                {"priz", in("6", "5"), 30.0}, {"tet", in("3"), 3.182},
                {"elid", in("1", "2", "3"), 25.12, "4/3 *  3,14 * 1.0 * 2.0 * 3.0"},
                {"Ykon", in("3", "2", "1"), 21.98}, {"Ypir", in("3", "4", "1"), 7.0},
        });
    }

    @Test
    public void solidSurfaceAreas() {
        assertTable(ResultActivity4.class, new Object[][] {
                {"pir", in("4", "10", "16"), 36.0}, {"shr", in("2"), 50.24}, {"kub", in("3"), 54.0},
                {"paral", in("2", "3", "4"), 52.0}, {"kon", in("2", "3"), 31.4}, {"cil", in("1", "2"), 12.56},
                {"tet", in("2"), 6.928, "√3 * 2.0 * 2.0"},
        });
    }

    @Test
    public void pythagoreanTheorem() {
        assertTable(Pifagor.class, new Object[][] {
                {"pif1", in("3", "4"), 5.0}, {"pif2", in("5", "3"), 4.0},
        });
    }

    @Test
    public void heronRejectsSidesThatMakeNoTriangle() {
        // The sides 1, 2 and 10 break the triangle inequality (1 + 2 < 10), so Heron's formula
        // gives no real area and only the error string is expected.
        assertEquals(string(R.string.data_tr_2_er), calculate(ResultActivity.class, "tr2", "1", "2", "10"));
    }

    @Test
    public void sineOf180And360DegreesIsExactlyZero() {
        // Math.sin(Math.toRadians(180)) is about 1.22e-16, not 0, so these cases expect an exact
        // 0.0 instead of a tiny leftover in the printed area.
        assertTrue(calculate(ResultActivity.class, "tr3", "3", "4", "180").endsWith("S = 0.0"));
        assertTrue(calculate(ResultActivity.class, "prg2", "3", "4", "360").endsWith("S = 0.0"));
        assertTrue(calculate(ResultActivity.class, "romb3", "2", "180").endsWith("S = 0.0"));
    }

    @Test
    public void anEmptyOrNonNumericFieldShowsTheToastAndComputesNothing() {
        // Each case leaves some field empty or unparsable. Some give too few inputs (tr4 gets
        // three of four, priz one of two), and others give an empty string, a lone dot or a lone
        // minus sign.
        Object[][] cases = {{ResultActivity.class, "tr4", in("3", "4", "5")},
                {ResultActivity2.class, "priz", in("6")}, {ResultActivity4.class, "pir", in("4", "", "16")},
                {Pifagor.class, "pif2", in("", "3")},
                {ResultActivity.class, "tr2", in("3", ".", "5")}, {ResultActivity2.class, "kub", in("-")},
                {ResultActivity4.class, "paral", in("2", "3", ".")}, {Pifagor.class, "pif1", in("3", ".")},
                {Pifagor.class, "pif2", in(".", "3")}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) c[0];
            ShadowToast.reset();
            // An empty result3 shows that nothing was computed.
            assertEquals(c[1].toString(), "", calculate(screen, (String) c[1], (String[]) c[2]));
            assertEquals(c[1].toString(), string(R.string.toast), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void anEmptyOrUnknownCodeShowsTheError() {
        // Pifagor is left out; only the three result screens are checked for the error on a bad
        // code.
        for (Class<? extends Activity> screen : List.of(ResultActivity.class, ResultActivity2.class,
                ResultActivity4.class)) {
            ShadowToast.reset();
            Activity empty = Screens.open(screen, "oper", "");
            assertEquals(screen.getName(), string(R.string.er), ShadowToast.getTextOfLatestToast());
            // An empty code also puts the error string into the text view, while an unknown code
            // leaves it empty; both raise the er toast.
            assertEquals(string(R.string.error), Screens.text(empty, R.id.text));

            ShadowToast.reset();
            Activity unknown = Screens.open(screen, "oper", "cube");
            assertEquals(screen.getName(), string(R.string.er), ShadowToast.getTextOfLatestToast());
            assertEquals("", Screens.text(unknown, R.id.text));
        }
    }
}
