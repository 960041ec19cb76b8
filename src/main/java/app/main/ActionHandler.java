/*
 * Serves as one multi-role callback object: the kind field and the shared owner and target
 * references decide which interface methods are meaningful for a given instance. As a dialog
 * result listener, it either builds a blank truth table from chosen input and output names and
 * opens the table screen, or writes edited output bits back into one table row. As a size source,
 * it reports dimensions for an extended floating action button from its parent's size, margins and
 * padding. It also lazily loads and caches a transport backend map from service metadata, lists
 * the child documents of a storage tree, and builds a backend store.
 */
package app.main;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.backend.BackendStore;
import app.backend.ContextFactory;
import app.dialog.AppDialog;
import app.dialog.DialogResultListener;
import app.fab.ButtonSize;
import app.fab.WrapContentSize;
import app.inject.ValueProvider;
import app.listener.ProUpgradeListener;
import app.supply.Supplier;
import app.sync.MainThreadLock;
import app.truthtable.BooleanInputPad;
import app.truthtable.NamesDialogState;
import common.Helpers;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.Activity_truetable;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.Activity_truetable_main;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.TableRowData;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.TrueTable;
import com.norritec.fm_saf.Activity_SAF_fm;
import com.norritec.fxminimizer.Myapp;
import com.norritec.fxminimizer.R;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ActionHandler implements Supplier, ButtonSize, DialogResultListener {
    /**
     * Selects the branch in handleResult: 5 edits a table row, and any other value runs the truth
     * table setup.
     */
    public final int kind;
    /**
     * Meaning depends on the role in use, such as dialog state, a Context, a file manager
     * activity, a size helper or a lock holder.
     */
    public final Object owner;
    /**
     * Non-final because createBackend replaces a null value with the loaded backend map and reuses
     * it afterwards.
     */
    public Object target;

    public ActionHandler(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void handleResult(int result) {
        // Both branches act only on a result of 0 and ignore any other result.
        switch (this.kind) {
            default:
                if (result == 0) {
                    NamesDialogState namePair = (NamesDialogState) this.owner;
                    String[] inputNames = namePair.inputNames;
                    String[] outputNames = namePair.outputNames;
                    Activity_truetable_main activity_truetable_main = (Activity_truetable_main) this.target;
                    // The names are stored on the activity before any limit check, so they stay
                    // there even when the selection is rejected below.
                    activity_truetable_main.inputNames = inputNames;
                    activity_truetable_main.outputNames = outputNames;
                    // The lite edition (Myapp.state != 1) is limited to 4 inputs and 2 outputs, pro to 8 and 8.
                    // The limits are checked before the empty check, so an oversized selection
                    // reports the limit first.
                    boolean isLite = ((Myapp) activity_truetable_main.getApplication()).state != 1;
                    Activity_truetable_main activity_truetable_main2 = activity_truetable_main.activity;
                    if (isLite) {
                        if (inputNames.length > 4 || outputNames.length > 2) {
                            // The dialog offers an upgrade button, and its callback is attached
                            // after show; the method returns without building a table.
                            String message = String.format(Locale.getDefault(), activity_truetable_main.getString(R.string.support_n_in_out_lite), 4, 2);
                            AppDialog proDialog = new AppDialog();
                            proDialog.setUp(activity_truetable_main2, activity_truetable_main, activity_truetable_main.getString(R.string.MESSAGE), message, activity_truetable_main.getString(R.string.OK), activity_truetable_main.getString(R.string.GOPRO));
                            proDialog.show();
                            proDialog.resultCallback = new ProUpgradeListener(16, activity_truetable_main);
                            return;
                        }
                    } else if (inputNames.length > 8 || outputNames.length > 8) {
                        Helpers.showMessage(activity_truetable_main2, activity_truetable_main.getString(R.string.MESSAGE), String.format(Locale.getDefault(), activity_truetable_main.getString(R.string.support_n_in_out_pro), 8, 8));
                        return;
                    }
                    // Reached only after the limit checks pass, so an empty list is reported only
                    // when it is within the edition's limits.
                    if (inputNames.length == 0 || outputNames.length == 0) {
                        Helpers.showMessage(activity_truetable_main2, activity_truetable_main.getString(R.string.MESSAGE), activity_truetable_main.getString(R.string.at_least_1in_1out));
                        return;
                    }
                    // One row per input combination: 3 inputs give 2^3 = 8 rows, and the double
                    // result is exact for the at most 8 inputs allowed.
                    int pow = (int) Math.pow(2.0d, inputNames.length);
                    ArrayList rows = new ArrayList();
                    for (int row = 0; row < pow; row++) {
                        TableRowData tableRowData = new TableRowData(activity_truetable_main.inputNames.length, activity_truetable_main.outputNames.length);
                        tableRowData.inputBits = new char[activity_truetable_main.inputNames.length];
                        // The row index is the input pattern in binary, left-padded with zeros to
                        // the input count; for 3 inputs, row 1 becomes "001" and row 5 "101", so
                        // bit 0 is the most significant input.
                        String binaryString = Integer.toBinaryString(row);
                        while (binaryString.length() != activity_truetable_main.inputNames.length) {
                            binaryString = "0".concat(binaryString);
                        }
                        for (int bit = 0; bit < activity_truetable_main.inputNames.length; bit++) {
                            tableRowData.inputBits[bit] = binaryString.charAt(bit);
                        }
                        rows.add(tableRowData);
                    }
                    // The table is handed to the table screen as a Parcelable extra under the key
                    // "TrueTable", which that screen must read back under the same key.
                    activity_truetable_main.trueTable = new TrueTable(inputNames.length, pow, activity_truetable_main.inputNames, activity_truetable_main.outputNames, rows);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TrueTable", activity_truetable_main.trueTable);
                    Intent intent = new Intent(activity_truetable_main2, (Class<?>) Activity_truetable.class);
                    intent.putExtras(bundle);
                    activity_truetable_main.startActivity(intent);
                    return;
                }
                return;
            case 5:
                if (result == 0) {
                    BooleanInputPad booleanInputPad = (BooleanInputPad) this.owner;
                    int rowIndex = booleanInputPad.rowIndex;
                    // The pad text is comma-separated with one character per output; "1,0,1" trims
                    // and splits into three parts and becomes the bits '1', '0', '1'.
                    String[] parts = booleanInputPad.expressionView.getText().toString().trim().split(",");
                    char[] values = new char[parts.length];
                    for (int index = 0; index < parts.length; index++) {
                        // Only the first character of each part is kept, so "10,0" yields '1' and
                        // '0'.
                        values[index] = parts[index].charAt(0);
                    }
                    ((TableRowData) ((Activity_truetable) this.target).table.rows.get(rowIndex)).outputBits = values;
                    ((Activity_truetable) this.target).adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    @Override
    public int getCollapsedSize() {
        // Returns the button's F value unchanged.
        return ((ExtendedFloatingActionButton) this.target).F;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        ViewGroup.LayoutParams layoutParams;
        int height = ((ExtendedFloatingActionButton) this.target).N;
        // A value of 0 is replaced by -2 (WRAP_CONTENT); the width is always -1 (MATCH_PARENT).
        if (height == 0) {
            height = -2;
        }
        layoutParams = new ViewGroup.LayoutParams(-1, height);
        return layoutParams;
    }

    public CctBackendFactory createBackend(String str) {
        BaseBundle baseBundle;
        Map map = (Map) this.target;
        // A null target means the backend map has not been loaded yet; after the first call the
        // cached map is reused and metadata is not read again.
        if (map == null) {
            Context context = (Context) this.owner;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    baseBundle = null;
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        baseBundle = null;
                    } else {
                        baseBundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                baseBundle = null;
            }
            Map backends;
            // Every failure path above ends here, so a missing PackageManager, service or metadata
            // leaves an empty map, and every later lookup returns null without retrying.
            if (baseBundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                // Maps every backend name listed under a "backend:" key to the class name after the prefix.
                HashMap hashMap = new HashMap();
                for (String key : baseBundle.keySet()) {
                    Object value = baseBundle.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The limit -1 keeps trailing empty pieces, which the isEmpty check then
                        // skips. For example, key "backend:a.B" with value "x, y," maps "x" and
                        // "y" to "a.B", since substring(8) drops the eight-character prefix.
                        for (String name : ((String) value).split(",", -1)) {
                            String trimmed = name.trim();
                            if (!trimmed.isEmpty()) {
                                hashMap.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = hashMap;
            }
            this.target = backends;
        }
        // An unknown name returns null rather than throwing.
        String str2 = (String) ((Map) this.target).get(str);
        if (str2 == null) {
            return null;
        }
        try {
            // The class must be a CctBackendFactory subclass with a no-argument constructor. Each
            // reflection failure is logged and turned into null, so callers only need to check for
            // null.
            return (CctBackendFactory) Class.forName(str2).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + str2 + " is not found.", e);
            return null;
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + str2 + ".", e);
            return null;
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + str2 + ".", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str2), e);
            return null;
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str2), e);
            return null;
        }
    }

    public ActionHandler[] listChildFiles() {
        Activity_SAF_fm activity_SAF_fm = (Activity_SAF_fm) this.owner;
        ContentResolver contentResolver = activity_SAF_fm.getContentResolver();
        Uri uri = (Uri) this.target;
        // The target must be a tree document Uri; the children Uri is built from that document's
        // own id.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            // Only the document id column is requested, and each id is turned back into a full
            // document Uri under the same tree.
            cursor = contentResolver.query(childrenUri, new String[]{"document_id"}, null, null, null);
            while (cursor.moveToNext()) {
                arrayList.add(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            // The cursor is closed in finally so it is released on both the success and the
            // failure path.
            if (cursor != null) {
                cursor.close();
            }
        }
        Uri[] uriArr = (Uri[]) arrayList.toArray(new Uri[arrayList.size()]);
        ActionHandler[] actionHandlerArr = new ActionHandler[uriArr.length];
        for (int index = 0; index < uriArr.length; index++) {
            // Each child is wrapped as a kind 0 handler sharing the same activity, so
            // listChildFiles can be called on it to walk deeper.
            actionHandlerArr[index] = new ActionHandler(0, activity_SAF_fm, uriArr[index]);
        }
        return actionHandlerArr;
    }

    @Override
    public Object get() {
        // Builds a new store on every call, using the lock holder's lock as the Context and a
        // fresh value from the provider.
        return new BackendStore((Context) ((MainThreadLock) this.owner).lock, (ContextFactory) ((ValueProvider) this.target).get());
    }

    @Override
    public int getExtendedSize() {
        return ((ExtendedFloatingActionButton) this.target).G;
    }

    @Override
    public int getAvailableWidth() {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        View view = (ExtendedFloatingActionButton) this.target;
        WrapContentSize wrapSize = (WrapContentSize) this.owner;
        // Falls back to the size helper when there is no View parent, or when the parent is
        // wrap_content, since such a parent's width would itself follow the button's.
        if (!(view.getParent() instanceof View)) {
            return wrapSize.getAvailableWidth();
        }
        View parent = (View) view.getParent();
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        if (layoutParams == null || layoutParams.width != -2) {
            // Parent width minus the button's horizontal margins minus the parent's horizontal
            // padding; a 400 px parent with 16 px margins and 8 px padding on each side gives 400
            // - 32 - 16 = 352.
            return (parent.getWidth() - (((view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) && (marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams()) != null) ? marginLayoutParams.leftMargin + marginLayoutParams.rightMargin : 0)) - (parent.getPaddingRight() + parent.getPaddingLeft());
        }
        return wrapSize.getAvailableWidth();
    }

    @Override
    public int getAvailableHeight() {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        int height = extendedFloatingActionButton.N;
        View view = ((WrapContentSize) this.owner).view;
        // -1 is MATCH_PARENT, so the height comes from the parent in the same way as
        // getAvailableWidth does, using vertical margins and padding.
        if (height == -1) {
            if (!(extendedFloatingActionButton.getParent() instanceof View)) {
                return view.getMeasuredHeight();
            }
            View parent = (View) extendedFloatingActionButton.getParent();
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            if (layoutParams == null || layoutParams.height != -2) {
                return (parent.getHeight() - (((extendedFloatingActionButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) && (marginLayoutParams = (ViewGroup.MarginLayoutParams) extendedFloatingActionButton.getLayoutParams()) != null) ? marginLayoutParams.topMargin + marginLayoutParams.bottomMargin : 0)) - (parent.getPaddingBottom() + parent.getPaddingTop());
            }
            return view.getMeasuredHeight();
        }
        // A fixed positive height is returned as is; 0 and -2 (WRAP_CONTENT) fall through to the
        // wrapped view's measured height.
        if (height != 0 && height != -2) {
            return height;
        }
        return view.getMeasuredHeight();
    }

    public ActionHandler(Context context) {
        // Kind 1 with a null target suits createBackend, whose first call then loads and caches
        // the backend map.
        this.kind = 1;
        this.target = null;
        this.owner = context;
    }

    /**
     * Unlike the first constructor, the callback argument becomes the target and the kind comes
     * last.
     */
    public ActionHandler(KeyEvent.Callback callback, Object owner, int kind) {
        this.kind = kind;
        this.target = callback;
        this.owner = owner;
    }
}
