/*
 * Checks that the application object is Myapp and that the main screen shows its three tool
 * buttons, each visible and labelled.
 */
package com.norritec.fxminimizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndMainScreenShowsItsThreeButtons() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Myapp);
        Activity_main activity = Robolectric.buildActivity(Activity_main.class).setup().get();
        // Each id must be a TextView, such as a Button, for the cast that reads its label.
        for (int id : new int[] {R.id.btn_logic_gate, R.id.btn_min_minterm, R.id.btn_min_truetable}) {
            View button = activity.findViewById(id);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertTrue(((TextView) button).getText().length() > 0);
        }
    }
}
