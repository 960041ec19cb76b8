package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;
import common.Helpers;
import common.PlatformHelpers;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.zzbj;
import com.google.android.gms.location.zzbo;
import com.google.android.gms.location.zzbq;
import com.google.android.gms.location.zzs;

import java.util.ArrayList;
import java.util.List;

import app.checks.ParamChecks;

public final class ParcelCreator implements android.os.Parcelable.Creator {

    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object obj = null;

        switch (this.type) {

            case 0:

                return ResultReceiver.CREATOR.createFromParcel(parcel);

            case 1: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                Status status = null;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new zzaa(status);
                    }

                    int header = parcel.readInt();

                    if ((char) header != 1) {

                        PlatformHelpers.skipUnknownField(parcel, header);

                    } else {

                        status = (Status) PlatformHelpers.createParcelable(parcel, header, Status.CREATOR);
                        obj = status;
                    }
                }
            }

            case 2: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                List clientIdentities = zzba.r;
                long field14 = Long.MAX_VALUE;
                LocationRequest locationRequest = null;
                String field6 = null;
                String field10 = null;
                String field13 = null;
                boolean field7 = false;
                boolean field8 = false;
                boolean field9 = false;
                boolean field11 = false;
                boolean field12 = false;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new zzba(locationRequest, clientIdentities, field6, field7, field8, field9, field10, field11, field12, field13, field14);
                    }

                    int header = parcel.readInt();

                    switch ((char) header) {

                        case '\u0001':

                            locationRequest = (LocationRequest) PlatformHelpers.createParcelable(parcel, header, LocationRequest.CREATOR);
                            break;

                        case '\u0005':

                            clientIdentities = PlatformHelpers.createTypedList(parcel, header, ClientIdentity.CREATOR);
                            break;

                        case '\u0006':

                            field6 = PlatformHelpers.createString(parcel, header);
                            break;

                        case '\u0007':

                            field7 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        case '\b':

                            field8 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        case '\t':

                            field9 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        case '\n':

                            field10 = PlatformHelpers.createString(parcel, header);
                            break;

                        case '\u000b':

                            field11 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        case '\f':

                            field12 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        case '\r':

                            field13 = PlatformHelpers.createString(parcel, header);
                            break;

                        case '\u000e':

                            field14 = PlatformHelpers.readLong(parcel, header);
                            break;

                        default:

                            PlatformHelpers.skipUnknownField(parcel, header);
                            break;
                    }
                }
            }

            case 3: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                int field1 = 1;
                zzba field2 = null;
                IBinder field3 = null;
                PendingIntent pendingIntent = null;
                IBinder field5 = null;
                IBinder field6 = null;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new zzbc(field1, field2, field3, pendingIntent, field5, field6);
                    }

                    int header = parcel.readInt();

                    switch ((char) header) {

                        case '\u0001':
                            field1 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\u0002':
                            field2 = (zzba) PlatformHelpers.createParcelable(parcel, header, zzba.CREATOR);
                            break;

                        case '\u0003':
                            field3 = PlatformHelpers.readIBinder(parcel, header);
                            break;

                        case '\u0004':
                            pendingIntent = (PendingIntent) PlatformHelpers.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;

                        case '\u0005':
                            field5 = PlatformHelpers.readIBinder(parcel, header);
                            break;

                        case '\u0006':
                            field6 = PlatformHelpers.readIBinder(parcel, header);
                            break;

                        default:

                            PlatformHelpers.skipUnknownField(parcel, header);
                            break;
                    }
                }
            }

            case 4: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                String field1 = null;
                long field2 = 0L;
                short field3 = 0;
                double field4 = 0.0;
                double field5 = 0.0;
                float field6 = 0.0f;
                int field7 = 0;
                int field8 = 0;
                int field9 = -1;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new zzbe(field1, field7, field3, field4, field5, field6, field2, field8, field9);
                    }

                    int header = parcel.readInt();

                    switch ((char) header) {

                        case '\u0001':
                            field1 = PlatformHelpers.createString(parcel, header);
                            break;

                        case '\u0002':
                            field2 = PlatformHelpers.readLong(parcel, header);
                            break;

                        case '\u0003':

                            PlatformHelpers.checkSize(parcel, header, 4);

                            field3 = (short) parcel.readInt();
                            break;

                        case '\u0004':

                            PlatformHelpers.checkSize(parcel, header, 8);

                            field4 = parcel.readDouble();
                            break;

                        case '\u0005':

                            PlatformHelpers.checkSize(parcel, header, 8);

                            field5 = parcel.readDouble();
                            break;

                        case '\u0006':

                            field6 = PlatformHelpers.readFloat(parcel, header);
                            break;

                        case '\u0007':
                            field7 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\b':
                            field8 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\t':
                            field9 = PlatformHelpers.readInt(parcel, header);
                            break;

                        default:

                            PlatformHelpers.skipUnknownField(parcel, header);
                            break;
                    }
                }
            }

            case 5: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                zzs field1 = zzj.k;
                List clientIdentities = zzj.j;
                String field3 = null;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        break;
                    }

                    int header = parcel.readInt();

                    char c = (char) header;

                    if (c != 1) {

                        if (c != 2) {

                            if (c != 3) {

                                PlatformHelpers.skipUnknownField(parcel, header);

                            } else {

                                field3 = PlatformHelpers.createString(parcel, header);

                                obj = field3;
                            }

                        } else {

                            clientIdentities = PlatformHelpers.createTypedList(parcel, header, ClientIdentity.CREATOR);
                        }

                    } else {

                        field1 = (zzs) PlatformHelpers.createParcelable(parcel, header, zzs.CREATOR);
                    }
                }

                PlatformHelpers.ensureAtEnd(parcel, end);

                return new zzj(field1, clientIdentities, field3);
            }

            case 6: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                int field1 = 1;
                zzj field2 = null;
                IBinder field3 = null;
                IBinder field4 = null;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        break;
                    }

                    int header = parcel.readInt();

                    char c = (char) header;

                    if (c != 1) {

                        if (c != 2) {

                            if (c != 3) {

                                if (c != 4) {

                                    PlatformHelpers.skipUnknownField(parcel, header);
                                } else {

                                    field4 = PlatformHelpers.readIBinder(parcel, header);
                                }

                            } else {

                                field3 = PlatformHelpers.readIBinder(parcel, header);
                            }

                        } else {

                            field2 = (zzj) PlatformHelpers.createParcelable(parcel, header, zzj.CREATOR);

                            obj = field2;
                        }

                    } else {

                        field1 = PlatformHelpers.readInt(parcel, header);
                    }
                }

                PlatformHelpers.ensureAtEnd(parcel, end);

                return new zzl(field1, field2, field3, field4);
            }

            case 7:

                return new MediaBrowserCompat.MediaItem(parcel);

            case 8: {

                int sdkInt = Build.VERSION.SDK_INT;

                Object created = MediaDescription.CREATOR.createFromParcel(parcel);

                if (created != null) {

                    MediaDescription mediaDescription = (MediaDescription) created;

                    String mediaId = mediaDescription.getMediaId();

                    CharSequence title = mediaDescription.getTitle();

                    CharSequence subtitle = mediaDescription.getSubtitle();

                    CharSequence descriptionText = mediaDescription.getDescription();

                    Bitmap iconBitmap = mediaDescription.getIconBitmap();

                    Uri iconUri = mediaDescription.getIconUri();

                    Bundle extras = mediaDescription.getExtras();

                    Uri uri = null;

                    Uri parcelable;

                    if (extras != null) {

                        Helpers.useAppClassLoader(extras);
                        parcelable = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {

                        parcelable = null;
                    }

                    if (parcelable != null) {

                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {

                            extras = null;

                        } else {

                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }

                    if (parcelable == null) {

                        if (sdkInt >= 23) {

                            uri = mediaDescription.getMediaUri();

                            obj = uri;
                        }

                        parcelable = uri;
                    }

                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras, parcelable);

                    mediaDescriptionCompat.o = created;

                    return mediaDescriptionCompat;
                }

                return obj;
            }

            case 9:

                return new MediaMetadataCompat(parcel);

            case 10: {

                int readInt = parcel.readInt();

                float readFloat = parcel.readFloat();

                return new RatingCompat(readInt, readFloat);
            }

            case 11:

                return new MediaSessionCompat.QueueItem(parcel);

            case 12: {

                MediaSessionCompat.ResultReceiverWrapper resultReceiverWrapper = new MediaSessionCompat.ResultReceiverWrapper();

                resultReceiverWrapper.resultReceiver = android.os.ResultReceiver.CREATOR.createFromParcel(parcel);

                return resultReceiverWrapper;
            }

            case 13: {

                Parcelable token = parcel.readParcelable(null);

                return new MediaSessionCompat.Token(token, null);
            }

            case 14: {

                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();

                parcelableVolumeInfo.g = parcel.readInt();
                parcelableVolumeInfo.i = parcel.readInt();
                parcelableVolumeInfo.j = parcel.readInt();
                parcelableVolumeInfo.k = parcel.readInt();
                parcelableVolumeInfo.h = parcel.readInt();

                return parcelableVolumeInfo;
            }

            case 15:

                return new PlaybackStateCompat(parcel);

            case 16: {

                ParamChecks.checkNotNullParameter(parcel, "parcel");

                Intent intent = null;

                int code = parcel.readInt();

                if (parcel.readInt() != 0) {

                    intent = Intent.CREATOR.createFromParcel(parcel);

                    obj = intent;
                }

                return new ActivityResult(intent, code);
            }

            case 17: {

                ParamChecks.checkNotNullParameter(parcel, "inParcel");

                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());

                ParamChecks.checkNotNull(readParcelable);

                IntentSender intentSender = (IntentSender) readParcelable;

                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());

                int firstInt = parcel.readInt();

                int secondInt = parcel.readInt();

                return new IntentSenderRequest(intentSender, intent, firstInt, secondInt);
            }

            case 18: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                ArrayList field1 = null;
                int field2 = 0;
                String field3 = "";
                String field4 = null;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new GeofencingRequest(field1, field2, field3, field4);
                    }

                    int header = parcel.readInt();

                    switch ((char) header) {

                        case '\u0001':
                            field1 = PlatformHelpers.createTypedList(parcel, header, zzbe.CREATOR);
                            obj = field1;
                            break;

                        case '\u0002':
                            field2 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\u0003':
                            field3 = PlatformHelpers.createString(parcel, header);
                            break;

                        case '\u0004':
                            field4 = PlatformHelpers.createString(parcel, header);
                            break;

                        default:

                            PlatformHelpers.skipUnknownField(parcel, header);
                    }
                }
            }

            case 19: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                int field4 = 1000;
                int field1 = 1;
                int field2 = 1;
                long field3 = 0L;
                zzbo[] field5 = null;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        LocationAvailability locationAvailability = new LocationAvailability();

                        locationAvailability.j = field4;
                        locationAvailability.g = field1;
                        locationAvailability.h = field2;
                        locationAvailability.i = field3;
                        locationAvailability.k = field5;

                        return locationAvailability;
                    }

                    int header = parcel.readInt();

                    char c = (char) header;

                    if (c != 1) {

                        if (c != 2) {

                            if (c != 3) {

                                if (c != 4) {

                                    if (c != 5) {

                                        PlatformHelpers.skipUnknownField(parcel, header);
                                    } else {

                                        field5 = (zzbo[]) PlatformHelpers.createTypedArray(parcel, header, zzbo.CREATOR);
                                        obj = field5;
                                    }

                                } else {

                                    field4 = PlatformHelpers.readInt(parcel, header);
                                }

                            } else {

                                field3 = PlatformHelpers.readLong(parcel, header);
                            }

                        } else {

                            field2 = PlatformHelpers.readInt(parcel, header);
                        }

                    } else {

                        field1 = PlatformHelpers.readInt(parcel, header);
                    }
                }
            }

            case 20: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                int field1 = 102;
                long field2 = 3600000L;
                long field3 = 600000L;
                int field4 = 0;
                long field5 = Long.MAX_VALUE;
                int field6 = Integer.MAX_VALUE;
                float field7 = 0.0f;
                long field8 = 0L;
                boolean field9 = false;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        LocationRequest locationRequest = new LocationRequest();

                        locationRequest.g = field1;
                        locationRequest.h = field2;
                        locationRequest.i = field3;
                        locationRequest.j = field4 != 0;
                        locationRequest.k = field5;
                        locationRequest.l = field6;
                        locationRequest.m = field7;
                        locationRequest.n = field8;
                        locationRequest.o = field9;

                        return locationRequest;
                    }

                    int header = parcel.readInt();

                    switch ((char) header) {

                        case '\u0001':
                            field1 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\u0002':
                            field2 = PlatformHelpers.readLong(parcel, header);
                            break;

                        case '\u0003':
                            field3 = PlatformHelpers.readLong(parcel, header);
                            break;

                        case '\u0004':
                            field4 = PlatformHelpers.readBoolean(parcel, header) ? 1 : 0;
                            break;

                        case '\u0005':
                            field5 = PlatformHelpers.readLong(parcel, header);
                            break;

                        case '\u0006':
                            field6 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\u0007':
                            field7 = PlatformHelpers.readFloat(parcel, header);
                            break;

                        case '\b':
                            field8 = PlatformHelpers.readLong(parcel, header);
                            break;

                        case '\t':
                            field9 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        default:

                            PlatformHelpers.skipUnknownField(parcel, header);
                    }
                }
            }

            case 21: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                List locations = LocationResult.h;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new LocationResult(locations);
                    }

                    int header = parcel.readInt();

                    if ((char) header != 1) {

                        PlatformHelpers.skipUnknownField(parcel, header);

                    } else {

                        locations = PlatformHelpers.createTypedList(parcel, header, Location.CREATOR);
                    }
                }
            }

            case 22: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                String field1 = "";
                String field2 = "";
                String field5 = "";

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new zzbj(field5, field1, field2);
                    }

                    int header = parcel.readInt();

                    char c = (char) header;

                    if (c != 1) {

                        if (c != 2) {

                            if (c != 5) {

                                PlatformHelpers.skipUnknownField(parcel, header);

                            } else {

                                field5 = PlatformHelpers.createString(parcel, header);
                            }

                        } else {

                            field2 = PlatformHelpers.createString(parcel, header);
                        }

                    } else {

                        field1 = PlatformHelpers.createString(parcel, header);
                    }
                }
            }

            case 23: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                ArrayList locationRequests = null;

                int field2 = 0;

                boolean field3 = false;

                zzbj field5 = null;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new LocationSettingsRequest(locationRequests, field2 != 0, field3, field5);
                    }

                    int header = parcel.readInt();

                    char c = (char) header;

                    if (c != 1) {

                        if (c != 2) {

                            if (c != 3) {

                                if (c != 5) {

                                    PlatformHelpers.skipUnknownField(parcel, header);

                                } else {

                                    field5 = (zzbj) PlatformHelpers.createParcelable(parcel, header, zzbj.CREATOR);
                                }

                            } else {

                                field3 = PlatformHelpers.readBoolean(parcel, header);
                            }

                        } else {

                            field2 = PlatformHelpers.readBoolean(parcel, header) ? 1 : 0;
                        }

                    } else {

                        locationRequests = PlatformHelpers.createTypedList(parcel, header, LocationRequest.CREATOR);
                        obj = locationRequests;
                    }
                }
            }

            case 24: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                Status status = null;

                LocationSettingsStates locationSettingsStates = null;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new LocationSettingsResult(status, locationSettingsStates);
                    }

                    int header = parcel.readInt();

                    char c = (char) header;

                    if (c != 1) {

                        if (c != 2) {

                            PlatformHelpers.skipUnknownField(parcel, header);

                        } else {

                            locationSettingsStates = (LocationSettingsStates) PlatformHelpers.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
                        }

                    } else {

                        status = (Status) PlatformHelpers.createParcelable(parcel, header, Status.CREATOR);

                        obj = status;
                    }
                }
            }

            case 25: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                boolean field1 = false;
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new LocationSettingsStates(field1, field2, field3, field4, field5, field6);
                    }

                    int header = parcel.readInt();

                    switch ((char) header) {

                        case '\u0001':
                            field1 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        case '\u0002':
                            field2 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        case '\u0003':
                            field3 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        case '\u0004':
                            field4 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        case '\u0005':
                            field5 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        case '\u0006':
                            field6 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        default:

                            PlatformHelpers.skipUnknownField(parcel, header);
                    }
                }
            }

            case 26: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                int field1 = 1;
                int field2 = 1;
                long field3 = -1L;
                long field4 = -1L;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new zzbo(field1, field2, field3, field4);
                    }

                    int header = parcel.readInt();

                    char c = (char) header;

                    if (c != 1) {

                        if (c != 2) {

                            if (c != 3) {

                                if (c != 4) {

                                    PlatformHelpers.skipUnknownField(parcel, header);
                                } else {

                                    field4 = PlatformHelpers.readLong(parcel, header);
                                }

                            } else {

                                field3 = PlatformHelpers.readLong(parcel, header);
                            }

                        } else {

                            field2 = PlatformHelpers.readInt(parcel, header);
                        }

                    } else {

                        field1 = PlatformHelpers.readInt(parcel, header);
                    }
                }
            }

            case 27: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                ArrayList strings = null;

                PendingIntent pendingIntent = null;

                String field3 = "";

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new zzbq(strings, pendingIntent, field3);
                    }

                    int header = parcel.readInt();

                    char c = (char) header;

                    if (c != 1) {

                        if (c != 2) {

                            if (c != 3) {

                                PlatformHelpers.skipUnknownField(parcel, header);
                            } else {

                                field3 = PlatformHelpers.createString(parcel, header);
                            }

                        } else {

                            pendingIntent = (PendingIntent) PlatformHelpers.createParcelable(parcel, header, PendingIntent.CREATOR);
                        }

                    } else {

                        strings = PlatformHelpers.createStringList(parcel, header);
                        obj = strings;
                    }
                }
            }

            case 28: {
                int end = PlatformHelpers.validateObjectHeader(parcel);

                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                boolean field8 = false;
                int field9 = 0;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);

                        return new SleepClassifyEvent(field1, field2, field3, field4, field5, field6, field7, field8, field9);
                    }

                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001':
                            field1 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\u0002':
                            field2 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\u0003':
                            field3 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\u0004':
                            field4 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\u0005':
                            field5 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\u0006':
                            field6 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\u0007':
                            field7 = PlatformHelpers.readInt(parcel, header);
                            break;

                        case '\b':
                            field8 = PlatformHelpers.readBoolean(parcel, header);
                            break;

                        case '\t':
                            field9 = PlatformHelpers.readInt(parcel, header);
                            break;

                        default:
                            PlatformHelpers.skipUnknownField(parcel, header);
                            break;
                    }
                }
            }

            default: {

                int end = PlatformHelpers.validateObjectHeader(parcel);

                long field1 = 0L;
                long field2 = 0L;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;

                while (true) {

                    if (parcel.dataPosition() >= end) {

                        PlatformHelpers.ensureAtEnd(parcel, end);
                        return new SleepSegmentEvent(field3, field4, field5, field1, field2);
                    }

                    int header = parcel.readInt();

                    char c = (char) header;

                    if (c == 1) {

                        field1 = PlatformHelpers.readLong(parcel, header);

                    } else if (c == 2) {

                        field2 = PlatformHelpers.readLong(parcel, header);

                    } else if (c == 3) {

                        field3 = PlatformHelpers.readInt(parcel, header);

                    } else if (c == 4) {

                        field4 = PlatformHelpers.readInt(parcel, header);

                    } else if (c != 5) {

                        PlatformHelpers.skipUnknownField(parcel, header);
                    } else {

                        field5 = PlatformHelpers.readInt(parcel, header);
                    }
                }
            }
        }

    }
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ResultReceiver[i];
            case 1:
                return new zzaa[i];
            case 2:
                return new zzba[i];
            case 3:
                return new zzbc[i];
            case 4:
                return new zzbe[i];
            case 5:
                return new zzj[i];
            case 6:
                return new zzl[i];
            case 7:
                return new MediaBrowserCompat.MediaItem[i];
            case 8:
                return new MediaDescriptionCompat[i];
            case 9:
                return new MediaMetadataCompat[i];
            case 10:
                return new RatingCompat[i];
            case 11:
                return new MediaSessionCompat.QueueItem[i];
            case 12:
                return new MediaSessionCompat.ResultReceiverWrapper[i];
            case 13:
                return new MediaSessionCompat.Token[i];
            case 14:
                return new ParcelableVolumeInfo[i];
            case 15:
                return new PlaybackStateCompat[i];
            case 16:
                return new ActivityResult[i];
            case 17:
                return new IntentSenderRequest[i];
            case 18:
                return new GeofencingRequest[i];
            case 19:
                return new LocationAvailability[i];
            case 20:
                return new LocationRequest[i];
            case 21:
                return new LocationResult[i];
            case 22:
                return new zzbj[i];
            case 23:
                return new LocationSettingsRequest[i];
            case 24:
                return new LocationSettingsResult[i];
            case 25:
                return new LocationSettingsStates[i];
            case 26:
                return new zzbo[i];
            case 27:
                return new zzbq[i];
            case 28:
                return new SleepClassifyEvent[i];
            default:
                return new SleepSegmentEvent[i];
        }
    }
}
