/*
 * Rebuilds the app's parcelable data objects from a Parcel. The object type is fixed by kind at
 * construction. createFromParcel reads fields one by one, so each case must match the writer's
 * field order and types exactly; one mismatch shifts every later read. newArray returns a typed
 * array for the same kind.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritec.act_digital_circuit.DigitalMainData;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.TableRowData;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.TrueTable;
import com.norritec.inapp.DemoData;
import com.norritec.inapp.IAPData;
import com.norritec.inapp.SectionData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Creator of the app's own Parcelables, chosen by kind: 0 DigitalMainData, 1 TableRowData,
 * 2 TrueTable, 28 DemoData, 29 IAPData. Each is read in the order its writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                DigitalMainData data = new DigitalMainData();
                data.iconRes = parcel.readInt();
                data.title = parcel.readString();
                // Booleans travel as ints, and any nonzero value means true.
                data.proOnly = parcel.readInt() != 0;
                data.subtitle = parcel.readString();
                return data;
            }
            case 1: {
                TableRowData row = new TableRowData();
                // createCharArray reads a length prefix and then that many chars.
                row.inputBits = parcel.createCharArray();
                row.outputBits = parcel.createCharArray();
                return row;
            }
            case 2: {
                TrueTable table = new TrueTable();
                table.inputCount = parcel.readInt();
                table.rowCount = parcel.readInt();
                table.inputNames = parcel.createStringArray();
                table.outputNames = parcel.createStringArray();
                // Each row was written with its class name, so TableRowData's creator reads it.
                Parcelable[] rows = parcel.readParcelableArray(TableRowData.class.getClassLoader());
                // The fixed-size list from Arrays.asList is copied into a new ArrayList so rows
                // can grow. Its elements are TableRowData, typed as Parcelable.
                table.rows = new ArrayList(Arrays.asList(rows));
                return table;
            }
            case 28: {
                DemoData demo = new DemoData(0);
                demo.rank = parcel.readInt();
                demo.position = parcel.readInt();
                demo.title = parcel.readString();
                demo.description = parcel.readString();
                demo.detail = parcel.readString();
                demo.price = parcel.readString();
                demo.subtitle = parcel.readString();
                demo.premium = parcel.readInt() != 0;
                demo.count = parcel.readInt();
                // Nested objects come back through their own creators, found from the class name
                // written before each of them.
                demo.section = parcel.readParcelable(SectionData.class.getClassLoader());
                demo.iapData = parcel.readParcelable(IAPData.class.getClassLoader());
                demo.checked = parcel.readInt() != 0;
                demo.isSelected = parcel.readInt() != 0;
                demo.isEnabled = parcel.readInt() != 0;
                demo.isHeader = parcel.readInt() != 0;
                demo.isExpanded = parcel.readInt() != 0;
                demo.names = parcel.createStringArray();
                demo.purchased = parcel.readInt() != 0;
                demo.hidden = parcel.readInt() != 0;
                return demo;
            }
            // The default covers kind 29 and any other kind, so an unlisted kind reads the parcel
            // as IAPData.
            default: {
                // 29
                IAPData iap = new IAPData();
                iap.title = parcel.readString();
                iap.productId = parcel.readString();
                iap.thanksMessage = parcel.readString();
                iap.purchased = parcel.readInt() != 0;
                iap.price = parcel.readString();
                return iap;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // These kinds must mirror createFromParcel, so that each array holds the type its creator
        // returns.
        switch (kind) {
            case 0:
                return new DigitalMainData[size];
            case 1:
                return new TableRowData[size];
            case 2:
                return new TrueTable[size];
            case 28:
                return new DemoData[size];
            default:
                return new IAPData[size];
        }
    }
}
