/*
 * Tests the minterm entry screen. It starts on a built-in example, minimizes what is typed into
 * the minterm and don't-care fields, enforces the lite input limit, and saves or shares through
 * the file manager screen. enter sets both fields, presses Minimize and idles the main looper.
 * fileManager picks a menu item, checks that the file manager was started for a result, and
 * answers it as the user would. FileProvider's static root cache is cleared before and after every
 * test, because save and share resolve files under each test's own folder.
 */
package com.norritec.act_digital_circuit.act_min_boolean_fn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.norritec.act_about.Activity_about;
import com.norritec.fm.fileManager_activity;
import com.norritec.fxminimizer.Myapp;
import com.norritec.fxminimizer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MintermScreenTest {

    /** FileProvider keeps the roots of the first data folder it saw; each test has its own. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // Reads the private static sCache by reflection. If the field is not there,
        // getDeclaredField throws and every test fails.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static Activity_min_boolean_fn open() {
        return Robolectric.buildActivity(Activity_min_boolean_fn.class).setup().get();
    }

    /** Types the two fields and presses Minimize. */
    static void enter(Activity_min_boolean_fn a, String minterms, String dontCares) {
        a.etMin.setText(minterms);
        a.etDontCare.setText(dontCares);
        a.btnMin.performClick();
        // Idling runs whatever the click posted to the main looper before the caller reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static AlertDialog dialog() {
        // Latest dialog shown anywhere in the test, or null when none has been shown.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    static String str(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** Picks the menu item and answers the file manager with filename (null: backed out); returns its request. */
    private static ShadowActivity.IntentForResult fileManager(Activity a, int menuId, String filename) {
        ShadowActivity sa = shadowOf(a);
        sa.clickMenuItem(menuId);
        ShadowActivity.IntentForResult req = sa.getNextStartedActivityForResult();
        assertEquals(fileManager_activity.class.getName(), req.intent.getComponent().getClassName());
        // receiveResult delivers the answer to the activity's result handler as if the file
        // manager had finished. A cancel carries no data; an OK carries the chosen path under
        // FILENAME.
        if (filename == null) sa.receiveResult(req.intent, Activity.RESULT_CANCELED, null);
        else sa.receiveResult(req.intent, Activity.RESULT_OK, new Intent().putExtra("FILENAME", filename));
        shadowOf(Looper.getMainLooper()).idle();
        return req;
    }

    @Test
    public void minimizesExampleThenTypedFunction() {
        Activity_min_boolean_fn a = open();
        // The screen opens on the example Σm(1,2,5,7) + d(6). Its truth table marks row 110 as X,
        // and its result is B'C + BC' + AC.
        assertEquals("f(A,B,C) = \u2211m(1,2,5,7) + d(6)\n", text(a, R.id.tv_equation));
        assertTrue(text(a, R.id.tv_table).contains(" 1  1  0  | X\n 1  1  1  | 1\n"));
        assertTrue(text(a, R.id.tv_min_table).startsWith("      1 2 5 7 \n==============\n-01   *   *     [1,5]\n"));
        assertEquals("B'C + BC' + AC", text(a, R.id.tv_result));

        enter(a, "0,2,5,7,8,10,13,15", "");
        // Terms of the typed function may come in any order, so the result is split on " + " and
        // compared as a set.
        assertEquals(new HashSet<>(Arrays.asList("B'D'", "BD")),
                new HashSet<>(Arrays.asList(text(a, R.id.tv_result).split(" \\+ "))));
    }

    @Test
    public void liteLimitOffersGoPro() {
        Activity_min_boolean_fn a = open();
        // Minterm 20 needs five variables, since four cover only 0 to 15, so the lite limit of 4
        // inputs is reported instead of a result.
        enter(a, "1,20", "");
        assertEquals(str(R.string.support_n_inputs_lite, 4), message());
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();   // Go Pro
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity_about.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savesResultToNamedFile() throws Exception {
        Activity_min_boolean_fn a = open();
        // The share folder must already exist under the app's files path, since nothing here
        // creates it.
        String path = ((Myapp) a.getApplication()).getFilesPath() + "/share/f.txt";
        ShadowActivity.IntentForResult req = fileManager(a, R.id.menu_save, path);
        assertEquals(1, req.requestCode);
        assertEquals(1, req.intent.getIntExtra("TYPE", 0));
        assertEquals("txt", req.intent.getStringExtra("FILTER"));
        String saved = new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
        // The file holds the shown texts in screen order, with a newline added after the table,
        // after the minimized table and after the result.
        assertEquals(text(a, R.id.tv_equation) + text(a, R.id.tv_table) + "\n" + text(a, R.id.tv_min_table) + "\n"
                + "B'C + BC' + AC\n", saved);
        assertEquals(str(R.string.SAVE_COMPLETED), message());
    }

    @Test
    public void saveToUnwritablePlaceReportsNothing() {
        Activity_min_boolean_fn a = open();
        // The missing folder is never created, so no file is written, and the screen shows no
        // dialog at all, not even an error.
        String path = ((Myapp) a.getApplication()).getFilesPath() + "/missing/f.txt";
        fileManager(a, R.id.menu_save, path);
        assertFalse(new File(path).exists());
        assertNull(dialog());
    }

    @Test
    public void sharesPickedFile() throws Exception {
        Activity_min_boolean_fn a = open();
        File file = new File(((Myapp) a.getApplication()).getFilesPath() + "/share/f.txt");
        Files.write(file.toPath(), "x".getBytes("UTF-8"));
        // A cancelled pick ends the share without starting anything else.
        fileManager(a, R.id.menu_sharefile, null);
        assertEquals(fileManager_activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName()); // nothing after it
        // A real pick uses request code 2 and TYPE 2. The chosen file goes out through a chooser
        // whose SEND intent streams a URI ending in the file name.
        ShadowActivity.IntentForResult req = fileManager(a, R.id.menu_sharefile, file.getPath());
        assertEquals(2, req.requestCode);
        assertEquals(2, req.intent.getIntExtra("TYPE", 0));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/f.txt"));
    }
}
