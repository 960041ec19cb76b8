// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.location;

public class SleepSegmentEvent {
    public final int field3;
    public final int field4;
    public final int field5;
    public final long field1;
    public final long field2;

    public SleepSegmentEvent(int field3, int field4, int field5, long field1, long field2) {
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field1 = field1;
        this.field2 = field2;
    }
}
