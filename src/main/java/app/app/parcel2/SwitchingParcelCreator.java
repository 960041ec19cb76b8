/*
 * Turns parcel bytes into one of many object types, chosen by the kind passed to the constructor,
 * and writes GetServiceRequest in the same field layout that kind 15 reads back. Kinds 0 and 3
 * read plain values in sequence, and kinds 12 and 16 hand the parcel to another constructor or
 * creator. Every other kind walks a SafeParcel object: validateObjectHeader gives the end offset,
 * each field header word is read and dispatched on its id, unknown ids are skipped, and end is
 * passed to ensureAtEnd before the result is built. newArray repeats the same kind-to-type
 * mapping. Any kind outside 0 to 28 takes the default branch in both methods.
 */
package app.parcel2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.norritec.inapp.SectionData;
import com.norritec.misc.PreferenceData;

import java.util.ArrayList;

import common.PlatformHelpers;
import util.AppUtils;

/**
 * Parcelable.Creator that reads and allocates one of several parcelable types,
 * selected by {@link #kind}.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    // Selects which type this creator reads and allocates.
    public final int kind;

    /**
     * kind is fixed for the lifetime of the creator and is not range-checked here. A value outside
     * 0 to 28, negative ones included, quietly selects the SafeParcelResponse branch in both
     * createFromParcel and newArray rather than failing.
     */
    public SwitchingParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Writes a GetServiceRequest as a SafeParcel object.
     */
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags
    ) {
        // beginObjectHeader returns the start offset that finishObjectHeader needs after the last
        // field. Every field write must happen between those two calls, because anything written
        // outside them is not part of the object that the kind 15 reader walks.
        int objectStart = AppUtils.beginObjectHeader(parcel, 20293);
        // Each integer field gets its own header with the field id, and the third argument 4
        // matches the four bytes of the int written straight after it. Ids 1 to 3 here are the ids
        // that cases 1 to 3 of the kind 15 reader assign to field1, field2 and field3.
        AppUtils.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.g);
        AppUtils.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.h);
        AppUtils.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.i);
        // String, binder, array, bundle and parcelable fields go through AppUtils helpers that
        // take the field id directly, so no separate writeFieldHeader call comes before them.
        AppUtils.writeString(parcel, 4, getServiceRequest.j);
        AppUtils.writeBinder(parcel, 5, getServiceRequest.k);
        // flags is passed through to the nested writes of typed arrays and parcelables so each
        // element is written with the caller's flags.
        AppUtils.writeTypedArray(parcel, 6, getServiceRequest.l, flags);
        AppUtils.writeBundle(parcel, 7, getServiceRequest.m);
        AppUtils.writeParcelable(parcel, 8, getServiceRequest.n, flags);
        // Id 9 is never written: the ids jump from 8 to 10. The kind 15 reader has no case 9
        // either, so writer and reader agree. A field added under id 9 here would be skipped on
        // read until a case is added there too.
        AppUtils.writeTypedArray(parcel, 10, getServiceRequest.o, flags);
        AppUtils.writeTypedArray(parcel, 11, getServiceRequest.p, flags);
        AppUtils.writeFieldHeader(parcel, 12, 4);
        // Booleans are stored as a 4-byte int, 1 for true and 0 for false. The kind 15 reader
        // reads ids 12 and 14 back with readBoolean.
        parcel.writeInt(getServiceRequest.q ? 1 : 0);
        AppUtils.writeFieldHeader(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.r);
        AppUtils.writeFieldHeader(parcel, 14, 4);
        parcel.writeInt(getServiceRequest.s ? 1 : 0);
        AppUtils.writeString(parcel, 15, getServiceRequest.t);
        // Closes the object that was opened with objectStart. Id 15 is the last field, and any
        // write made after this call would land outside the object.
        AppUtils.finishObjectHeader(parcel, objectStart);
    }

    // SafeParcel readers: the low 16 bits of each field header hold the field id.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch starts reading at the parcel's current position. In the SafeParcel branches,
        // a field id that appears twice is simply assigned again, so the last occurrence wins. A
        // field that never appears keeps its initial value, which is usually 0, false or null.
        switch (kind) {
            case 0: {
                // label is read before position, so whatever wrote this object must write them in
                // that order.
                SectionData myType = new SectionData();
                // No header or length prefix is read here, only a raw string followed by a raw
                // int. Data written in the SafeParcel layout by writeGetServiceRequest's helpers
                // therefore cannot be read by this branch.
                myType.label = parcel.readString();
                myType.position = parcel.readInt();
                return myType;
            }
            case 1: {
                // end is the offset just past this object's fields. The loop keeps reading field
                // headers while the position is below it, and each field reader moves the position
                // forward.
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    // readInt holds the whole header word. The id used for dispatch is its low 16
                    // bits, while the helper calls below get the full word.
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        // If id 2 never appears, the ParcelFileDescriptor stays null and is passed
                        // to the constructor as null.
                        parcelFileDescriptor = (ParcelFileDescriptor) PlatformHelpers.createParcelable(
                                parcel,
                                readInt,
                                ParcelFileDescriptor.CREATOR
                        );
                    } else if (c != 3) {
                        // Unrecognized ids are skipped instead of rejected, so data that carries
                        // extra fields still parses, and their contents are lost.
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        field3 = PlatformHelpers.readInt(parcel, readInt);
                    }
                }
                // The loop ends once the position reaches or passes end; end is then handed to
                // ensureAtEnd before the object is constructed.
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments are passed in id order 1, 2, 3, and any int field that was absent
                // reaches the constructor as 0.
                return new com.google.android.gms.common.data.BitmapTeleporter(
                        field1,
                        parcelFileDescriptor,
                        field3
                );
            }
            case 2: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                // index is not a field value. It is only the counter for the window-offset loop
                // further down, declared early and starting at 0.
                int index = 0;
                String[] columnNames = null;
                CursorWindow[] cursorWindows = null;
                Bundle bundle = null;
                // Id 1000 is matched against the full 16-bit id like any other. When it is absent,
                // field1000 stays 0.
                int field1000 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // The string array is handled as a sized block. A size of 0 means the
                        // block is empty and leaves columnNames null, so no array is read at all.
                        int size = PlatformHelpers.readSize(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            columnNames = null;
                        } else {
                            columnNames = parcel.createStringArray();
                            // After createStringArray, the position is forced to dataPosition plus
                            // size. The next header is therefore always read from the end of the
                            // block, however many bytes createStringArray itself consumed.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (c == 2) {
                        // The CursorWindow array stays null when id 2 is absent. Otherwise each
                        // element is built by CursorWindow.CREATOR.
                        cursorWindows = (CursorWindow[]) PlatformHelpers.createTypedArray(
                                parcel,
                                readInt,
                                CursorWindow.CREATOR
                        );
                    } else if (c == 3) {
                        field3 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 4) {
                        bundle = PlatformHelpers.createBundle(parcel, readInt);
                    } else if (c != 1000) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        field1000 = PlatformHelpers.readInt(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // The id 1000 value is passed first, ahead of ids 1, 2, 3 and 4, so the
                // constructor's argument order is not id order.
                com.google.android.gms.common.data.DataHolder dataHolder = new com.google.android.gms.common.data.DataHolder(
                        field1000,
                        columnNames,
                        cursorWindows,
                        field3,
                        bundle
                );
                // Map each column name to its position.
                dataHolder.i = new Bundle();
                // Each entry of the holder's h array is put into the new Bundle i with its index
                // as the value. Because putInt replaces an existing key, a repeated name keeps its
                // last index: for {"a","b","a"}, a maps to 2 and b maps to 1.
                int column = 0;
                while (true) {
                    // The loop reads h from the constructed holder, not the local columnNames
                    // array, and stops at h's length.
                    String[] names = dataHolder.h;
                    if (column >= names.length) {
                        break;
                    }
                    dataHolder.i.putInt(names[column], column);
                    column++;
                }
                // Record the starting row of each window.
                CursorWindow[] windows = dataHolder.j;
                // m gets one slot per entry of the holder's j array, and each slot is filled in
                // the loop below.
                dataHolder.m = new int[windows.length];
                int row = 0;
                for (; index < windows.length; index++) {
                    // Each slot receives the running row total from before its window, so the
                    // first window always gets 0.
                    dataHolder.m[index] = row;
                    // The total grows by the window's row count minus the rows already counted
                    // past its start position. Example: window 0 starts at 0 with 10 rows, so row
                    // goes from 0 to 10. Window 1 starts at 8 with 5 rows, so it adds 5 minus (10
                    // minus 8), which is 3, giving 13, and m is {0, 10}.
                    row += windows[index].getNumRows() -
                            (row - windows[index].getStartPosition());
                }
                return dataHolder;
            }
            case 3: {
                // Exactly one int is read, with no header, and it goes into localeIndex. No other
                // field of the new object is set here.
                PreferenceData myType = new PreferenceData();
                myType.localeIndex = parcel.readInt();
                return myType;
            }
            case 4: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c != 2) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        field2 = PlatformHelpers.createString(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // The string from id 2 is passed before the int from id 1, which is the reverse of
                // id order. Swapping them would not compile only if the constructor's parameter
                // types differ.
                return new com.google.android.gms.common.internal.ClientIdentity(
                        field2,
                        field1
                );
            }
            case 5: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                ArrayList invocations = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c != 2) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        // The list stays null when id 2 is absent. Otherwise each element is built
                        // by MethodInvocation.CREATOR.
                        invocations = PlatformHelpers.createTypedList(parcel, readInt, MethodInvocation.CREATOR);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.internal.TelemetryData(
                        field1,
                        invocations
                );
            }
            case 6: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                String field6 = null;
                String field7 = null;
                long field4 = 0L;
                long field5 = 0L;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                // field9 starts at -1 rather than 0, so when id 9 is missing the constructor
                // receives -1. Every other int in this branch defaults to 0.
                int field9 = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // The same dispatch as the if chains elsewhere, written as a switch. Ids 1 to
                    // 9 each have a case, and anything else is skipped.
                    switch (c) {
                        case 1:
                            field1 = PlatformHelpers.readInt(parcel, readInt);
                            break;
                        case 2:
                            field2 = PlatformHelpers.readInt(parcel, readInt);
                            break;
                        case 3:
                            field3 = PlatformHelpers.readInt(parcel, readInt);
                            break;
                        case 4:
                            // Ids 4 and 5 are read as longs. Reading either of them as an int
                            // would leave the position misaligned for the next header.
                            field4 = PlatformHelpers.readLong(parcel, readInt);
                            break;
                        case 5:
                            field5 = PlatformHelpers.readLong(parcel, readInt);
                            break;
                        case 6:
                            // Ids 6 and 7 are strings and stay null when absent.
                            field6 = PlatformHelpers.createString(parcel, readInt);
                            break;
                        case 7:
                            field7 = PlatformHelpers.createString(parcel, readInt);
                            break;
                        case 8:
                            field8 = PlatformHelpers.readInt(parcel, readInt);
                            break;
                        case 9:
                            field9 = PlatformHelpers.readInt(parcel, readInt);
                            break;
                        default:
                            PlatformHelpers.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // All nine values are passed in id order 1 to 9.
                return new com.google.android.gms.common.internal.MethodInvocation(
                        field1,
                        field2,
                        field3,
                        field4,
                        field5,
                        field6,
                        field7,
                        field8,
                        field9
                );
            }
            case 7: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int field1 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        // The Account stays null when id 2 is absent. Otherwise it is built by
                        // Account.CREATOR.
                        account = (Account) PlatformHelpers.createParcelable(
                                parcel,
                                readInt,
                                Account.CREATOR
                        );
                    } else if (c == 3) {
                        field3 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c !=
                            4) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        // The id 4 parcelable is built by GoogleSignInAccount.CREATOR and stays
                        // null when absent.
                        googleSignInAccount = (
                                GoogleSignInAccount
                        ) PlatformHelpers.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 4.
                return new com.google.android.gms.common.internal.zat(
                        field1,
                        account,
                        field3,
                        googleSignInAccount
                );
            }
            case 8: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                ConnectionResult connectionResult = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        // The binder from id 2 stays null when that field is absent.
                        iBinder = PlatformHelpers.readIBinder(parcel, readInt);
                    } else if (c == 3) {
                        connectionResult = (ConnectionResult) PlatformHelpers.createParcelable(
                                parcel,
                                readInt,
                                ConnectionResult.CREATOR
                        );
                    } else if (c == 4) {
                        // Ids 4 and 5 are booleans and default to false.
                        field4 =
                                PlatformHelpers.readBoolean(parcel, readInt);
                    } else if (c != 5) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        field5 = PlatformHelpers.readBoolean(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 5: the int, the binder, the ConnectionResult and
                // then the two booleans.
                return new com.google.android.gms.common.internal.zav(
                        field1,
                        iBinder,
                        connectionResult,
                        field4,
                        field5
                );
            }
            case 9: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                Scope[] scopeArr = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        field2 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 3) {
                        field3 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c != 4) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        // The Scope array from id 4 stays null when absent, unlike kind 15, where
                        // scopes default to GetServiceRequest.u.
                        scopeArr = (Scope[]) PlatformHelpers.createTypedArray(parcel, readInt, Scope.CREATOR
                        );
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 4.
                return new com.google.android.gms.common.internal.zax(
                        field1,
                        field2,
                        field3,
                        scopeArr
                );
            }
            case 10: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                boolean field2 = false;
                boolean field3 = false;
                int field4 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        // Ids 2 and 3 are booleans that default to false, while ids 1, 4 and 5 are
                        // ints that default to 0.
                        field2 = PlatformHelpers.readBoolean(parcel, readInt);
                    } else if (c == 3) {
                        field3 =
                                PlatformHelpers.readBoolean(parcel, readInt);
                    } else if (c == 4) {
                        field4 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c != 5) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        field5 = PlatformHelpers.readInt(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 5.
                return new com.google.android.gms.common.internal.RootTelemetryConfiguration(
                        field1,
                        field2,
                        field3,
                        field4,
                        field5
                );
            }
            case 11: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only id 1 is recognized. The low 16 bits are compared inline, without a
                    // local char, and every other id is skipped.
                    if (((char) readInt) != 1) {
                        PlatformHelpers.skipUnknownField(parcel, readInt
                        );
                    } else {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // When id 1 is absent, the object is built with 0.
                return new com.google.android.gms.common.internal.zzak(field1);
            }
            case 12: {
                // No SafeParcel header is read in this branch. The whole parcel is handed to the
                // BinderWrapper constructor, which does its own reading from the current position.
                return new com.google.android.gms.common.internal.BinderWrapper(
                        parcel
                );
            }
            case 13: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                ConnectionTelemetryConfiguration configuration = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        bundle = PlatformHelpers.createBundle(parcel, readInt);
                    } else if (c == 2) {
                        // The Feature array from id 2 stays null when absent. Otherwise each
                        // element is built by Feature.CREATOR.
                        features = (Feature[]) PlatformHelpers.createTypedArray(parcel, readInt, Feature.CREATOR);
                    } else if (c == 3) {
                        field3 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c != 4) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        // The id 4 configuration is built by
                        // ConnectionTelemetryConfiguration.CREATOR, the same type that kind 14
                        // reads.
                        configuration = (ConnectionTelemetryConfiguration) PlatformHelpers.createParcelable(
                                parcel,
                                readInt,
                                ConnectionTelemetryConfiguration.CREATOR
                        );
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // zzk is built with its no-argument constructor, and its fields g, h, i and j are
                // then assigned from ids 1, 2, 3 and 4 in that order. Any field that was absent is
                // set to null or 0 rather than left at whatever the constructor chose.
                zzk result = new zzk();
                result.g = bundle;
                result.h = features;
                result.i = field3;
                result.j = configuration;
                return result;
            }
            case 14: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                boolean field2 = false;
                boolean field3 = false;
                int field5 = 0;
                int[] field4Array = null;
                int[] field6Array = null;
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // The nested id 1 object is built by RootTelemetryConfiguration.CREATOR,
                        // the same type that kind 10 reads.
                        rootTelemetryConfiguration = (
                                RootTelemetryConfiguration
                        ) PlatformHelpers.createParcelable(parcel, readInt, RootTelemetryConfiguration.CREATOR
                        );
                    } else if (c == 2) {
                        field2 = PlatformHelpers.readBoolean(parcel, readInt);
                    } else if (c == 3) {
                        field3 = PlatformHelpers.readBoolean(parcel, readInt);
                    } else if (c == 4) {
                        // Ids 4 and 6 are int arrays and stay null when absent, while id 5 is a
                        // single int.
                        field4Array = PlatformHelpers.createIntArray(parcel, readInt);
                    } else if (c == 5) {
                        field5 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c != 6) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        field6Array = PlatformHelpers.createIntArray(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 6.
                return new com.google.android.gms.common.internal.ConnectionTelemetryConfiguration(
                        rootTelemetryConfiguration,
                        field2,
                        field3,
                        field4Array,
                        field5,
                        field6Array
                );
            }
            case 15: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                // Unlike most branches, the absent-field defaults here are not null. Scopes start
                // as GetServiceRequest.u, features as GetServiceRequest.v, and the bundle as a
                // fresh empty Bundle.
                Scope[] scopeArr = GetServiceRequest.u;
                Bundle bundle = new Bundle();
                Feature[] field10Features = GetServiceRequest.v;
                // field11Features starts as the same array object as field10Features. If neither
                // id 10 nor id 11 is present, both constructor arguments are the
                // GetServiceRequest.v array itself.
                Feature[] field11Features = field10Features;
                String field4 = null;
                IBinder iBinder = null;
                Account account = null;
                String field15 = null;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                boolean field12 = false;
                int field13 = 0;
                boolean field14 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // There is no case 9, which matches writeGetServiceRequest never writing id 9.
                    // An id 9 field would go to the default branch and be skipped.
                    switch ((char) readInt) {
                        case 1:
                            field1 =
                                    PlatformHelpers.readInt(parcel, readInt);
                            break;
                        case 2:
                            field2 = PlatformHelpers.readInt(parcel, readInt);
                            break;
                        case 3:
                            field3 = PlatformHelpers.readInt(parcel, readInt);
                            break;
                        case 4:
                            field4 = PlatformHelpers.createString(parcel, readInt);
                            break;
                        case 5:
                            iBinder = PlatformHelpers.readIBinder(parcel, readInt);
                            break;
                        case 6:
                            scopeArr = (Scope[]) PlatformHelpers.createTypedArray(
                                    parcel,
                                    readInt,
                                    Scope.CREATOR
                            );
                            break;
                        case 7:
                            // If id 7 is present, the bundle it reads replaces the empty default.
                            bundle = PlatformHelpers.createBundle(parcel, readInt);
                            break;
                        case 8:
                            account = (Account) PlatformHelpers.createParcelable(
                                    parcel,
                                    readInt,
                                    Account.CREATOR
                            );
                            break;
                        case 10:
                            field10Features =
                                    (Feature[]) PlatformHelpers.createTypedArray(parcel, readInt, Feature.CREATOR
                                    );
                            break;
                        case 11:
                            // Ids 10 and 11 are read separately, so reading one leaves the other
                            // at its default array.
                            field11Features = (Feature[]) PlatformHelpers.createTypedArray(parcel, readInt, Feature.CREATOR
                            );
                            break;
                        case 12:
                            field12 = PlatformHelpers.readBoolean(parcel, readInt);
                            break;
                        case 13:
                            field13 = PlatformHelpers.readInt(parcel, readInt);
                            break;
                        case 14:
                            field14 = PlatformHelpers.readBoolean(parcel, readInt);
                            break;
                        case 15:
                            field15 = PlatformHelpers.createString(parcel, readInt);
                            break;
                        default:
                            PlatformHelpers.skipUnknownField(parcel, readInt
                            );
                            break;
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Fourteen values are passed in id order 1 to 15, with id 9 left out, mirroring
                // the field order written by writeGetServiceRequest.
                return new com.google.android.gms.common.internal.GetServiceRequest(
                        field1, field2, field3, field4, iBinder, scopeArr, bundle, account, field10Features, field11Features, field12, field13, field14, field15
                );
            }
            case 16: {
                // No header is read here. Decoding is handed entirely to ParcelImpl's own CREATOR.
                return androidx.versionedparcelable.ParcelImpl.CREATOR.createFromParcel(
                        parcel
                );
            }
            case 17: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                boolean field1 = false;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // Id 1 is a boolean defaulting to false, and id 2 is an int defaulting to
                        // 0.
                        field1 = PlatformHelpers.readBoolean(parcel, readInt);
                    } else if (c != 2) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        field2 = PlatformHelpers.readInt(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // The int from id 2 is passed before the boolean from id 1, which is the reverse
                // of id order.
                return new com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse(
                        field2,
                        field1
                );
            }
            case 18: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        PlatformHelpers.skipUnknownField(parcel, readInt
                        );
                    } else {
                        // Only id 1 is recognized. The PendingIntent is built by
                        // PendingIntent.CREATOR and stays null when absent.
                        pendingIntent = (
                                PendingIntent
                        ) PlatformHelpers.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse(
                        pendingIntent
                );
            }
            case 19: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c != 2) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        // Id 2 is a boolean that defaults to false.
                        field2 = PlatformHelpers.readBoolean(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 and 2.
                return new com.google.android.gms.common.moduleinstall.ModuleInstallResponse(
                        field1,
                        field2
                );
            }
            case 20: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field5 = 0;
                // Ids 3 and 4 are boxed Long values, so an absent field stays null instead of
                // becoming 0L, unlike the primitive longs in kind 6.
                Long field4 = null;
                Long field3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        field2 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 3) {
                        field3 = PlatformHelpers.readLongObject(parcel, readInt);
                    } else if (c == 4) {
                        field4 = PlatformHelpers.readLongObject(parcel, readInt
                        );
                    } else if (c != 5) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        field5 = PlatformHelpers.readInt(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 5, with the boxed longs in positions 3 and 4.
                return new com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate(
                        field1, field2, field3, field4, field5
                );
            }
            case 21: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                String field3 = null;
                String field4 = null;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // The Feature list stays null when id 1 is absent. Otherwise each element
                        // is built by Feature.CREATOR.
                        arrayList = PlatformHelpers.createTypedList(parcel, readInt, Feature.CREATOR);
                    } else if (c == 2) {
                        field2 = PlatformHelpers.readBoolean(parcel, readInt);
                    } else if (c == 3) {
                        field3 = PlatformHelpers.createString(parcel, readInt);
                    } else if (c != 4) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        field4 = PlatformHelpers.createString(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 4.
                return new com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest(
                        arrayList,
                        field2,
                        field3,
                        field4
                );
            }
            case 22: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                int field3 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        field2 = PlatformHelpers.createString(parcel, readInt);
                    } else if (c != 3) {
                        PlatformHelpers.skipUnknownField(parcel, readInt
                        );
                    } else {
                        field3 = PlatformHelpers.readInt(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Ids are passed as 1, 3, 2: both ints first, then the string from id 2.
                return new com.google.android.gms.common.server.FavaDiagnosticsEntity(
                        field1,
                        field3,
                        field2
                );
            }
            case 23: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                StringToIntConverter stringToIntConverter = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c != 2) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        // The id 2 converter is built by StringToIntConverter.CREATOR, the type
                        // that kind 24 reads.
                        stringToIntConverter = (StringToIntConverter) PlatformHelpers.createParcelable(
                                parcel,
                                readInt,
                                StringToIntConverter.CREATOR
                        );
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 and 2.
                return new com.google.android.gms.common.server.converter.zaa(
                        field1,
                        stringToIntConverter
                );
            }
            case 24: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c != 2) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        // Each list element is built by zac.CREATOR, the type that kind 25 reads.
                        // The list stays null when id 2 is absent.
                        arrayList = PlatformHelpers.createTypedList(parcel, readInt, zac.CREATOR);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 and 2.
                return new com.google.android.gms.common.server.converter.StringToIntConverter(
                        field1,
                        arrayList
                );
            }
            case 25: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                String field2 = null;
                int field1 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        field2 = PlatformHelpers.createString(parcel, readInt);
                    } else if (c != 3) {
                        PlatformHelpers.skipUnknownField(parcel, readInt
                        );
                    } else {
                        field3 = PlatformHelpers.readInt(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Ids are passed as 1, 3, 2, the same reordering as kind 22: both ints before the
                // string.
                return new com.google.android.gms.common.server.converter.zac(
                        field1,
                        field3,
                        field2
                );
            }
            case 26: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                FastJsonResponse.Field responseField = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 =
                                PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        field2 = PlatformHelpers.createString(parcel, readInt);
                    } else if (c != 3) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        // The id 3 field is built by FastJsonResponse.Field.CREATOR and stays null
                        // when absent.
                        responseField = (
                                FastJsonResponse.Field
                        ) PlatformHelpers.createParcelable(parcel, readInt, FastJsonResponse.Field.CREATOR);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 3.
                return new com.google.android.gms.common.server.response.zam(
                        field1,
                        field2,
                        responseField
                );
            }
            case 27: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                String field3 = null;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        // Each list element is built by zal.CREATOR, the type that kind 28 reads.
                        arrayList = PlatformHelpers.createTypedList(parcel, readInt, zal.CREATOR);
                    } else if (c != 3) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        field3 = PlatformHelpers.createString(parcel, readInt);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Ids are passed as 1, 3, 2: the string from id 3 comes before the list from id 2.
                return new com.google.android.gms.common.server.response.zan(
                        field1,
                        field3,
                        arrayList
                );
            }
            case 28: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        field2 = PlatformHelpers.createString(parcel, readInt);
                    } else if (c != 3) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        // Each list element is built by zam.CREATOR, the type that kind 26 reads,
                        // so kinds 27, 28 and 26 nest inside one another.
                        arrayList = PlatformHelpers.createTypedList(parcel, readInt, zam.CREATOR);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 3.
                return new com.google.android.gms.common.server.response.zal(
                        field1, field2, arrayList
                );
            }
            // Used for kind 29 and for any other kind not matched above, negatives included.
            default: {
                int end = PlatformHelpers.validateObjectHeader(parcel);
                int field1 = 0;
                Parcel field2Parcel = null;
                zan field3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = PlatformHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        // Copy the field's raw bytes into a separate parcel.
                        int size = PlatformHelpers.readSize(parcel, readInt);
                        // dataPosition marks where the field's bytes begin, just after its header.
                        // Both the copy and the skip that follow are measured from it.
                        int dataPosition = parcel.dataPosition();
                        // A size of 0 leaves field2Parcel null, and no Parcel is obtained.
                        if (size == 0) {
                            field2Parcel = null;
                        } else {
                            // The obtained Parcel is handed to SafeParcelResponse and is not
                            // recycled in this method.
                            field2Parcel = Parcel.obtain();
                            // Copies exactly size bytes, starting at dataPosition, into the new
                            // parcel. The nested data is kept as raw bytes rather than decoded
                            // here.
                            field2Parcel.appendFrom(parcel, dataPosition, size);
                            // The source position is set explicitly to the end of the copied
                            // block, so the next header is read from just after this field.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (c != 3) {
                        PlatformHelpers.skipUnknownField(parcel, readInt);
                    } else {
                        // Id 3 is built by zan.CREATOR, the type that kind 27 reads.
                        field3 = (zan) PlatformHelpers.createParcelable(parcel, readInt, zan.CREATOR);
                    }
                }
                PlatformHelpers.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 3.
                return new com.google.android.gms.common.server.response.SafeParcelResponse(
                        field1, field2Parcel, field3
                );
            }
        }
    }

    /**
     * Parcel methods such as createTypedArray call newArray to allocate the array they then fill
     * with createFromParcel results. This mapping must pair each kind with the same type as
     * createFromParcel, or storing an element of a different type throws ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Every branch returns an array of length size whose elements are all null. A negative
        // size makes the array creation throw NegativeArraySizeException.
        switch (kind) {
            case 0: {
                return new SectionData[size];
            }
            case 1: {
                return new com.google.android.gms.common.data.BitmapTeleporter[size];
            }
            case 2: {
                return new com.google.android.gms.common.data.DataHolder[size];
            }
            case 3: {
                return new PreferenceData[size];
            }
            case 4: {
                return new com.google.android.gms.common.internal.ClientIdentity[size];
            }
            case 5: {
                return new com.google.android.gms.common.internal.TelemetryData[size];
            }
            case 6: {
                return new com.google.android.gms.common.internal.MethodInvocation[size];
            }
            case 7: {
                return new com.google.android.gms.common.internal.zat[size];
            }
            case 8: {
                return new com.google.android.gms.common.internal.zav[size];
            }
            case 9: {
                return new com.google.android.gms.common.internal.zax[size];
            }
            case 10: {
                return new com.google.android.gms.common.internal.RootTelemetryConfiguration[size];
            }
            case 11: {
                return new com.google.android.gms.common.internal.zzak[size];
            }
            case 12: {
                return new com.google.android.gms.common.internal.BinderWrapper[size];
            }
            case 13: {
                return new com.google.android.gms.common.internal.zzk[size];
            }
            case 14: {
                return new com.google.android.gms.common.internal.ConnectionTelemetryConfiguration[size];
            }
            case 15: {
                return new com.google.android.gms.common.internal.GetServiceRequest[size];
            }
            case 16: {
                return new androidx.versionedparcelable.ParcelImpl[size];
            }
            case 17: {
                return new com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse[size];
            }
            case 18: {
                return new com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse[size];
            }
            case 19: {
                return new com.google.android.gms.common.moduleinstall.ModuleInstallResponse[size];
            }
            case 20: {
                return new com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate[size];
            }
            case 21: {
                return new com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest[size];
            }
            case 22: {
                return new com.google.android.gms.common.server.FavaDiagnosticsEntity[size];
            }
            case 23: {
                return new com.google.android.gms.common.server.converter.zaa[size];
            }
            case 24: {
                return new com.google.android.gms.common.server.converter.StringToIntConverter[size];
            }
            case 25: {
                return new com.google.android.gms.common.server.converter.zac[size];
            }
            case 26: {
                return new com.google.android.gms.common.server.response.zam[size];
            }
            case 27: {
                return new com.google.android.gms.common.server.response.zan[size];
            }
            case 28: {
                return new com.google.android.gms.common.server.response.zal[size];
            }
            // The default pairs with createFromParcel's default, so kinds outside 0 to 28 allocate
            // SafeParcelResponse arrays.
            default: {
                return new com.google.android.gms.common.server.response.SafeParcelResponse[size];
            }
        }
    }
}
