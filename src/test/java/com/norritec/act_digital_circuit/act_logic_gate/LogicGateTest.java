/*
 * Exercises the logic-gate screen under Robolectric. Choosing a gate in the spinner swaps its
 * picture, its help page and which input buttons show; tapping an input button toggles it and
 * updates the output label. pick changes the selection and idles the main looper so the selection
 * callback has run. output then taps only the inputs whose state differs and reads the output
 * label. The helpers read the activity's gate_state fields to decide what to tap, so they and the
 * screen share that state. The locale tests use resource qualifiers to check the page folder and
 * suffix.
 */
package com.norritec.act_digital_circuit.act_logic_gate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norritec.fxminimizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LogicGateTest {
    /**
     * Names in spinner order, used only in failure messages. Index 2 is NOT, the gate with one
     * input.
     */
    private static final String[] GATES = {"and", "or", "not", "nand", "nor", "xor"};

    private static Activity_logic_gate open() {
        return Robolectric.buildActivity(Activity_logic_gate.class).setup().get();
    }

    private static void pick(Activity_logic_gate a, int gate) {
        a.spinner.setSelection(gate);
        // Idling the main looper runs the posted selection callback, so gate_state is updated
        // before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the inputs by tapping the buttons whose value differs, then reads the output. */
    private static int output(Activity_logic_gate a, int in0, int in1, int in2) {
        if (a.gate_state.input0 != in0) a.btnInput0.performClick();
        if (a.gate_state.input1 != in1) a.btnInput1.performClick();
        if (a.gate_state.input2 != in2) a.btnInput2.performClick();
        // Fails if a tap did not flip its button, by comparing the three labels with the wanted
        // bits, for example 011.
        assertEquals(in0 + "" + in1 + in2, a.btnInput0.getText() + "" + a.btnInput1.getText() + a.btnInput2.getText());
        return Integer.parseInt(a.btnOutput.getText().toString());
    }

    private static String page(Activity_logic_gate a) {
        String url = shadowOf(a.webView).getLastLoadedUrl();
        String path = url.substring("file:///android_asset/".length());
        try {
            a.getAssets().open(path).close(); // the page is shipped
        } catch (java.io.IOException e) {
            // Rethrown as an assertion failure so that a missing page reports its path.
            throw new AssertionError("missing asset " + path);
        }
        return path;
    }

    @Test
    public void spinnerPicksGatePictureAndPage() {
        Activity_logic_gate a = open();
        // Position 5 is XOR. Selecting it must set gate 5, show the XOR drawable and load the
        // English XOR page.
        assertEquals(6, a.spinner.getCount());
        assertEquals("XOR", a.spinner.getItemAtPosition(5).toString());
        pick(a, 5);
        assertEquals(5, a.gate_state.gate);
        assertEquals(R.drawable.img_xor_gate, shadowOf(a.iv_gate.getDrawable()).getCreatedFromResId());
        assertEquals("logic_gate/en/logic_gate_xor_en.htm", page(a));
    }

    @Test
    public void tappingInputsTogglesThemAndOutputFollows() {
        Activity_logic_gate a = open();
        // A fresh screen starts on AND, so no pick is needed first.
        assertEquals(1, output(a, 0, 1, 1)); // AND 1,1 -> 1
        a.btnInput2.performClick();
        assertEquals("0", a.btnInput2.getText().toString());
        assertEquals("0", a.btnOutput.getText().toString()); // AND 1,0 -> 0
        a.btnOutput.performClick(); // the output is not an input
        assertEquals("0", a.btnOutput.getText().toString());
    }

    @Test
    public void eachGateGivesItsTruthTable() {
        Activity_logic_gate a = open();
        int[][] expected = { // outputs for (in1,in2) = 00 01 10 11; NOT: in0 = 0, 1
                {0, 0, 0, 1}, {0, 1, 1, 1}, {1, 0}, {1, 1, 1, 0}, {1, 0, 0, 0}, {0, 1, 1, 0}};
        for (int gate = 0; gate < 6; gate++) {
            pick(a, gate);
            for (int in = 0; in < expected[gate].length; in++) {
                // NOT varies only input0. The other gates split in into input1 = in >> 1 and
                // input2 = in & 1, so in = 2 sets input1 to 1 and input2 to 0, matching the 10
                // column.
                int got = gate == 2 ? output(a, in, 0, 0) : output(a, 0, in >> 1, in & 1);
                assertEquals(GATES[gate] + " input " + in, expected[gate][in], got);
            }
        }
    }

    @Test
    public void notShowsInput0OnlyOthersInputs1And2() {
        Activity_logic_gate a = open();
        for (int gate = 0; gate < 6; gate++) {
            pick(a, gate);
            // NOT shows only input0, and every other gate shows only inputs 1 and 2. Hidden
            // buttons are INVISIBLE, not GONE.
            int shown = gate == 2 ? View.INVISIBLE : View.VISIBLE;
            assertEquals(GATES[gate], gate == 2 ? View.VISIBLE : View.INVISIBLE, a.btnInput0.getVisibility());
            assertEquals(GATES[gate], shown, a.btnInput1.getVisibility());
            assertEquals(GATES[gate], shown, a.btnInput2.getVisibility());
        }
    }

    @Test
    @Config(qualifiers = "de")
    public void germanLocaleLoadsGermanPage() {
        Activity_logic_gate a = open();
        pick(a, 1);
        assertEquals("logic_gate/de/logic_gate_or_de.htm", page(a));
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void taiwaneseChineseLocaleLoadsTwPage() {
        Activity_logic_gate a = open();
        pick(a, 3);
        assertEquals("logic_gate/tw/logic_gate_nand_tw.htm", page(a));
    }
}
