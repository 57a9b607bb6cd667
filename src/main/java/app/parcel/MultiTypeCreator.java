/*
 * Rebuilds parcelable objects from a Parcel and allocates arrays of them. One int fixed at
 * construction picks which of twenty-nine numbered result types, or a default type, is produced.
 * Every branch of createFromParcel works the same way. validateObjectHeader yields an end
 * position, a loop reads one int header per field, the low 16 bits of that header pick the field,
 * SafeParcelReader helpers decode the value, and ensureAtEnd gets the same end before the result's
 * constructor runs. newArray maps the same int to the matching array type, and the static
 * writeToParcel emits ServiceRequest fields under the ids that branch 22 reads back.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import auth.AccountParcel;
import auth.IntentParcel;
import auth.ListParcel;
import auth.ResponseParcel;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.AdOverlayNestedParcel;
import config.VideoConfigParcel;
import connection.ConnectionResultParcel;
import connection.FeatureInfo;
import overlay.LaunchIntentInfo;
import parcelreader.SafeParcelReader;
import report.ReportParcel;
import token.TokenParcel;
import values.KeyValuePair;
import values.NamedValue;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several parcel types; {@code type} selects which one is read.
 */
public final class MultiTypeCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never reassigned, this value drives both switch statements.
     * Values 0 through 28 have their own branches. Every other int, negative ones included, lands
     * in the default ResponseParcel branch of both methods, so type 29 and type -1 behave the
     * same.
     */
    private final int type;

    /**
     * Accepts any int without checking it. An out-of-range value is not rejected here; it just
     * selects the default branch later, so a wrong constant silently produces ResponseParcel
     * objects instead of failing.
     */
    public MultiTypeCreator(int type) {
        this.type = type;
    }

    /**
     * Reads exactly one object starting at the parcel's current position and returns it as a plain
     * Object, so callers must cast to the type that matches this creator's type value. The field
     * loop stops once the cursor reaches or passes the end bound, leaving the parcel positioned
     * for whatever the caller reads next.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These locals are declared outside the switch so several branches can reuse them.
        // intValue serves branches 5, 8, 11, 13, 15, 17, 20, 23, 24, 26, 28 and the default, while
        // account, bundle, intent and pendingIntent each serve one branch. Only one branch runs
        // per call and each call gets fresh locals, so a value read in one call never carries into
        // the next.
        ConnectionResultParcel connectionResult = null;
        service.AccountRequest accountRequest = null;
        Intent intent = null;
        PendingIntent pendingIntent = null;
        Bundle bundle = null;
        Account account = null;
        String stringValue = null;
        // A branch passes on zero when its int field never appears in the parcel. In the same way,
        // the null object locals stand for absent fields.
        int intValue = 0;
        switch (this.type) {
            case 0: {
                // The end position returned here bounds the field loop. Every branch starts this
                // way, so the object must begin at the current cursor with the header that
                // validateObjectHeader expects.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Each flag stays false unless its field arrives, so a parcel carrying only field
                // 3 set to true yields FlagOptions(false, true, false).
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField4 = false;
                // The loop runs while the cursor sits before end. It relies on each reader call,
                // and on skipUnknownField, consuming that field's whole payload, because the next
                // readInt must land exactly on the next header.
                while (parcel.dataPosition() < end) {
                    // Each field begins with one int header. The full header, not just its id, is
                    // passed to the reader helper below along with the parcel.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as an unsigned value, so the
                    // upper half of the header never affects which case runs. A header of
                    // 0x00100003 selects case 3, just as 3 does.
                    switch ((char) header) {
                        case 2:
                            flagField2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flagField3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            flagField4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        // Any id with no case here, field 1 included, goes to skipUnknownField
                        // instead of ending the loop, so an unrecognised id does not stop the
                        // fields after it from being read.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Runs after the loop with the same end, so the final cursor position can be
                // checked against the bound from the header. Every branch repeats this step before
                // building its result.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments follow field ids 2, 3 and 4 in that order.
                return new FlagOptions(flagField2, flagField3, flagField4);
            }
            case 1: {
                // Branch 1 reads ids 1 through 24 with no gaps. It mixes ints, a long, booleans,
                // strings, string lists, bundles and three nested parcelables.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField2 = 0L;
                Bundle bundleField3 = null;
                ArrayList listField5 = null;
                String stringField9 = null;
                SearchParamsParcel searchParams = null;
                Location location = null;
                String stringField12 = null;
                Bundle bundleField13 = null;
                Bundle bundleField14 = null;
                ArrayList listField15 = null;
                String stringField16 = null;
                String stringField17 = null;
                AdditionalInfoParcel additionalInfo = null;
                String stringField21 = null;
                ArrayList listField22 = null;
                String stringField24 = null;
                // Primitive fields default to 0 or false, and object fields to null, when their id
                // never appears in the parcel.
                int intField1 = 0;
                int intField4 = 0;
                boolean flagField6 = false;
                int intField7 = 0;
                boolean flagField8 = false;
                boolean flagField18 = false;
                int intField20 = 0;
                int intField23 = 0;
                // If an id occurs twice, the later occurrence overwrites the earlier one, because
                // each case simply reassigns its local.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            longField2 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            bundleField3 = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 4:
                            intField4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            listField5 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 6:
                            flagField6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            intField7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            flagField8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            stringField9 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            // Nested objects are decoded through the CREATOR passed in and come
                            // back untyped, which is why the result is cast. Field 19 uses the
                            // same pattern with AdditionalInfoParcel.
                            searchParams = (SearchParamsParcel) SafeParcelReader.createParcelable(parcel, header,
                                    SearchParamsParcel.CREATOR);
                            break;
                        case 11:
                            // The platform Location type is read through its own CREATOR inside
                            // this field, like any other nested parcelable.
                            location = (Location) SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            stringField12 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 13:
                            bundleField13 = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 14:
                            bundleField14 = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 15:
                            listField15 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 16:
                            stringField16 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 17:
                            stringField17 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 18:
                            flagField18 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            additionalInfo = (AdditionalInfoParcel) SafeParcelReader.createParcelable(parcel, header,
                                    AdditionalInfoParcel.CREATOR);
                            break;
                        case 20:
                            intField20 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 21:
                            stringField21 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 22:
                            listField22 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 23:
                            intField23 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 24:
                            stringField24 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are passed in field-id order from 1 to 24. Adding a field therefore
                // means adding a local, a case and a constructor argument at the matching
                // position.
                return new AdRequestParcel(intField1, longField2, bundleField3, intField4, listField5, flagField6,
                        intField7, flagField8, stringField9, searchParams, location, stringField12, bundleField13,
                        bundleField14, listField15, stringField16, stringField17, flagField18, additionalInfo,
                        intField20, stringField21, listField22, intField23, stringField24);
            }
            case 2: {
                // Branch 2 reads ids 2 through 16. Id 1 has no case and is skipped.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                VideoOptionsParcel[] nestedOptions = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField5 = false;
                int intField6 = 0;
                int intField7 = 0;
                boolean flagField9 = false;
                boolean flagField10 = false;
                boolean flagField11 = false;
                boolean flagField12 = false;
                boolean flagField13 = false;
                boolean flagField14 = false;
                boolean flagField15 = false;
                boolean flagField16 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            intField4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            flagField5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            intField6 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            intField7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            // Field 8 holds an array of VideoOptionsParcel, the same type this
                            // branch builds, so these objects can nest. Each element is decoded
                            // through VideoOptionsParcel.CREATOR.
                            nestedOptions = (VideoOptionsParcel[]) SafeParcelReader.createTypedArray(parcel, header,
                                    VideoOptionsParcel.CREATOR);
                            break;
                        case 9:
                            flagField9 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flagField10 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            flagField11 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            flagField12 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            flagField13 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            flagField14 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            flagField15 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            flagField16 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The nested array from field 8 sits between fields 7 and 9 in the argument list,
                // matching id order.
                return new VideoOptionsParcel(stringField2, intField3, intField4, flagField5, intField6, intField7,
                        nestedOptions, flagField9, flagField10, flagField11, flagField12, flagField13, flagField14,
                        flagField15, flagField16);
            }
            case 3: {
                // Branch 3 reads two ints, a string and a long under ids 1 to 4.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField4 = 0L;
                String stringField3 = null;
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            stringField3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            longField4 = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order differs from id order here: the long from field 4 comes before
                // the string from field 3. A parcel with field 3 = "x", field 4 = 7 and no ids 1
                // or 2 yields VersionParcel(0, 0, 7, "x").
                return new VersionParcel(intField1, intField2, longField4, stringField3);
            }
            case 4: {
                // Branch 4 reads, under ids 1 to 8 in this order, a string, a long, a nested
                // DetailParcel, a bundle and four more strings.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField2 = 0L;
                String stringField1 = null;
                DetailParcel detail = null;
                Bundle bundleField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            longField2 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            detail = (DetailParcel) SafeParcelReader.createParcelable(parcel, header,
                                    DetailParcel.CREATOR);
                            break;
                        case 4:
                            bundleField4 = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 5:
                            stringField5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            stringField6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            stringField7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            stringField8 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 through 8.
                return new AdRequestInfoParcel(stringField1, longField2, detail, bundleField4, stringField5,
                        stringField6, stringField7, stringField8);
            }
            case 5: {
                // Branch 5 recognises only id 2, so it uses a single if instead of a switch. The
                // result is IntParcel(0) when the parcel has no field 2.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        // continue restarts the loop at the next header, so the read below is
                        // skipped for every id other than 2.
                        continue;
                    }
                    // Stores into the shared intValue local. If id 2 repeats, the last value wins.
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntParcel(intValue);
            }
            case 6: {
                // Branch 6 reads ids 2 through 11: seven strings, an Intent, a binder and a flag.
                // Id 1 is skipped.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                Intent intentField9 = null;
                IBinder binder = null;
                boolean flagField11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            stringField3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            stringField5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            stringField6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            stringField7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            stringField8 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            intentField9 = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            // The binder is read with readIBinder instead of a CREATOR, because an
                            // IBinder is an object reference, not a Parcelable.
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 11:
                            flagField11 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LaunchIntentInfo(stringField2, stringField3, stringField4, stringField5, stringField6,
                        stringField7, stringField8, intentField9, binder, flagField11);
            }
            case 7: {
                // Branch 7 reads the widest mix in this class: ten binders, seven strings, two
                // ints, one flag and three nested parcelables.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LaunchIntentInfo launchInfo = null;
                IBinder binderField3 = null;
                IBinder binderField4 = null;
                IBinder binderField5 = null;
                IBinder binderField6 = null;
                String stringField7 = null;
                String stringField9 = null;
                IBinder binderField10 = null;
                String stringField13 = null;
                AdOverlayNestedParcel adsParcel = null;
                String stringField16 = null;
                VideoConfigParcel videoConfig = null;
                IBinder binderField18 = null;
                String stringField19 = null;
                IBinder binderField23 = null;
                String stringField24 = null;
                String stringField25 = null;
                IBinder binderField26 = null;
                IBinder binderField27 = null;
                IBinder binderField28 = null;
                boolean flagField8 = false;
                int intField11 = 0;
                int intField12 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 15 and 20 through 22 have no case and fall to skipUnknownField, so
                    // the labels jump from 14 to 16 and from 19 to 23.
                    switch ((char) header) {
                        case 2:
                            // Field 2 carries a LaunchIntentInfo, the type branch 6 constructs,
                            // decoded through LaunchIntentInfo.CREATOR.
                            launchInfo = (LaunchIntentInfo) SafeParcelReader.createParcelable(parcel, header,
                                    LaunchIntentInfo.CREATOR);
                            break;
                        case 3:
                            binderField3 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 4:
                            binderField4 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 5:
                            binderField5 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            binderField6 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 7:
                            stringField7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            flagField8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            stringField9 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            binderField10 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 11:
                            intField11 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            intField12 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            stringField13 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            adsParcel = (AdOverlayNestedParcel) SafeParcelReader.createParcelable(parcel, header, AdOverlayNestedParcel.CREATOR);
                            break;
                        case 16:
                            stringField16 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 17:
                            // Field 17 is a VideoConfigParcel, the type branch 9 constructs. Like
                            // field 14 above, it stays null when its id is absent.
                            videoConfig = (VideoConfigParcel) SafeParcelReader.createParcelable(parcel, header,
                                    VideoConfigParcel.CREATOR);
                            break;
                        case 18:
                            binderField18 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 19:
                            stringField19 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 23:
                            binderField23 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 24:
                            stringField24 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 25:
                            stringField25 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 26:
                            binderField26 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 27:
                            binderField27 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 28:
                            binderField28 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Twenty-three arguments in id order; ids that are skipped have no slot in the
                // list.
                return new AdOverlayInfoParcel(launchInfo, binderField3, binderField4, binderField5, binderField6,
                        stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13,
                        adsParcel, stringField16, videoConfig, binderField18, stringField19, binderField23,
                        stringField24, stringField25, binderField26, binderField27, binderField28);
            }
            case 8: {
                // Branch 8 reads a string under id 1 and an int under id 2 into the shared locals.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringValue = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The int from field 2 is passed first and the string from field 1 second, the
                // reverse of id order. Field 1 = "t" and field 2 = 5 yield TokenParcel(5, "t").
                return new TokenParcel(intValue, stringValue);
            }
            case 9: {
                // Branch 9 reads ids 2 through 10, including the only float field in this class.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField4 = null;
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField5 = false;
                float floatField6 = 0.0F;
                int intField7 = 0;
                boolean flagField8 = false;
                boolean flagField9 = false;
                boolean flagField10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            flagField2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flagField3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            flagField5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // No float helper is used here. ensureFieldSize gets the header and 4,
                            // the byte width of a float, and then readFloat takes the value
                            // straight from the parcel.
                            SafeParcelReader.ensureFieldSize(parcel, header, 4);
                            floatField6 = parcel.readFloat();
                            break;
                        case 7:
                            intField7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            flagField8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            flagField9 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flagField10 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 to 10, with the float from field 6 in fifth position. It
                // stays 0.0 when field 6 is absent.
                return new VideoConfigParcel(flagField2, flagField3, stringField4, flagField5, floatField6, intField7,
                        flagField8, flagField9, flagField10);
            }
            case 10: {
                // Branch 10 reads two strings. Id 1 goes into the shared stringValue and id 2 into
                // its own local.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringValue = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order, so the string from field 1 is the first argument.
                return new KeyValuePair(stringValue, stringField2);
            }
            case 11: {
                // Branch 11 reads the same two field kinds as branch 8: a string under id 1 and an
                // int under id 2.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringValue = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // As in branch 8, the int is passed before the string. Field 1 = "n" and field 2 =
                // 3 yield NamedValue(3, "n").
                return new NamedValue(intValue, stringValue);
            }
            case 12: {
                // Branch 12 reads ids 1 through 12: an int, eight strings, a Uri, a long and a
                // list of Scope objects.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField8 = 0L;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                Uri uri = null;
                String stringField7 = null;
                String stringField9 = null;
                ArrayList scopeList = null;
                String stringField11 = null;
                String stringField12 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            stringField3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            stringField5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            stringField7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            longField8 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            stringField9 = SafeParcelReader.createString(parcel, header);
                            break;
                        // The Scope list is read inline rather than through a SafeParcelReader
                        // list helper. Its size comes from the header, the platform's
                        // createTypedArrayList decodes the elements, and then the cursor is set
                        // explicitly.
                        case 10: {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            // The size taken from the header is used below as a byte count, and
                            // after this call the cursor sits at the start of the field's payload.
                            int size = SafeParcelReader.readSize(parcel, header);
                            // Saving where the payload starts lets the code land exactly on the
                            // next header afterwards, whatever the list decoder consumed.
                            int dataPosition = parcel.dataPosition();
                            // A zero-length payload means no list. The local is set to null and
                            // continue goes straight to the next header without reading, since
                            // there are no bytes to pass over.
                            if (size == 0) {
                                scopeList = null;
                                continue;
                            }
                            // Each element is built by Scope.CREATOR. The element count comes from
                            // the payload itself, not from size.
                            scopeList = parcel.createTypedArrayList(creator);
                            // Jumping to start plus size keeps the loop aligned even if the
                            // decoder read a different number of bytes than the field declared.
                            // With a payload starting at 120 and a size of 36, the next header is
                            // read at 156.
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 11:
                            stringField11 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            stringField12 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Twelve arguments in id order. scopeList is null both when field 10 is absent and
                // when its size is zero.
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri,
                        stringField7, longField8, stringField9, scopeList, stringField11, stringField12);
            }
            case 13: {
                // Branch 13 builds Scope, the element type that branch 12 reads as a list and
                // branch 22 as an array.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringValue = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order: the int from field 1, then the string from field 2.
                return new Scope(intValue, stringValue);
            }
            case 14: {
                // Branch 14 reads ids 1 to 4 plus id 1000, which still fits in the 16 bits kept by
                // the char cast.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                PendingIntent pendingIntentField3 = null;
                ConnectionResultParcel connectionResultField4 = null;
                int intField1000 = 0;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            pendingIntentField3 = (PendingIntent) SafeParcelReader.createParcelable(parcel, header,
                                    PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionResultField4 = (ConnectionResultParcel) SafeParcelReader.createParcelable(parcel,
                                    header, ConnectionResultParcel.CREATOR);
                            break;
                        // This label matches any header whose low 16 bits equal 1000, such as
                        // 0x000403E8, because 0x03E8 is 1000.
                        case 1000:
                            intField1000 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Field 1000 is passed first, ahead of fields 1 to 4, so when it is absent the
                // first argument is its default of 0.
                return new Status(intField1000, intField1, stringField2, pendingIntentField3, connectionResultField4);
            }
            case 15: {
                // Branch 15 reads an int and a list of LocationInfo, the type built by branch 16.
                // The list uses the same inline pattern as branch 12's Scope list.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList listField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2: {
                            Parcelable.Creator<service.LocationInfo> creator = service.LocationInfo.CREATOR;
                            int size = SafeParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // A zero size leaves listField2 null, and it also clears any list read
                            // by an earlier occurrence of id 2.
                            if (size == 0) {
                                listField2 = null;
                                continue;
                            }
                            listField2 = parcel.createTypedArrayList(creator);
                            // Resetting to start plus size makes the next readInt land on the
                            // following header.
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The int from id 1 and the list from id 2, in id order.
                return new service.ResultParcel(intValue, listField2);
            }
            case 16: {
                // Branch 16 reads, under ids 1 to 9, three ints, two longs, two strings and two
                // more ints.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField4 = 0L;
                long longField5 = 0L;
                String stringField6 = null;
                String stringField7 = null;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField8 = 0;
                // Only field 9 starts at -1 rather than 0. A parcel without id 9 yields -1 in the
                // last argument, while absent ids 1 to 8 give 0 or null.
                int intField9 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            longField4 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            longField5 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            stringField6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            stringField7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            intField8 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            intField9 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Nine arguments in id order.
                return new service.LocationInfo(intField1, intField2, intField3, longField4, longField5, stringField6,
                        stringField7, intField8, intField9);
            }
            case 17: {
                // Branch 17 reads an int, a platform Account, a second int and a
                // GoogleSignInAccount, the type branch 12 builds.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                GoogleSignInAccount signInAccount = null;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // Stores into the shared account local declared before the switch; no
                            // other branch uses it.
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            // Decoded through GoogleSignInAccount.CREATOR and left null when id 4
                            // is absent.
                            signInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header,
                                    GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments in id order. This AccountRequest type is what branch 28 nests under
                // its id 2.
                return new service.AccountRequest(intValue, account, intField3, signInAccount);
            }
            case 18: {
                // Branch 18 reads an int, a binder, a nested ConnectionResultParcel (the type
                // branch 23 builds) and two flags.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                ConnectionResultParcel connectionResultField3 = null;
                int intField1 = 0;
                boolean flagField4 = false;
                boolean flagField5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            // The nested result is decoded through ConnectionResultParcel.CREATOR,
                            // as in branch 14 and the default branch.
                            connectionResultField3 = (ConnectionResultParcel) SafeParcelReader.createParcelable(parcel,
                                    header, ConnectionResultParcel.CREATOR);
                            break;
                        case 4:
                            flagField4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            flagField5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 5. The default branch nests this ResolveRequest type
                // under its id 3.
                return new service.ResolveRequest(intField1, binder, connectionResultField3, flagField4, flagField5);
            }
            case 19: {
                // Branch 19 reads ids 1 to 5: an int, two flags and two more ints.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                boolean flagField2 = false;
                boolean flagField3 = false;
                int intField4 = 0;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            flagField2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flagField3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            intField4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            intField5 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments in id order. Branch 21 nests this ServiceConfig type under its id 1.
                return new service.ServiceConfig(intField1, flagField2, flagField3, intField4, intField5);
            }
            case 20: {
                // Branch 20 reads a bundle, a FeatureInfo array (branch 24's type), an int and a
                // SessionParcel (branch 21's type).
                int end = SafeParcelReader.validateObjectHeader(parcel);
                FeatureInfo[] features = null;
                service.SessionParcel session = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Stores into the shared bundle local, which only this branch uses.
                            bundle = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 2:
                            features = (FeatureInfo[]) SafeParcelReader.createTypedArray(parcel, header,
                                    FeatureInfo.CREATOR);
                            break;
                        case 3:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            // The nested session is decoded through SessionParcel.CREATOR and left
                            // null when id 4 is absent.
                            session = (service.SessionParcel) SafeParcelReader.createParcelable(parcel, header,
                                    service.SessionParcel.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments in id order 1 to 4.
                return new service.ConfigResponse(bundle, features, intValue, session);
            }
            case 21: {
                // Branch 21 reads a nested ServiceConfig, two flags, two int arrays and an int.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                service.ServiceConfig serviceConfig = null;
                int[] intArrayField4 = null;
                int[] intArrayField6 = null;
                boolean flagField2 = false;
                boolean flagField3 = false;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Decoded through ServiceConfig.CREATOR, the type branch 19
                            // constructs.
                            serviceConfig = (service.ServiceConfig) SafeParcelReader.createParcelable(parcel, header,
                                    service.ServiceConfig.CREATOR);
                            break;
                        case 2:
                            flagField2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flagField3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        // Int arrays use the same inline pattern as the typed lists. A zero size
                        // gives null and skips the read; otherwise createIntArray decodes the
                        // values and the cursor is reset to start plus size.
                        case 4: {
                            int size = SafeParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                intArrayField4 = null;
                                continue;
                            }
                            intArrayField4 = parcel.createIntArray();
                            // With a payload starting at 200 and a size of 16, the next header is
                            // read at 216, whatever createIntArray consumed.
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 5:
                            intField5 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6: {
                            int size = SafeParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                // A zero size sets intArrayField6 to null, replacing any array
                                // from an earlier occurrence of id 6.
                                intArrayField6 = null;
                                continue;
                            }
                            intArrayField6 = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Six arguments in id order.
                return new service.SessionParcel(serviceConfig, flagField2, flagField3, intArrayField4, intField5,
                        intArrayField6);
            }
            case 22: {
                // Branch 22 reads the ServiceRequest fields that writeToParcel below emits: ids 1
                // to 8 and 10 to 15.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField4 = null;
                IBinder binder = null;
                Scope[] scopes = null;
                Bundle bundleField7 = null;
                Account accountField8 = null;
                FeatureInfo[] featuresField10 = null;
                FeatureInfo[] featuresField11 = null;
                String stringField15 = null;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                boolean flagField12 = false;
                int intField13 = 0;
                boolean flagField14 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 9 has no case and is skipped, in line with writeToParcel, which writes
                    // nothing under 9.
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            // Each element of the Scope array is built through Scope.CREATOR, the
                            // type branch 13 constructs. Fields 10 and 11 below are FeatureInfo
                            // arrays decoded the same way.
                            scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundleField7 = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 8:
                            accountField8 = (Account) SafeParcelReader.createParcelable(parcel, header,
                                    Account.CREATOR);
                            break;
                        case 10:
                            featuresField10 = (FeatureInfo[]) SafeParcelReader.createTypedArray(parcel, header,
                                    FeatureInfo.CREATOR);
                            break;
                        case 11:
                            featuresField11 = (FeatureInfo[]) SafeParcelReader.createTypedArray(parcel, header,
                                    FeatureInfo.CREATOR);
                            break;
                        case 12:
                            flagField12 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            intField13 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            flagField14 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            stringField15 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Fourteen arguments in id order, with no slot for id 9.
                return new service.ServiceRequest(intField1, intField2, intField3, stringField4, binder, scopes,
                        bundleField7, accountField8, featuresField10, featuresField11, flagField12, intField13,
                        flagField14, stringField15);
            }
            case 23: {
                // Branch 23 reads two ints, a PendingIntent and a string. Branches 14, 18 and the
                // default nest this ConnectionResultParcel type.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField4 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // Stores into the shared pendingIntent local, which only this branch
                            // uses.
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header,
                                    PendingIntent.CREATOR);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments in id order 1 to 4.
                return new ConnectionResultParcel(intValue, intField2, pendingIntent, stringField4);
            }
            case 24: {
                // Branch 24 reads a string, an int and a long. The result is the element type of
                // the FeatureInfo arrays in branches 20 and 22.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The long from field 3 starts at -1 instead of 0, so a parcel without id 3 yields
                // -1 in the second argument.
                long longField3 = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringValue = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            longField3 = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // By id, argument order is 2, 3, 1. Field 1 = "f", field 2 = 4 and no field 3
                // yield FeatureInfo(4, -1, "f").
                return new FeatureInfo(intValue, longField3, stringValue);
            }
            case 25: {
                // Branch 25 reads, under ids 1 to 8, two longs, a flag, three strings, a bundle
                // and a final string.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField1 = 0L;
                long longField2 = 0L;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                Bundle bundleField7 = null;
                String stringField8 = null;
                boolean flagField3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            longField1 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            longField2 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            flagField3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            stringField5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            stringField6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            bundleField7 = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 8:
                            stringField8 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Eight arguments in id order.
                return new ReportParcel(longField1, longField2, flagField3, stringField4, stringField5, stringField6,
                        bundleField7, stringField8);
            }
            case 26: {
                // Branch 26 reads two ints and a platform Intent; the Intent goes into the shared
                // intent local.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments in id order 1 to 3.
                return new IntentParcel(intValue, intField2, intent);
            }
            case 27: {
                // Branch 27 reads a string list under id 1 and a string under id 2.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList listField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            listField1 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 2:
                            stringValue = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The string from field 2 is passed before the list from field 1, the reverse of
                // id order.
                return new ListParcel(stringValue, listField1);
            }
            case 28: {
                // Branch 28 reads an int and a nested AccountRequest, the type branch 17 builds.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // Stores into the shared accountRequest local, which only this branch
                            // uses.
                            accountRequest = (service.AccountRequest) SafeParcelReader.createParcelable(parcel, header,
                                    service.AccountRequest.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments in id order. The AccountRequest stays null when id 2 is absent.
                return new AccountParcel(intValue, accountRequest);
            }
            default: {
                // Every type value outside 0 to 28 lands here. It reads an int, a
                // ConnectionResultParcel and a ResolveRequest, the types built by branches 23 and
                // 18.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                service.ResolveRequest resolveRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // Stores into the shared connectionResult local; the ResolveRequest
                            // below uses its own local. Either stays null when its id is absent.
                            connectionResult = (ConnectionResultParcel) SafeParcelReader.createParcelable(parcel,
                                    header, ConnectionResultParcel.CREATOR);
                            break;
                        case 3:
                            resolveRequest = (service.ResolveRequest) SafeParcelReader.createParcelable(parcel, header,
                                    service.ResolveRequest.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments in id order 1 to 3.
                return new ResponseParcel(intValue, connectionResult, resolveRequest);
            }
        }
    }

    /**
     * Allocates an empty array of the type createFromParcel builds for the same type value. The
     * platform calls newArray when reading arrays of Parcelables, so if the two switches
     * disagreed, storing a decoded object into the array would throw ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Case numbers mirror createFromParcel one for one, 0 through 28.
        switch (this.type) {
            case 0:
                return new FlagOptions[size];
            case 1:
                return new AdRequestParcel[size];
            case 2:
                return new VideoOptionsParcel[size];
            case 3:
                return new VersionParcel[size];
            case 4:
                return new AdRequestInfoParcel[size];
            case 5:
                return new IntParcel[size];
            case 6:
                return new LaunchIntentInfo[size];
            case 7:
                return new AdOverlayInfoParcel[size];
            case 8:
                return new TokenParcel[size];
            case 9:
                return new VideoConfigParcel[size];
            case 10:
                return new KeyValuePair[size];
            case 11:
                return new NamedValue[size];
            case 12:
                return new GoogleSignInAccount[size];
            case 13:
                return new Scope[size];
            case 14:
                return new Status[size];
            case 15:
                return new service.ResultParcel[size];
            case 16:
                return new service.LocationInfo[size];
            case 17:
                return new service.AccountRequest[size];
            case 18:
                return new service.ResolveRequest[size];
            case 19:
                return new service.ServiceConfig[size];
            case 20:
                return new service.ConfigResponse[size];
            case 21:
                return new service.SessionParcel[size];
            case 22:
                return new service.ServiceRequest[size];
            case 23:
                return new ConnectionResultParcel[size];
            case 24:
                return new FeatureInfo[size];
            case 25:
                return new ReportParcel[size];
            case 26:
                return new IntentParcel[size];
            case 27:
                return new ListParcel[size];
            case 28:
                return new AccountParcel[size];
            // Matches the default branch of createFromParcel, so an unknown type value yields
            // ResponseParcel in both methods.
            default:
                return new ResponseParcel[size];
        }
    }

    /**
     * Writes a ServiceRequest under the field ids that branch 22 of createFromParcel reads, in
     * ascending id order. The flags argument is forwarded to the typed-array and parcelable
     * writers.
     */
    public static void writeToParcel(service.ServiceRequest request, Parcel parcel, int flags) {
        // The returned position must be kept and passed to finishObjectHeader after the last
        // field, so every field write has to sit between these two calls.
        int headerPosition = parcelwriter.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids here must match the case labels in branch 22. An int written under any other
        // id would fall to skipUnknownField there, and the field would keep its default.
        parcelwriter.SafeParcelWriter.writeInt(parcel, 1, request.intField1);
        parcelwriter.SafeParcelWriter.writeInt(parcel, 2, request.intField2);
        parcelwriter.SafeParcelWriter.writeInt(parcel, 3, request.intField3);
        parcelwriter.SafeParcelWriter.writeString(parcel, 4, request.stringField4);
        parcelwriter.SafeParcelWriter.writeIBinder(parcel, 5, request.binder);
        // The typed arrays and the nested Account get the caller's flags, so their contents are
        // written with the same write flags.
        parcelwriter.SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        parcelwriter.SafeParcelWriter.writeBundle(parcel, 7, request.bundle);
        parcelwriter.SafeParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        // Nothing is written under id 9, so the numbering jumps from 8 to 10, the same gap branch
        // 22 has.
        parcelwriter.SafeParcelWriter.writeTypedArray(parcel, 10, request.featuresField10, flags);
        parcelwriter.SafeParcelWriter.writeTypedArray(parcel, 11, request.featuresField11, flags);
        parcelwriter.SafeParcelWriter.writeBoolean(parcel, 12, request.flagField12);
        parcelwriter.SafeParcelWriter.writeInt(parcel, 13, request.intField13);
        parcelwriter.SafeParcelWriter.writeBoolean(parcel, 14, request.flagField14);
        parcelwriter.SafeParcelWriter.writeString(parcel, 15, request.stringField15);
        // Closes the object opened at headerPosition. This call must come last, after id 15 is
        // written.
        parcelwriter.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
