/*
 * Covers the truth-table screens end to end: the main screen's names dialog and CSV import; the
 * table screen's row pad, minimize, CSV export and share; and the result screen. Tests move
 * between screens by reading the intent one screen started and building the next activity from it,
 * so each screen gets exactly what the previous one sent. The row pad is driven key by key through
 * press. Results are read back from the Result extra or from the table's rows. The default locale
 * and FileProvider's static cache are restored around each test, because the CSV tests change the
 * locale and every test has its own files folder.
 */
package com.norritec.act_digital_circuit.act_min_boolean_fn_ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TruthTableTest {
    /**
     * Captured when JUnit builds the instance, which it does for each test, so restore can put
     * back the default the run started with.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() throws Exception {
        // CSV tests set a locale to choose the separator; without this the next test would inherit
        // it.
        Locale.setDefault(locale);
        // forgetFileProviderRoots is also annotated @Before, so the cache is empty both before and
        // after each test.
        forgetFileProviderRoots();
    }

    /** FileProvider keeps the roots of the first data folder it saw; each test has its own. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // getDeclaredField throws NoSuchFieldException if the field is not there, failing the test
        // before it begins.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    private static String str(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    private static Activity_truetable_main main() {
        return Robolectric.buildActivity(Activity_truetable_main.class).setup().get();
    }

    /** Types the names into the names dialog and presses OK. */
    private static void names(Activity_truetable_main m, String ins, String outs) {
        // The new-table button opens the names dialog. Both fields take comma-separated names, for
        // example A,B,C.
        m.findViewById(R.id.btn_new_table).performClick();
        ((EditText) dialog().findViewById(R.id.et_input_names)).setText(ins);
        ((EditText) dialog().findViewById(R.id.et_output_names)).setText(outs);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after OK lets any posted start or message dialog appear before the caller checks.
        idle();
    }

    /** The table screen that the names dialog opens. */
    private static Activity_truetable table(String ins, String outs) {
        Activity_truetable_main m = main();
        names(m, ins, outs);
        // Builds the table screen from the intent the main screen started, so it sees the
        // TrueTable extra exactly as sent.
        return Robolectric.buildActivity(Activity_truetable.class, shadowOf(m).getNextStartedActivity()).setup().get();
    }

    private static void press(AlertDialog pad, String keys) {
        for (char c : keys.toCharArray()) {
            // 0, 1 and d type symbols, < is backspace, and any other character, such as C, is the
            // clear key.
            int id = c == '0' ? R.id.btn_pad_0 : c == '1' ? R.id.btn_pad_1 : c == 'd' ? R.id.btn_pad_d
                    : c == '<' ? R.id.ibtn_pad_backspace : R.id.btn_pad_clear;
            pad.findViewById(id).performClick();
        }
    }

    private static String padText(AlertDialog pad) {
        return ((TextView) pad.findViewById(R.id.tv_pad_outputs)).getText().toString();
    }

    /** Taps the row, which opens the input pad for it. */
    private static AlertDialog tap(Activity_truetable t, int row) {
        ListView lv = t.findViewById(R.id.lv);
        // The click passes a null view, so only the position and id reach the listener. The pad
        // dialog it opens is returned.
        lv.performItemClick(null, row, row);
        return dialog();
    }

    /** Enters the row's outputs on the pad (C clears first) and presses OK. */
    private static void setRow(Activity_truetable t, int row, String outputs) {
        AlertDialog pad = tap(t, row);
        // Clearing first makes the result independent of the row's current outputs, which start as
        // all zeros.
        press(pad, "C" + outputs);
        pad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static String calculate(Activity_truetable t) {
        t.findViewById(R.id.btn_cal).performClick();
        // Reads the Result extra of the activity that Calculate started; that activity itself is
        // never built.
        return shadowOf(t).getNextStartedActivity().getStringExtra("Result");
    }

    /** Answers the file manager that the menu item opens with the file name (null: backed out). */
    private static void fileManager(Activity a, int menuId, String filename) {
        ShadowActivity sa = shadowOf(a);
        sa.clickMenuItem(menuId);
        ShadowActivity.IntentForResult req = sa.getNextStartedActivityForResult();
        assertEquals(fileManager_activity.class.getName(), req.intent.getComponent().getClassName());
        if (filename == null) sa.receiveResult(req.intent, Activity.RESULT_CANCELED, null);
        else sa.receiveResult(req.intent, Activity.RESULT_OK, new Intent().putExtra("FILENAME", filename));
        idle();
    }

    /**
     * Finds the line for output and strips its wrapper. output.length() + 5 skips the name and " =
     * ( ", and length - 2 drops " )", so F = ( AB + AC ) yields AB + AC. Returns null when no line
     * matches.
     */
    private static String expression(String result, String output) {
        for (String line : result.split("\n"))
            if (line.startsWith(output + " = ( "))
                return line.substring(output.length() + 5, line.length() - 2);
        return null;
    }

    private static HashSet<String> terms(String expr) {
        return new HashSet<>(Arrays.asList(expr.split(" \\+ ")));
    }

    /**
     * Lists each row as input bits, a bar, output bits and a space, for example 0|0 1|1 for one
     * input and one output.
     */
    private static String rows(Activity_truetable t) {
        StringBuilder sb = new StringBuilder();
        for (Object o : t.table.rows)
            sb.append(new String(((TableRowData) o).inputBits)).append('|').append(new String(((TableRowData) o).outputBits)).append(' ');
        return sb.toString();
    }

    // ---- one test per job ----

    @Test
    public void newTableFromNamesDialog() {
        Activity_truetable t = table("A,B,C", "F");
        // Three names give 2^3 = 8 rows in minterm order, so row 3 holds inputs 011 with A as the
        // leftmost bit.
        assertEquals(8, t.table.rows.size());
        assertEquals("011", new String(((TableRowData) t.table.rows.get(3)).inputBits));
        assertEquals("A", ((TextView) t.findViewById(R.id.tv_header_in_0)).getText().toString());
        assertEquals("F", ((TextView) t.findViewById(R.id.tv_header_out_0)).getText().toString());
    }

    @Test
    public void rowEntryThroughPad() {
        Activity_truetable t = table("A,B,C", "F,G");
        AlertDialog pad = tap(t, 3);
        // Row 3 opens the pad with its inputs spaced out and both outputs at 0. Pressing C, 1 and
        // d then stores 1d.
        assertEquals("0 1 1", ((TextView) pad.findViewById(R.id.tv_pad_inputs)).getText().toString());
        assertEquals("0,0", padText(pad));
        press(pad, "C1d");
        pad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(pad.isShowing());
        assertEquals("1d", new String(((TableRowData) t.table.rows.get(3)).outputBits));
    }

    @Test
    public void calculateMinimizesAndShowsResult() {
        Activity_truetable t = table("A,B,C", "F");
        // Setting rows 3, 5, 6 and 7 to 1 makes F true when at least two inputs are 1, which
        // minimizes to AB + AC + BC in any order.
        for (int row : new int[]{3, 5, 6, 7})
            setRow(t, row, "1");
        String result = calculate(t);
        assertEquals(new HashSet<>(Arrays.asList("AB", "AC", "BC")), terms(expression(result, "F")));
        // The result also lists the table, with row 011 showing output 1.
        assertTrue(result.contains("  0 1 1   1 \n"));
    }

    @Test
    public void resultScreenSavesAndShares() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_truetable_result.class).putExtra("Result", "F = ( AB )\n");
        // The result screen needs only the Result extra, so it is built directly.
        Activity_truetable_result r = Robolectric.buildActivity(Activity_truetable_result.class, intent).setup().get();
        assertEquals("F = ( AB )\n", ((TextView) r.findViewById(R.id.tv_result)).getText().toString());
        String path = ((Myapp) r.getApplication()).getFilesPath() + "/share/result.txt";
        // A cancelled pick must end the save silently.
        fileManager(r, R.id.menu_save, null);
        assertNull(dialog());
        fileManager(r, R.id.menu_save, path);
        assertEquals("F = ( AB )\n", new String(Files.readAllBytes(new File(path).toPath())));
        assertEquals(str(R.string.SAVE_COMPLETED), message());
        fileManager(r, R.id.menu_sharefile, path);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(r).getNextStartedActivity().getAction());
    }

    @Test
    public void exportCsvWritesTable() throws Exception {
        // The US locale gives the comma separator, and export checks that external storage is
        // mounted, so both are set first.
        Locale.setDefault(Locale.US);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity_truetable t = table("A,B", "F,G");
        setRow(t, 1, "1d");
        String path = ((Myapp) t.getApplication()).getFilesPath() + "/share/t.csv";
        fileManager(t, R.id.menu_export, path);
        // The expected file holds the input and output counts, the names row and one line per row
        // with d kept as is, then a closing line of only a carriage return and newline.
        assertEquals("Inputs,2\nOutputs,2\nA,B,F,G\n0,0,0,0\n0,1,1,d\n1,0,0,0\n1,1,0,0\n\r\n",
                new String(Files.readAllBytes(new File(path).toPath())));
        assertEquals(str(R.string.write_csv_done), message());
    }

    @Test
    public void importCsvThroughPickerOpensTable() throws Exception {
        File csv = new File(RuntimeEnvironment.getApplication().getFilesDir(), "in.csv");
        // This file uses ';' as its separator and is still read.
        Files.write(csv.toPath(), "Inputs;1\nOutputs;1\nX;Y\n0;d\n1;1\n".getBytes());
        // Makes AsyncTask work run at once on the calling thread, so the import has finished by
        // the time the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity_truetable_main m = main();
        m.findViewById(R.id.btn_import_csv).performClick();
        ShadowActivity.IntentForResult req = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, req.intent.getAction());
        // The picker answers with a file URI to the written CSV as the chosen document.
        shadowOf(m).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));
        idle();
        Activity_truetable t = Robolectric.buildActivity(Activity_truetable.class, shadowOf(m).getNextStartedActivity()).setup().get();
        assertEquals("[X]|[Y]", Arrays.toString(t.table.inputNames) + "|" + Arrays.toString(t.table.outputNames));
        assertEquals("0|d 1|1 ", rows(t));
    }

    @Test
    public void shareFromTableMenu() throws Exception {
        Activity_truetable t = table("A", "F");
        File file = new File(((Myapp) t.getApplication()).getFilesPath() + "/share/x.txt");
        Files.write(file.toPath(), "x".getBytes());
        fileManager(t, R.id.menu_sharefile, null);
        assertEquals(fileManager_activity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName()); // nothing after it
        fileManager(t, R.id.menu_sharefile, file.getPath());
        Intent chooser = shadowOf(t).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    // ---- rules ----

    @Test
    public void editionLimits() {
        // lite: 4 inputs and 2 outputs pass, 5 inputs open Go Pro, which leads to Activity_about
        Activity_truetable_main m = main();
        // Four inputs and two outputs are the most the lite edition takes; 4 inputs give 2^4 = 16
        // rows.
        names(m, "A,B,C,D", "F,G");
        assertEquals(16, ((TrueTable) shadowOf(m).getNextStartedActivity().getParcelableExtra("TrueTable")).rowCount);
        // A fifth input brings up the limit message with 4 and 2 and starts nothing. The message's
        // negative button is Go Pro.
        names(m, "A,B,C,D,E", "F");
        assertEquals(str(R.string.support_n_in_out_lite, 4, 2), message());
        assertNull(shadowOf(m).getNextStartedActivity());
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Activity_about.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        names(m, "A", "F,G,H");
        assertEquals(str(R.string.support_n_in_out_lite, 4, 2), message());

        // pro: 8 and 8 pass, 9 outputs do not
        ((Myapp) m.getApplication()).state = 1;
        // Setting Myapp.state to 1 switches the edition without a purchase. Eight inputs then give
        // 2^8 = 256 rows.
        names(m, "A,B,C,D,E,F,G,H", "1,2,3,4,5,6,7,8");
        assertEquals(256, ((TrueTable) shadowOf(m).getNextStartedActivity().getParcelableExtra("TrueTable")).rowCount);
        names(m, "A", "1,2,3,4,5,6,7,8,9");
        assertEquals(str(R.string.support_n_in_out_pro, 8, 8), message());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void namesDialogChecks() {
        Activity_truetable_main m = main();
        names(m, "A,B", "  ");
        // Blank outputs leave the names dialog open, so OK did not accept them; Cancel then closes
        // it.
        assertTrue(dialog().isShowing());
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog().isShowing());
        // A lone comma passes the blank check but names nothing, so the at-least-one message shows
        // and no table starts.
        names(m, "A,B", ",");
        assertEquals(str(R.string.at_least_1in_1out), message());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void padBackspaceClearAndCount() {
        Activity_truetable t = table("A,B", "F,G");
        AlertDialog pad = tap(t, 0);
        // With two outputs the fresh row is full at 0,0, so the 1 key stays disabled until
        // backspace removes a symbol.
        assertFalse(pad.findViewById(R.id.btn_pad_1).isEnabled());
        press(pad, "<");
        assertEquals("0", padText(pad));
        assertTrue(pad.findViewById(R.id.btn_pad_1).isEnabled());
        // OK with fewer symbols than outputs is refused, and the pad stays open.
        pad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(pad.isShowing());
        press(pad, "<");
        assertEquals("", padText(pad));
        press(pad, "1d");
        // Symbols show comma-separated, so 1 then d reads 1,d. Clear empties the pad, and d is
        // enabled again.
        assertEquals("1,d", padText(pad));
        press(pad, "C");
        assertEquals("", padText(pad));
        assertTrue(pad.findViewById(R.id.btn_pad_d).isEnabled());

        // one output: an emptied pad takes a symbol again and OK waits for it
        Activity_truetable one = table("A", "F");
        // Row 1 of the one-input table ends as 1, while row 0 keeps its default 0.
        pad = tap(one, 1);
        press(pad, "<");
        assertTrue(pad.findViewById(R.id.btn_pad_0).isEnabled());
        pad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(pad.isShowing());
        press(pad, "1");
        assertFalse(pad.findViewById(R.id.btn_pad_0).isEnabled());
        pad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("0|0 1|1 ", rows(one));
    }

    @Test
    public void eachOutputMinimizedWithDontCaresAndNames() {
        Activity_truetable t = table("X,Yin", "F,G");
        // Rows 0, 1 and 3 are set, and row 2 keeps 00. F is 1 only on row 1, with row 3 a
        // don't-care, giving Yin. G is 1 on rows 0 and 1, giving X'.
        setRow(t, 0, "01");
        setRow(t, 1, "11");
        setRow(t, 3, "dd");
        String result = calculate(t);
        // A name longer than one letter is wrapped in parentheses in the result.
        assertEquals("(Yin)", expression(result, "F"));
        assertEquals("X'", expression(result, "G"));
        // A table whose outputs are all 0 minimizes to the constant 0.
        assertEquals("0", expression(calculate(table("A", "Z")), "Z"));
    }

    @Test
    public void csvExportThenImportGivesSameTable() {
        Locale.setDefault(Locale.GERMANY); // decimal comma: ';' separates
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity_truetable t = table("A,B,C", "F,G");
        setRow(t, 2, "1d");
        setRow(t, 7, "d1");
        String path = ((Myapp) t.getApplication()).getFilesPath() + "/share/round.csv";
        fileManager(t, R.id.menu_export, path);
        Activity_truetable_main m = main();
        // Sending arg1 2000 with the path makes the main screen read that file as an imported CSV,
        // without the picker.
        m.handler.sendMessage(copied(path));
        idle();
        Activity_truetable back = Robolectric.buildActivity(Activity_truetable.class, shadowOf(m).getNextStartedActivity()).setup().get();
        // Rows and names must match, so export and import agree on the separator, the names and
        // the d symbols.
        assertEquals(rows(t), rows(back));
        assertEquals(Arrays.toString(t.table.inputNames) + Arrays.toString(t.table.outputNames),
                Arrays.toString(back.table.inputNames) + Arrays.toString(back.table.outputNames));

        // without mounted storage nothing is written
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // With storage removed, export writes no file and shows write_csv_err.
        fileManager(t, R.id.menu_export, path + "2");
        assertFalse(new File(path + "2").exists());
        assertEquals(str(R.string.write_csv_err), message());
    }

    /**
     * Builds a message with arg1 2000 and the file path in obj, the form from which the main
     * screen's handler reads a CSV.
     */
    private static Message copied(String path) {
        Message msg = new Message();
        msg.arg1 = 2000;
        msg.obj = path;
        return msg;
    }

    @Test
    public void malformedCsvAndCopyErrorShowMessages() throws Exception {
        Activity_truetable_main m = main();
        File f = new File(m.getFilesDir(), "bad.csv");
        // Each bad file fails a different check. The last one has zero outputs, which gets the
        // at-least-one message rather than a read error.
        String[] bad = {
                "hello world\n",
                "Inputs,1\nOutputs,1\nA,F\n0,1\n",         // one row short
                "Inputs,1\nOutputs,1\nA,F\n1,1\n0,0\n",    // rows out of minterm order
                "Inputs,1\nOutputs,1\nA,F\n0,x\n1,1\n",    // not an output value
                "Inputs,1\nOutputs,0\nA\n0\n1\n"};
        String[] expected = {"read_csv_err", "read_csv_err", "read_csv_err", "read_csv_err", "at_least_1in_1out"};
        for (int i = 0; i < bad.length; i++) {
            Files.write(f.toPath(), bad[i].getBytes());
            m.handler.sendMessage(copied(f.getPath()));
            idle();
            int id = expected[i].equals("read_csv_err") ? R.string.read_csv_err : R.string.at_least_1in_1out;
            assertEquals(bad[i], str(id), message());
        }
        // the lite edition's limit holds for an imported table too
        Files.write(f.toPath(), "Inputs,5\nOutputs,1\n".getBytes());
        m.handler.sendMessage(copied(f.getPath()));
        idle();
        assertEquals(str(R.string.support_n_in_out_lite, 4, 2), message());
        assertNull(shadowOf(m).getNextStartedActivity());

        // A message with arg1 2100 shows its obj text as the dialog message, as given.
        Message err = new Message();
        err.arg1 = 2100;
        err.obj = "copy failed";
        m.handler.sendMessage(err);
        idle();
        assertEquals("copy failed", message());
    }
}
