/*
 * Drives the minterm screen under Robolectric. Each check types minterms and don't-cares, clicks
 * minimize, runs the main looper, and then reads the result line, a table or the latest dialog.
 * The expected terms show how variables are assigned: the largest number typed, don't-cares
 * included, sets how many variables there are, and A is the most significant bit.
 */
package logic.minimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.norritec.act_digital_circuit.act_min_boolean_fn.Activity_min_boolean_fn;
import com.norritec.fxminimizer.Myapp;
import com.norritec.fxminimizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The minimizer's rules and the screen's checks, through the minterm screen. */
@RunWith(RobolectricTestRunner.class)
public class BooleanMinimizerTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity, while
     * calls within one test share it.
     */
    private final Activity_min_boolean_fn a = Robolectric.buildActivity(Activity_min_boolean_fn.class).setup().get();

    /** Minimizes the typed function and returns the result line. */
    private String min(String minterms, String dontCares) {
        // Cleared first so that message() sees only a dialog raised by this click.
        ShadowAlertDialog.reset();
        a.etMin.setText(minterms);
        a.etDontCare.setText(dontCares);
        a.btnMin.performClick();
        // Runs what the click posted to the main thread before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) a.findViewById(R.id.tv_result)).getText().toString();
    }

    private static String message() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : shadowOf(d).getMessage().toString();
    }

    private static String str(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void essentialTermsThenGreedyPick() {
        // 4 only in BC'D', 15 only in AC; 8 is left for AD' or AB'.
        assertEquals("AD' + BC'D' + AC", min("4,8,10,11,12,15", "9,14"));
        // A cyclic core: no essential term, every prime covers two; greedy finds three.
        assertEquals("A'B' + BC' + AC", min("0,1,2,5,6,7", ""));
    }

    @Test
    public void dontCaresWidenTermsButAreNeverCovered() {
        // 1, 3, 5 and the don't-care 7 are 001, 011, 101 and 111, all with the last bit set, so C
        // alone covers them.
        assertEquals("C", min("1,3,5", "7"));
        // 0 and 7 differ in every bit, so the don't-care widens nothing and gets no term of its
        // own.
        assertEquals("A'B'C'", min("0", "7"));
        assertTrue(((TextView) a.findViewById(R.id.tv_min_table)).getText().toString().contains("111       [7]\n"));
    }

    @Test
    public void constantOneAndZero() {
        assertEquals("1", min("0,1,2,3", ""));
        assertEquals("1", min("0,1,2", "3"));
        assertEquals("0", min("", "3"));
        assertEquals("0", min("", ""));
        // Typing only 0 gives a single variable, so minterm 0 is A'.
        assertEquals("A'", min("0", ""));
    }

    @Test
    public void variableLimits() {
        assertEquals("ABCD", min("15", ""));
        assertNull(message());
        // 16 needs five bits, one more than the lite limit of four.
        min("1", "16");                 // a don't-care counts too
        assertEquals(str(R.string.support_n_inputs_lite, 4), message());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // OK
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());

        ((Myapp) a.getApplication()).state = 1;
        assertEquals("ABCDEFGH", min("255", ""));
        // 256 needs nine bits, one past the eight allowed once state is 1.
        assertEquals("ABCDEFGH", min("1,256", ""));    // refused, the last result stays
        assertEquals(str(R.string.support_n_inputs_pro, 8), message());
    }

    @Test
    public void duplicatesClearTablesAndBlockSave() {
        min("1,1", "");
        assertEquals(str(R.string.duplicate_numbers), message());
        assertEquals("", ((TextView) a.findViewById(R.id.tv_table)).getText().toString());
        assertEquals("", ((TextView) a.findViewById(R.id.tv_min_table)).getText().toString());
        // Also refused when a number is both a minterm and a don't-care.
        min("1,2", "2");
        assertEquals(str(R.string.duplicate_numbers), message());
        shadowOf(a).clickMenuItem(R.id.menu_save);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }
}
