/*
 * When the class loads, looks up Throwable's public addSuppressed(Throwable) method by reflection
 * and keeps it in addSuppressedMethod.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethods {
    /**
     * Null when the runtime's Throwable has no such method, so callers must check before invoking
     * it.
     */
    public static final Method addSuppressedMethod;

    static {
        Method found = null;
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
        int length = throwableMethods.length;
        int i = 0;
        while (i < length) {
            Method method = throwableMethods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                // Only the overload taking exactly one Throwable matches, and the loop stops at
                // the first match.
                if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                    found = method;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = found;
        // Scans for getSuppressed; the result is not kept
        int length2 = throwableMethods.length;
        int j = 0;
        while (j < length2 && !Intrinsics.areEqual(throwableMethods[j].getName(), "getSuppressed")) {
            j++;
        }
    }
}
