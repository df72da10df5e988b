/*
 * Reflectively checks that every field in R's nested classes holds a distinct int id with top byte
 * 0x7f and one type byte shared per class.
 */
package com.sellerex.books32986;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctAndTypedPerClass() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field f : type.getDeclaredFields()) {
                // getInt(null) reads a static field, so an instance field would throw here.
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertTrue("duplicate " + name, seen.add(id));
                assertEquals(name, 0x7f, id >>> 24);
                // For example, 0x7f030001 yields type byte 0x03.
                int typeOfId = (id >> 16) & 0xff;
                if (typeByte == null) typeByte = typeOfId;
                assertEquals(name, (int) typeByte, typeOfId);
            }
        }
        // Counts ids across all classes, so adding or removing any field fails this check.
        assertEquals(20, seen.size());
    }
}
