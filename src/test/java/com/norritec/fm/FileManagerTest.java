/*
 * Drives fileManager_activity under Robolectric against a real folder named share in the app's
 * files directory, and checks the rules of Helpers and KindComparator directly. setUp fills that
 * folder before every test, start launches the activity with the extras its callers send, and the
 * helpers below click list rows, fake context-menu picks, confirm dialogs and read the returned
 * result. Dialog buttons deliver their clicks through the main looper, so each confirm idles it
 * before anything is asserted. The tests cover browsing, sorting, picking, saving, renaming,
 * deleting, thumbnails, sharing and the failure messages.
 */
package com.norritec.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.norritec.act_digital_circuit.act_min_boolean_fn.Activity_min_boolean_fn;
import com.norritec.fxminimizer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.filemanager.FileEntry;
import common.Helpers;
import common.KindComparator;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    /**
     * setUp never creates this folder itself, so Files.write only succeeds if the app has already
     * made it; appMakesShareFolderAndWriteFailsOutsideIt asserts that it exists.
     */
    private File share;

    @Before
    public void setUp() throws Exception {
        share = new File(RuntimeEnvironment.getApplication().getFilesDir(), "share");
        // Contents are sized 1, 2, 1 and 3 bytes, so entries can be told apart by size as well as
        // by name.
        write("a.txt", "1");
        write("b.csv", "22");
        // config.txt is written so the listing tests can show that it is never listed.
        write("config.txt", "x");
        // sub must exist before sub/c.txt is written, because write does not create parent
        // folders.
        new File(share, "sub").mkdirs();
        write("sub/c.txt", "333");
    }

    /**
     * The name is resolved against share and may contain a subfolder; Files.write creates the file
     * or truncates an existing one.
     */
    private File write(String name, String text) throws Exception {
        File file = new File(share, name);
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    /** Started as the truth-table export starts it (TYPE 1) or the share menus (TYPE 2). */
    private fileManager_activity start(int type, String filter, String path) {
        // TYPE 1 shows a name field for saving and TYPE 2 returns a tapped file; FILTER is an
        // extension or "*.*", and DEF_FILE_OR_PATH is the folder opened first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), fileManager_activity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("FILTER", filter);
        intent.putExtra("DEF_FILE_OR_PATH", path);
        intent.putExtra("FLAG", 1);
        intent.putExtra("APP_ICON_ID", R.drawable.ic_launcher);
        intent.putExtra("APP_NAME", "app");
        intent.putExtra("SDCARD_FOLDER", "EE_Calculator");
        // setup() runs create, start and resume, so fileList is already filled when this returns.
        return Robolectric.buildActivity(fileManager_activity.class, intent).setup().get();
    }

    /**
     * Keeps the list's order, so an assertion on the result also checks sorting.
     */
    private static List<String> names(ArrayList<FileEntry> list) {
        List<String> names = new ArrayList<>();
        for (FileEntry entry : list) names.add(entry.name);
        return names;
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.lv);
    }

    /** Clicks OK on the latest dialog; its click reaches the listener through the main looper. */
    private static void confirm() {
        // performClick only posts the listener call; idling the main looper runs it, so the rename
        // or delete has finished before the caller asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Asserting RESULT_OK first makes a pick that returned nothing fail here instead of reading a
     * missing extra.
     */
    private static String resultName(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent().getStringExtra("FILENAME");
    }

    @Test
    public void browseOpensFolderSortsAndGoesUp() {
        fileManager_activity fm = start(2, "*.*", share.getPath());
        // Default order is ascending by name with the folder sorted among the files; config.txt is
        // absent even with "*.*".
        assertEquals(Arrays.asList("a.txt", "b.csv", "sub"), names(fm.fileList));
        fm.findViewById(R.id.tbtn_ascend).performClick();          // descending by name
        assertEquals(Arrays.asList("sub", "b.csv", "a.txt"), names(fm.fileList));
        // A tapped folder is opened and relisted instead of being returned as the result.
        shadowOf(list(fm)).clickFirstItemContainingText("sub");
        assertEquals(share.getPath() + "/sub", fm.currentPath);
        assertEquals(Arrays.asList("c.txt"), names(fm.fileList));
        fm.findViewById(R.id.btn_up).performClick();
        assertEquals(share.getPath(), fm.pathTextView.getText().toString());
        assertEquals(3, fm.fileList.size());
        // Position 2 of the location spinner is the storage root; the selection callback only runs
        // once the looper is idled.
        fm.locationSpinner.setSelection(2);                           // storage root
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Environment.getExternalStorageDirectory().toString(), fm.currentPath);
    }

    @Test
    public void pickReturnsTappedFile() {
        fileManager_activity fm = start(2, "*.*", share.getPath());
        // In TYPE 2 a tap on a file returns its full path as FILENAME and finishes the activity.
        shadowOf(list(fm)).clickFirstItemContainingText("b.csv");
        assertEquals(share.getPath() + "/b.csv", resultName(fm));
        assertTrue(fm.isFinishing());
    }

    @Test
    public void saveFromMintermScreenWritesResultTxt() {
        // The minterm screen's save menu starts the file manager for a result, and that screen
        // writes the file only after receiveResult hands the result back.
        Activity_min_boolean_fn min = Robolectric.buildActivity(Activity_min_boolean_fn.class).setup().get();
        shadowOf(min).clickMenuItem(R.id.menu_save);
        Intent started = shadowOf(min).getNextStartedActivityForResult().intent;
        fileManager_activity fm = Robolectric.buildActivity(fileManager_activity.class, started).setup().get();
        assertEquals(share.getPath(), fm.currentPath);
        ((EditText) fm.findViewById(R.id.et_filename)).setText("result");
        fm.findViewById(R.id.ibtn_select).performClick();          // forwards to the select button
        shadowOf(min).receiveResult(started, shadowOf(fm).getResultCode(), shadowOf(fm).getResultIntent());
        assertTrue(new File(share, "result.txt").length() > 0);
    }

    @Test
    public void renameAndDeleteFromRowMenu() {
        fileManager_activity fm = start(2, "*.*", share.getPath());
        // Position 0 is a.txt in the default order.
        clickMenu(fm, fileManager_activity.MENU_RENAME, 0);        // a.txt
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("z.txt");
        confirm();
        assertTrue(new File(share, "z.txt").exists());
        // After the rename the list is rebuilt and z.txt sorts last, which makes it position 2 for
        // the delete.
        assertEquals(Arrays.asList("b.csv", "sub", "z.txt"), names(fm.fileList));
        clickMenu(fm, fileManager_activity.MENU_DELETE, 2);
        confirm();
        assertFalse(new File(share, "z.txt").exists());
        assertEquals(Arrays.asList("b.csv", "sub"), names(fm.fileList));
    }

    /**
     * populateItems creates the row views so getChildAt is not null; the overridden getMenuInfo
     * supplies what a long press would, with the position also used as the row id.
     */
    private static void clickMenu(fileManager_activity fm, int id, int position) {
        ListView lv = list(fm);
        shadowOf(lv).populateItems();
        RoboMenuItem item = new RoboMenuItem(id) {
            @Override
            public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
                return new android.widget.AdapterView.AdapterContextMenuInfo(lv.getChildAt(position), position, position);
            }
        };
        // Rename and delete both ask in a dialog, so the caller must still confirm.
        fm.onContextItemSelected(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pictureRowShowsScaledThumbnail() throws Exception {
        // A 400 by 400 image is written, so a width of 100 in the row icon shows it was scaled
        // down rather than shown at full size.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(share, "p.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With filter "png" only p.png and the folder sub are listed, and p.png sorts first, so it
        // is row 0.
        fileManager_activity fm = start(2, "png", share.getPath());
        shadowOf(list(fm)).populateItems();
        ImageView icon = list(fm).getChildAt(0).findViewById(R.id.imageView1);
        assertEquals(100, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void shareFromMintermScreenOpensChooser() {
        Activity_min_boolean_fn min = Robolectric.buildActivity(Activity_min_boolean_fn.class).setup().get();
        // Sharing also goes through the file manager; the returned file reaches the chooser as a
        // content URI from the app's FileProvider authority, with read permission granted.
        shadowOf(min).clickMenuItem(R.id.menu_sharefile);
        Intent started = shadowOf(min).getNextStartedActivityForResult().intent;
        fileManager_activity fm = Robolectric.buildActivity(fileManager_activity.class, started).setup().get();
        shadowOf(list(fm)).clickFirstItemContainingText("a.txt");
        shadowOf(min).receiveResult(started, shadowOf(fm).getResultCode(), shadowOf(fm).getResultIntent());
        Intent chooser = shadowOf(min).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.norritec.fxminimizer.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/a.txt"));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void appMakesShareFolderAndWriteFailsOutsideIt() {
        assertTrue(share.isDirectory());
        // Helpers.writeText returns 0 on success, accepts null as its first argument here, and
        // returns non-zero when the parent folder does not exist.
        assertEquals(0, Helpers.writeText(null, new File(share, "w.txt").getPath(), "x"));
        assertTrue(Helpers.writeText(null, new File(share, "none/w.txt").getPath(), "x") != 0);
    }

    // ---- rules ----

    @Test
    public void listingKeepsFoldersAndFilterMatchesButNeverConfigTxt() {
        // A filter keeps matching files and every folder, in TYPE 1 and TYPE 2 alike, and still
        // drops config.txt.
        assertEquals(Arrays.asList("a.txt", "sub"), names(start(2, "txt", share.getPath()).fileList));
        assertEquals(Arrays.asList("b.csv", "sub"), names(start(1, "csv", share.getPath()).fileList));
        ArrayList<FileEntry> list = new ArrayList<>();
        // Called directly, the exclusion list is passed explicitly; the folder's itemCount of 1
        // counts sub/c.txt.
        Helpers.listFiles(share.getPath(), "*.*", new ArrayList<>(Arrays.asList("config.txt")), list);
        FileEntry sub = list.get(names(list).indexOf("sub"));
        assertTrue(sub.isDirectory);
        assertEquals(1, sub.itemCount);
    }

    @Test
    public void eachSortKindAndDirection() {
        // x has size 3 and date 20, y size 1 and date 30, Z size 2 and date 10.
        FileEntry x = entry("x.txt", 3, 20), y = entry("y.csv", 1, 30), z = entry("Z.bin", 2, 10);
        List<FileEntry> all = Arrays.asList(x, y, z);
        // Even kinds sort ascending and the next odd kind descending: dates give Z, x, y; names
        // ignoring case give x, y, Z; sizes give y, Z, x; extensions bin, csv, txt give Z, y, x.
        Object[][] expected = {
                {4, z, x, y}, {5, y, x, z},     // date
                {6, x, y, z}, {7, z, y, x},     // name, case ignored
                {8, y, z, x}, {9, x, z, y},     // size
                {10, z, y, x}, {11, x, y, z}};  // type
        for (Object[] row : expected) {
            List<FileEntry> sorted = new ArrayList<>(all);
            sorted.sort(new KindComparator((Integer) row[0]));
            assertEquals("kind " + row[0], Arrays.asList(row[1], row[2], row[3]), sorted);
        }
    }

    private static FileEntry entry(String name, long size, long date) {
        FileEntry entry = new FileEntry();
        entry.name = name;
        entry.size = size;
        entry.lastModified = date;
        return entry;
    }

    @Test
    public void upStopsAtTheRoot() {
        // The folder does not exist; Up still moves to its parent "/", and a second Up stays
        // there.
        fileManager_activity fm = start(2, "*.*", "/nowhere");
        fm.findViewById(R.id.btn_up).performClick();
        assertEquals("/", fm.currentPath);
        fm.findViewById(R.id.btn_up).performClick();
        assertEquals("/", fm.currentPath);
    }

    @Test
    public void typeOneAddsMissingExtensionAndAsksBeforeOverwrite() {
        // In TYPE 1 an empty name returns nothing; "b" gets the filter's extension, becomes the
        // existing b.csv and is returned only after the overwrite dialog is confirmed.
        fileManager_activity fm = start(1, "csv", share.getPath());
        EditText name = fm.findViewById(R.id.et_filename);
        fm.selectButton.performClick();                              // empty: nothing returned
        assertFalse(fm.isFinishing());
        name.setText("b");                                           // b.csv exists
        fm.selectButton.performClick();
        assertFalse(fm.isFinishing());
        confirm();
        assertEquals(share.getPath() + "/b.csv", resultName(fm));
        fm = start(1, "csv", share.getPath());
        ((EditText) fm.findViewById(R.id.et_filename)).setText("new.CSV");
        fm.selectButton.performClick();
        assertEquals(share.getPath() + "/new.CSV", resultName(fm));
    }

    /**
     * Renames row 0 and returns the message of whichever dialog is latest after confirming.
     */
    private static String rename(fileManager_activity fm, String name) {
        clickMenu(fm, fileManager_activity.MENU_RENAME, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        confirm();
        return lastMessage();
    }

    @Test
    public void renameOntoExistingOrUnreachableNameAndDeleteOfMissingFileFail() {
        fileManager_activity fm = start(2, "*.*", share.getPath());
        // Both failed renames leave a.txt in place and in row 0, so each call renames the same
        // row.
        assertEquals(fm.getString(R.string.fm_FAIL_RENAME_DST_EXIST), rename(fm, "b.csv"));
        assertEquals(fm.getString(R.string.fm_FAIL_TO_RENAME), rename(fm, "none/a.txt"));
        assertEquals("a.txt", fm.fileList.get(0).name);
        assertTrue(new File(share, "a.txt").exists());
        clickMenu(fm, fileManager_activity.MENU_DELETE, 0);
        // The file vanishes between the delete request and its confirmation, so the delete reports
        // failure and the list still holds three entries.
        new File(share, "a.txt").delete();
        confirm();
        assertEquals(fm.getString(R.string.fm_FAIL_TO_DELETE), lastMessage());
        assertEquals(3, fm.fileList.size());
    }
}
