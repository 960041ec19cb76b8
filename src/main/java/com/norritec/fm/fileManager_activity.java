/*
 * Runs a file chooser screen. onCreate reads its options from the launch extras, wires the views
 * and listeners, and lists the starting folder last. openFolder refills the shared fileList and
 * then re-sorts it through the sort listener, so every listing follows the current sort choice.
 * Taps open folders or pick files, and the select button builds a path from the name field; both
 * hand that path to ReturnResultClickListener. currentPath is the state every handler builds paths
 * from, and the adapter keeps its own copy, refreshed on each sort.
 */
package com.norritec.fm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norritec.fxminimizer.R;

import java.io.File;
import java.util.ArrayList;

import app.filemanager.DeleteClickListener;
import app.filemanager.FileEntry;
import app.filemanager.FileListAdapter;
import app.filemanager.OptionSelectedListener;
import app.filemanager.RenameClickListener;
import app.filemanager.ReturnResultClickListener;
import app.filemanager.UpClickListener;
import imageloader.ImageLoader;
import util.AppUtils;

/**
 * Browses folders and returns a file path in the "FILENAME" extra. TYPE 1 names a file to write
 * (the name field and select button), TYPE 2 picks an existing file; FILTER is the extension
 * listed ("*.*" for all). Rows can be renamed and deleted from their long-press menu.
 */
