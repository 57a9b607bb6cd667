/*
 * Checks that SuppressedMethods.addSuppressedMethod is the reflected addSuppressed method, and
 * that invoking it attaches the second exception to the first.
 */
package app.reflect;

import static org.junit.Assert.*;

import org.junit.Test;

public class SuppressedMethodsTest {
    @Test
    public void foundMethodAddsASuppressedException() throws Exception {
        Exception main = new Exception("main");
        Exception other = new Exception("other");
        SuppressedMethods.addSuppressedMethod.invoke(main, other);
        assertEquals("addSuppressed", SuppressedMethods.addSuppressedMethod.getName());
        assertEquals(other, main.getSuppressed()[0]);
    }
}
