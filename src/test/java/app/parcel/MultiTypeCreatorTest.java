/*
 * Checks that MultiTypeCreator, given a numeric type, rebuilds the matching class from a
 * field-tagged parcel. The first test walks the TYPES table. For each type it writes one value per
 * field with SafeParcelWriter, after two ids no class uses, then decodes and compares every
 * instance field with what was sent; the write helper returns the value that comparison should
 * see. A second test round-trips a ServiceRequest through MultiTypeCreator.writeToParcel and type
 * 22. A third covers absent ids, a repeated id in the long header form, and an object size that
 * ends inside a field.
 */
package app.parcel;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.accounts.Account;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.*;

import com.google.android.gms.common.api.Scope;
import connection.FeatureInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parcelwriter.SafeParcelWriter;
import service.*;

import java.lang.reflect.*;
import java.util.*;

/**
 * Robolectric supplies working Parcel, Bundle, Binder, Location and Intent classes, which the
 * stubbed Android classes on a plain JVM lack.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeCreatorTest {
    /**
     * Types 0-28 and one other, split by "|": the fields in constructor order as kind + id. I int,
     * J long, Z boolean, F float, S string, L string list, N bundle, X binder, O nested object, P
     * platform parcelable, E typed array or list of one nested object, A int array, - not sent.
     */
    private static final String[] TYPES = ("Z2 Z3 Z4|I1 J2 N3 I4 L5 Z6 I7 Z8 S9 O10 P11 S12 N13 N14 L15 S16 S17 Z18 O19 I20 S21 L22 I23 S24|"
            + "S2 I3 I4 Z5 I6 I7 E8 Z9 Z10 Z11 Z12 Z13 Z14 Z15 Z16|I1 I2 J4 S3|S1 J2 O3 N4 S5 S6 S7 S8|I2|"
            + "S2 S3 S4 S5 S6 S7 S8 P9 X10 Z11|"
            + "O2 X3 X4 X5 X6 S7 Z8 S9 X10 I11 I12 S13 O14 S16 O17 X18 S19 X23 S24 S25 X26 X27 X28|I2 S1|"
            + "Z2 Z3 S4 Z5 F6 I7 Z8 Z9 Z10|S1 S2|I2 S1|I1 S2 S3 S4 S5 P6 S7 J8 S9 E10 S11 S12|I1 S2|"
            + "I1000 I1 S2 -3 O4|I1 E2|I1 I2 I3 J4 J5 S6 S7 I8 I9|I1 P2 I3 O4|I1 X2 O3 Z4 Z5|I1 Z2 Z3 I4 I5|"
            + "N1 E2 I3 O4|O1 Z2 Z3 A4 I5 A6|I1 I2 I3 S4 X5 E6 N7 P8 E10 E11 Z12 I13 Z14 S15|I1 I2 -3 S4|I2 J3 S1|"
            + "J1 J2 Z3 S4 S5 S6 N7 S8|I1 I2 P3|S2 L1|I1 O2|I1 O2 O3").split("\\|");

    @Test
    public void eachTypeDecodesEveryFieldIntoItsConstructorPlace() throws Exception {
        // The table has 30 entries: entries 0 to 28 are created with their own index as the type,
        // and the last entry is checked as type 99.
        for (int type = 0; type < TYPES.length; type++) {
            MultiTypeCreator creator = new MultiTypeCreator(type < 29 ? type : 99);
            // newArray(0) reveals the class the creator builds, through the array's component
            // type, without building an instance.
            Class<?> cls = creator.newArray(0).getClass().getComponentType();
            // Static fields are left out so the count and positions line up with the instance
            // fields the table lists in constructor order.
            List<Field> fields = Arrays.stream(cls.getDeclaredFields()).filter(f -> !Modifier.isStatic(f.getModifiers())).toList();
            String[] codes = TYPES[type].split(" ");
            // A field count that differs from the table fails here, naming the class, before any
            // parcel is written.
            assertEquals(cls.getName(), codes.length, fields.size());
            Object[] sent = new Object[codes.length];
            Parcel parcel = Parcel.obtain();
            // The object header goes first; its start position is kept so finishObjectHeader can
            // fill in the total size once every field is written.
            int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
            // Unknown ids are skipped, whatever their size.
            SafeParcelWriter.writeString(parcel, 999, "unknown");
            SafeParcelWriter.writeInt(parcel, 998, 7);
            for (int i = 0; i < codes.length; i++) {
                // Each code is a kind letter followed by the id, so "I1000" writes an int under id
                // 1000 and "-3" writes nothing. The field's declared type picks the parcelable or
                // nested class to send.
                sent[i] = write(parcel, codes[i].charAt(0), Integer.parseInt(codes[i].substring(1)), fields.get(i).getType());
            }
            SafeParcelWriter.finishObjectHeader(parcel, start);
            // Rewind so the creator starts reading at the object header.
            parcel.setDataPosition(0);
            Object result = creator.createFromParcel(parcel);
            // The creator must build exactly the class its newArray advertised.
            assertSame(cls, result.getClass());
            for (int i = 0; i < codes.length; i++) {
                Object actual = fields.get(i).get(result);
                // The field read back is reduced to the form write returned. Nested and parcelable
                // fields compare only by class, a bundle by its "k" string, and an int array by
                // its text, so "A4" expects "[4]".
                actual = sent[i] instanceof Class ? actual.getClass() : actual instanceof Bundle ? ((Bundle) actual).getString("k")
                        : actual instanceof int[] ? Arrays.toString((int[]) actual) : actual;
                // A "-" code expects null, so a field that was never sent must keep its null
                // default.
                assertEquals(cls.getSimpleName() + " " + codes[i], sent[i], actual);
            }
        }
    }

    /** Writes one field; returns what comes back (a bundle's "k", an int array as text) or its class. */
    private static Object write(Parcel parcel, char kind, int id, Class<?> type) {
        switch (kind) {
            case 'I':
                // Values are derived from the id, so a value landing in the wrong field shows as a
                // wrong number: id 7 writes 107 as an int, or 1007L as a long.
                SafeParcelWriter.writeInt(parcel, id, 100 + id);
                return 100 + id;
            case 'J':
                SafeParcelWriter.writeLong(parcel, id, 1000L + id);
                return 1000L + id;
            case 'Z':
                SafeParcelWriter.writeBoolean(parcel, id, true);
                return true;
            case 'S':
                SafeParcelWriter.writeString(parcel, id, "s" + id);
                return "s" + id;
            case 'F':
                // The short header is built by hand: size 4 in the upper 16 bits and the id in the
                // lower, so id 6 gives 0x00040006, followed by the float 6.5.
                parcel.writeInt((4 << 16) | id);
                parcel.writeFloat(id + 0.5f);
                return id + 0.5f;
            case 'N':
                Bundle bundle = new Bundle();
                bundle.putString("k", "b" + id);
                SafeParcelWriter.writeBundle(parcel, id, bundle);
                return "b" + id;
            case 'X':
                Binder binder = new Binder();
                SafeParcelWriter.writeIBinder(parcel, id, binder);
                return binder;
            case 'P':
                // The field's declared type picks which platform parcelable to send; any type
                // other than Location, Intent or Uri gets an Account.
                Parcelable value = type == Location.class ? new Location("gps") : type == Intent.class ? new Intent("a" + id)
                        : type == Uri.class ? Uri.parse("u:" + id) : new Account("n" + id, "t");
                SafeParcelWriter.writeParcelable(parcel, id, value, 0);
                // Only the class is returned, so the check compares classes, not contents.
                return value.getClass();
            case '-':
                return null;
            default:
                // The remaining kinds (L, A, E, O) are written as a sized field: the header opened
                // with the field id here is closed by finishObjectHeader below, which records the
                // length.
                int field = SafeParcelWriter.beginObjectHeader(parcel, id);
                // For O and E the field's class is the expected result, so only the class of what
                // was read back is checked.
                Object back = type;
                if (kind == 'L') {
                    back = new ArrayList<>(Collections.singletonList("l" + id));
                    parcel.writeStringList((List<String>) back);
                } else if (kind == 'A') {
                    back = "[" + id + "]";
                    parcel.writeIntArray(new int[]{id});
                } else {
                    if (kind == 'E') {
                        // A one-element typed array or list: the count, then a present marker.
                        parcel.writeInt(1);
                        parcel.writeInt(1);
                    }
                    // An empty nested object: a header finished at once, so the nested reader sees
                    // no fields and keeps its defaults.
                    SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
                }
                SafeParcelWriter.finishObjectHeader(parcel, field);
                return back;
        }
    }

    @Test
    public void serviceRequestWrittenByWriteToParcelReadsBackAsType22() throws Exception {
        // Every field gets a distinct value, including one scope, an account, one feature and an
        // empty feature array, so a field written or read under the wrong id fails.
        ServiceRequest request = new ServiceRequest(1, 2, 3, "pkg", new Binder(), new Scope[]{new Scope(1, "email")}, null,
                new Account("me", "t"), new FeatureInfo[]{new FeatureInfo(4, 5L, "f10")}, new FeatureInfo[0], true, 13, false, "tag");
        Parcel parcel = Parcel.obtain();
        MultiTypeCreator.writeToParcel(request, parcel, 0);
        parcel.setDataPosition(0);
        ServiceRequest read = (ServiceRequest) new MultiTypeCreator(22).createFromParcel(parcel);
        // Only public fields are compared here. Array fields are skipped, because array equals
        // compares identity; their contents are checked below instead.
        for (Field field : ServiceRequest.class.getFields()) {
            if (!field.getType().isArray()) {
                assertEquals(field.getName(), field.get(request), field.get(read));
            }
        }
        FeatureInfo feature = read.featuresField10[0];
        // The nested scope and feature must come back with their own values, and the empty feature
        // array must come back empty, not missing.
        assertEquals(asList(1, "email", 4, 5L, "f10", 0), asList(read.scopes[0].intField1, read.scopes[0].stringField2,
                feature.oldVersion, feature.version, feature.name, read.featuresField11.length));
    }

    @Test
    public void absentFieldsKeepDefaultsTheLastRepeatWinsAndShortObjectsFail() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 2 is first sent as 1 in the short form.
        SafeParcelWriter.writeInt(parcel, 2, 1);
        // The same field again in the long header form: 0xFFFF, then the size as an int.
        parcel.writeInt(0xFFFF0002);
        // A size of 4 bytes, then the value 2; as the later copy of id 2, it replaces the 1.
        parcel.writeInt(4);
        parcel.writeInt(2);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        // Type 16 reads a LocationInfo. Id 2 takes the last value, 2. The other fields were never
        // sent and keep their defaults, among them -1 for intField9.
        LocationInfo info = (LocationInfo) new MultiTypeCreator(16).createFromParcel(parcel);
        assertEquals(asList(0, 2, 0L, null, -1),
                asList(info.intField1, info.intField2, info.longField4, info.stringField6, info.intField9));
        parcel.setDataPosition(0);
        // The same bytes read as type 24 give a FeatureInfo whose id 2 field also gets 2, while
        // its unsent long stays -1.
        FeatureInfo feature = (FeatureInfo) new MultiTypeCreator(24).createFromParcel(parcel);
        assertEquals(asList(2, -1L), asList(feature.oldVersion, feature.version));
        // An object size that ends inside its first field.
        parcel.setDataPosition(4);
        // The int at byte 4 is the object's size; writing 4 there ends the object partway through
        // the int field that follows the header.
        parcel.writeInt(4);
        parcel.setDataPosition(0);
        // Type 5 has a single int field with id 2, so reading it past the shortened end must fail
        // with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new MultiTypeCreator(5).createFromParcel(parcel));
    }
}
