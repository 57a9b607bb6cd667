/*
 * Checks IntBackedCallbacks, which is built from a value and a kind number. For kind 2,
 * getIntValue translates the value through a fixed table, and for other kinds it returns the value
 * unchanged. applyTo writes the value into a target chosen by kind, or sends it over a Binder for
 * any other kind.
 */
package app.equalizer;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.os.*;

import com.google.android.gms.internal.ads.*;
import e5.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.android.gms.internal.ads.RemoteInterfaceProxy;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class IntBackedCallbacksTest {
    @Test
    public void onlyKind2MapsItsValueThroughTheTable() {
        // Each row holds an input value and the result kind 2 must give for it.
        int[][] table = {{2, 10}, {5, 11}, {29, 12}, {42, 16}, {22, 1073741824}, {23, 15}, {7, 0}};
        for (int[] row : table) {
            assertEquals(row[1], new IntBackedCallbacks(row[0], 2).getIntValue());
        }
        assertEquals(5, new IntBackedCallbacks(5, 3).getIntValue());
    }

    @Test
    public void applyToHandsTheValueToTheTargetOfItsKind() {
        i_2 target4 = new i_2();
        new IntBackedCallbacks(41, 4).applyTo(target4);
        hn0 target5 = new hn0();
        new IntBackedCallbacks(51, 5).applyTo(target5);
        sp target7 = new sp();
        new IntBackedCallbacks(71, 7).applyTo(target7);
        assertEquals(asList(41, 51, 71), asList(target4.value, target5.value, target7.value));
        // Any other kind sends the value as call 7 to the remote interface.
        List<Integer> call = new ArrayList<>();
        // The stub Binder checks the interface token and then records the transaction code and the
        // int it carries, so the assert proves that call code 7 carried the value 99.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("test.Remote");
                call.addAll(asList(code, data.readInt()));
                return true;
            }
        };
        new IntBackedCallbacks(99, 1).applyTo(new RemoteInterfaceProxy(remote, "test.Remote"));
        assertEquals(asList(7, 99), call);
    }
}
