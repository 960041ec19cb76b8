/*
 * Checks that the app's parcelables and a Play services request survive being written and then
 * read back through the matching creator. App types go through roundTrip, which also insists that
 * the reader consumes exactly the bytes the writer produced. The service request is written twice:
 * once through SwitchingParcelCreator's writer, and once by hand with AppUtils headers to show
 * that unknown fields are skipped and absent ones keep their defaults.
 */
package parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.norritec.act_digital_circuit.DigitalMainData;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.TableRowData;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.TrueTable;
import com.norritec.inapp.DemoData;
import com.norritec.inapp.IAPData;
import com.norritec.inapp.SectionData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.parcel2.SwitchingParcelCreator;
import util.AppUtils;

/**
 * Runs under Robolectric so that Parcel, Bundle and Binder work instead of throwing as the plain
 * android.jar methods do.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /** Writes p with its writeToParcel and reads it back through its CREATOR. */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable p, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // end marks how far the writer went. The check after reading can then tell whether the
        // creator read fewer or more bytes, which is a sign that its field order or count differs
        // from writeToParcel.
        int end = parcel.dataPosition();
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals("every written byte is read", end, parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void appParcelablesReadBackAsWritten() {
        DigitalMainData digital = new DigitalMainData();
        digital.iconRes = 7;
        digital.title = "Logic gate";
        digital.proOnly = true;
        digital.subtitle = "AND OR";
        DigitalMainData d = roundTrip(digital, DigitalMainData.CREATOR);
        assertEquals(7, d.iconRes);
        assertEquals("Logic gate", d.title);
        assertTrue(d.proOnly);
        assertEquals("AND OR", d.subtitle);

        // Two rows with different content, so a mix-up of row order, or of input and output
        // arrays, shows in the asserts below.
        ArrayList rows = new ArrayList(Arrays.asList(new TableRowData(new char[]{'0', '1'}, new char[]{'d'}),
                new TableRowData(new char[]{'1', '1'}, new char[]{'1'})));
        TrueTable t = roundTrip(new TrueTable(2, 2, new String[]{"A", "B"}, new String[]{"F"}, rows), TrueTable.CREATOR);
        assertEquals(2, t.inputCount);
        assertEquals(2, t.rowCount);
        assertArrayEquals(new String[]{"A", "B"}, t.inputNames);
        assertArrayEquals(new String[]{"F"}, t.outputNames);
        assertEquals(2, t.rows.size());
        assertArrayEquals(new char[]{'0', '1'}, ((TableRowData) t.rows.get(0)).inputBits);
        assertArrayEquals(new char[]{'d'}, ((TableRowData) t.rows.get(0)).outputBits);
        assertArrayEquals(new char[]{'1'}, ((TableRowData) t.rows.get(1)).outputBits);
        // the standalone row goes through kind 1 directly
        TableRowData r = roundTrip(new TableRowData(new char[]{'1'}, new char[]{'0', 'd'}), TableRowData.CREATOR);
        assertArrayEquals(new char[]{'1'}, r.inputBits);
        assertArrayEquals(new char[]{'0', 'd'}, r.outputBits);

        // All strings and ints differ, so a swap between two fields of the same type fails an
        // assertion.
        DemoData demo = new DemoData();
        demo.rank = 3;
        demo.position = 5;
        demo.title = "t";
        demo.description = "de";
        demo.detail = "dt";
        demo.price = "$1";
        demo.subtitle = "s";
        demo.premium = true;
        demo.count = 9;
        demo.section = new SectionData();
        demo.section.label = "Section";
        demo.section.position = 4;
        demo.iapData = new IAPData("Pro", "lite_to_pro", "Thanks");
        demo.iapData.purchased = true;
        demo.iapData.price = "$2";
        demo.isEnabled = true;
        demo.isExpanded = true;
        demo.names = new String[]{"x", "y"};
        demo.hidden = true;
        DemoData m = roundTrip(demo, DemoData.CREATOR);
        assertEquals(3, m.rank);
        assertEquals(5, m.position);
        assertEquals(Arrays.asList("t", "de", "dt", "$1", "s"), Arrays.asList(m.title, m.description, m.detail, m.price, m.subtitle));
        assertTrue(m.premium);
        assertEquals(9, m.count);
        assertEquals("Section", m.section.label);
        assertEquals(4, m.section.position);
        // Flags never set (checked, isSelected, isHeader, purchased) must read back false and the
        // set ones true, so any shift among the booleans shows.
        assertEquals(Arrays.asList(false, false, true, false, true, false, true),
                Arrays.asList(m.checked, m.isSelected, m.isEnabled, m.isHeader, m.isExpanded, m.purchased, m.hidden));
        assertArrayEquals(new String[]{"x", "y"}, m.names);
        IAPData iap = m.iapData;
        assertEquals(Arrays.asList("Pro", "lite_to_pro", "Thanks", "$2"), Arrays.asList(iap.title, iap.productId, iap.thanksMessage, iap.price));
        assertTrue(iap.purchased);
    }

    @Test
    public void safeParcelWrittenByAppUtilsReadsBackThroughItsCreator() {
        // The test expects this very object back from the parcel, not a copy or a proxy.
        IBinder binder = new Binder();
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Account account = new Account("user", "com.example");
        // The arguments are in field order: g, h, i take 6, 12451000, 0; then j to t take the
        // package, binder, scopes, extras, account, both feature arrays, true, 3, false and null.
        GetServiceRequest request = new GetServiceRequest(6, 12451000, 0, "com.norritec.fxminimizer", binder,
                new Scope[]{new Scope(), new Scope()}, extras, account, new Feature[]{new Feature()},
                new Feature[0], true, 3, false, null);
        Parcel parcel = Parcel.obtain();
        // Uses the app's own writer, so this checks that the writer and the creator agree.
        SwitchingParcelCreator.writeGetServiceRequest(request, parcel, 0);
        parcel.setDataPosition(0);
        GetServiceRequest read = (GetServiceRequest) new SwitchingParcelCreator(15).createFromParcel(parcel);
        assertEquals(Arrays.asList(6, 12451000, 0, 3), Arrays.asList(read.g, read.h, read.i, read.r));
        assertEquals("com.norritec.fxminimizer", read.j);
        assertSame(binder, read.k);
        assertEquals(2, read.l.length);
        assertEquals("v", read.m.getString("k"));
        assertEquals(account, read.n);
        assertEquals(1, read.o.length);
        assertEquals(0, read.p.length);
        assertTrue(read.q);
        assertTrue(!read.s);
        // a null string writes no field, so the reader keeps its default
        assertNull(read.t);

        // a field the reader does not know (9) is skipped; absent fields keep their defaults
        parcel.setDataPosition(0);
        // Resets the size too, so no bytes of the first request remain after the hand-built
        // object.
        parcel.setDataSize(0);
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        // Field 9 is declared 4 bytes long and exactly one int follows. A reader that skips by the
        // declared length therefore lands on the next field.
        AppUtils.writeFieldHeader(parcel, 9, 4);
        parcel.writeInt(99);
        AppUtils.writeString(parcel, 4, "pkg");
        AppUtils.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        read = (GetServiceRequest) new SwitchingParcelCreator(15).createFromParcel(parcel);
        assertEquals("pkg", read.j);
        // l was never written, so it is still the default GetServiceRequest.u itself, not a copy.
        assertSame(GetServiceRequest.u, read.l);
        // m, also absent, reads as an empty Bundle rather than null.
        assertTrue(read.m.isEmpty());
        // The reader stopped exactly at the end of the data, having skipped field 9 rather than
        // stopping at it or reading past it.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }
}