public class fileManager_activity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Item ids of the long-press menu, matched again in onContextItemSelected.
     */
    public static final int MENU_RENAME = 1;
    public static final int MENU_DELETE = 2;

    public Context context;
    public String dialogTitle;
    public int dialogIcon;
    /**
     * Helpers.listFiles fills this list in place, and the adapter shares it as adapter.items. The
     * list is never replaced, only cleared and refilled, so the adapter always sees the current
     * rows.
     */
    public final ArrayList<FileEntry> fileList = new ArrayList<>();
    public FileListAdapter adapter;
    public String currentPath;
    public TextView pathTextView;
    public Spinner locationSpinner;
    public Spinner sortSpinner;
    /**
     * An extension without its dot, or "*.*"; listFiles compares it with the text after a name's
     * last dot, and onClick appends it after a dot.
     */
    public String extensionFilter;
    public EditText nameEdit;
    public Button selectButton;
    public ToggleButton ascendToggle;
    public ImageView sortIcon;
    public String appFolderName;
    /**
     * Only the value 1 is tested anywhere, so any other TYPE behaves as picking an existing file.
     */
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_manager);
        context = this;
        // A cancel returns a result intent without FILENAME.
        setResult(RESULT_CANCELED, new Intent());

        // getExtras is null when the intent carries no extras. An empty bundle lets every read
        // below fall back to its default.
        Bundle extras = getIntent().getExtras();
        if (extras == null)
            extras = new Bundle();
        type = extras.getInt("TYPE", 2);
        extensionFilter = extras.getString("FILTER", "*.*");
        // The value is opened as a folder. If it names a file or a missing folder, listFiles finds
        // no children and the list starts empty.
        currentPath = extras.getString("DEF_FILE_OR_PATH", getFilesDir().getAbsolutePath());
        dialogIcon = extras.getInt("APP_ICON_ID", R.drawable.ic_launcher);
        dialogTitle = extras.getString("APP_NAME", getString(R.string.app_name));
        appFolderName = extras.getString("SDCARD_FOLDER", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(extras.getString("TITLE", dialogTitle));
        AppUtils.setupActionBar(this);

        pathTextView = findViewById(R.id.tv_path);
        sortIcon = findViewById(R.id.iv_sort);
        ascendToggle = findViewById(R.id.tbtn_ascend);
        nameEdit = findViewById(R.id.et_filename);
        selectButton = findViewById(R.id.btn_select);
        selectButton.setOnClickListener(this);
        // One listener class serves both buttons, which are told apart by the second argument.
        findViewById(R.id.btn_up).setOnClickListener(new UpClickListener(this, 0));
        findViewById(R.id.ibtn_select).setOnClickListener(new UpClickListener(this, 1));
        // Only TYPE 1 names a new file.
        int naming = type == 1 ? View.VISIBLE : View.GONE;
        nameEdit.setVisibility(naming);
        selectButton.setVisibility(naming);
        findViewById(R.id.ibtn_select).setVisibility(naming);

        // Sort by name, type, size, date; location 0 stays in the current folder, 1 the app
        // folder, 2 the storage root, 3 Downloads.
        sortSpinner = findViewById(R.id.spinner_sort);
        sortSpinner.setOnItemSelectedListener(new OptionSelectedListener(this, 0));
        locationSpinner = findViewById(R.id.spinner_location);
        locationSpinner.setOnItemSelectedListener(new OptionSelectedListener(this, 1));

        // The adapter shares fileList and holds the activity, so it reads its rows straight from
        // the list this class fills.
        adapter = new FileListAdapter();
        adapter.items = fileList;
        adapter.inflater = getLayoutInflater();
        adapter.currentPath = currentPath;
        adapter.imageLoader = new ImageLoader();
        adapter.activity = this;
        ListView listView = findViewById(R.id.lv);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        registerForContextMenu(listView);

        // This call runs last because openFolder reads sortSpinner and the adapter, and both must
        // exist first.
        openFolder(currentPath);
    }

    /** Lists the folder at path as the other listeners do: config.txt is never shown. */
    public void openFolder(String path) {
        currentPath = path;
        pathTextView.setText(currentPath);
        // config.txt is matched by bare name, so it is hidden in every folder.
        ArrayList<String> excluded = new ArrayList<>();
        excluded.add("config.txt");
        common.Helpers.listFiles(currentPath, extensionFilter, excluded, fileList);
        // listFiles adds rows in the order File.listFiles returns them; this call applies the
        // chosen sort.
        OnAscendToggleBtn_Click(null);
    }

    /** Sorts the list again by the sort spinner's choice and the toggle (checked = ascending). */
    public void OnAscendToggleBtn_Click(View view) {
        // The adapter's copy of currentPath is refreshed here, so each listing and each toggle
        // keeps it in step with the folder shown.
        adapter.currentPath = currentPath;
        // Replays a sort selection through an OptionSelectedListener of kind 0 at the spinner's
        // current position. view is null when openFolder calls this.
        new OptionSelectedListener(this, 0).onItemSelected(sortSpinner, view, sortSpinner.getSelectedItemPosition(), 0);
    }

    /** A folder opens; a file is returned in TYPE 2 and gives its name to the name field in TYPE 1. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FileEntry entry = fileList.get(position);
        // FileEntry holds only the name, so the full path is the current folder plus that name.
        String path = new File(currentPath, entry.name).getPath();
        if (entry.isDirectory) {
            // Entering a folder resets the location spinner to 0, the entry that stays in the
            // current folder.
            locationSpinner.setSelection(0);
            openFolder(path);
        } else if (type == 1) {
            // In TYPE 1, tapping a file only fills the name field. The select button still adds
            // the extension and runs the overwrite check.
            nameEdit.setText(entry.name);
        } else {
            // The listener is called as a dialog's OK would call it, with no dialog.
            new ReturnResultClickListener(this, path).onClick(null, DialogInterface.BUTTON_POSITIVE);
        }
    }

    /**
     * The select button returns currentPath/name, adding the filter's extension when the name
     * lacks it; an empty name returns nothing, and an existing file is overwritten only once
     * confirmed.
     */
    @Override
    public void onClick(View v) {
        String name = nameEdit.getText().toString().trim();
        if (name.length() == 0)
            return;
        // Example: with filter "txt", the name "Notes.TXT" is kept as it is because case is
        // ignored, while "notes" becomes "notes.txt".
        if (!extensionFilter.equals("*.*") && !name.toLowerCase().endsWith("." + extensionFilter.toLowerCase()))
            name += "." + extensionFilter;
        String path = new File(currentPath, name).getPath();
        ReturnResultClickListener listener = new ReturnResultClickListener(this, path);
        // The completed name is what gets tested, so typing "notes" still warns when notes.txt
        // exists.
        if (new File(path).exists()) {
            new AlertDialog.Builder(context)
                    .setTitle(dialogTitle)
                    .setIcon(dialogIcon)
                    .setMessage(getString(R.string.fm_OVERWRITE, name))
                    .setPositiveButton(R.string.OK, listener)
                    .setNegativeButton(R.string.CANCEL, null)
                    .show();
        } else {
            // When no file exists there, the listener runs at once, as if OK had been pressed.
            listener.onClick(null, DialogInterface.BUTTON_POSITIVE);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The position indexes fileList, the same list the adapter shows.
        int position = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
        menu.setHeaderTitle(fileList.get(position).name);
        menu.add(0, MENU_RENAME, 0, R.string.fm_RENAME);
        menu.add(0, MENU_DELETE, 0, R.string.fm_DELETE);
    }

    /** Rename asks for the new name, delete asks to confirm; the listeners do the work. */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        FileEntry entry = fileList.get(info.position);
        String path = new File(currentPath, entry.name).getPath();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(dialogTitle).setIcon(dialogIcon);
        if (item.getItemId() == MENU_RENAME) {
            EditText editText = new EditText(context);
            editText.setSingleLine();
            editText.setText(entry.name);
            builder.setMessage(R.string.fm_RENAME)
                    .setView(editText)
                    .setPositiveButton(R.string.OK, new RenameClickListener(this, editText, path, entry, info));
        } else if (item.getItemId() == MENU_DELETE) {
            builder.setMessage(getString(R.string.fm_DELETE_CONFIRM, entry.name))
                    .setPositiveButton(R.string.OK, new DeleteClickListener(this, path, info));
        } else {
            // Any id other than the two menu items goes to the superclass, and no dialog is shown.
            return super.onContextItemSelected(item);
        }
        // Both dialogs share the title, the icon and a cancel button that only closes them.
        builder.setNegativeButton(R.string.CANCEL, null).show();
        return true;
    }
}
