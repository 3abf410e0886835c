/*
 * Checks the generated R class by reflection: every field of each nested class except styleable
 * must hold a unique id with top byte 0x7f and one type byte per class, distinct across six
 * classes. The AdsAttrs index constants must select their own attr ids.
 */
package com.belsarix.onet.fruit.english;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueWithOneTypeBytePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : R.class.getClasses()) {
            // styleable is skipped because it holds int arrays and small indexes, which break
            // getInt and the id layout.
            if (c == R.styleable.class) continue;
            Set<Integer> own = new HashSet<>();
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertTrue(f.getName(), ids.add(id));
                // Takes the second byte as the type, e.g. 0x7f050000 gives 0x05.
                own.add((id >> 16) & 0xff);
            }
            assertEquals(c.getName(), 1, own.size());
            assertTrue(c.getName(), types.add(own.iterator().next()));
        }
        assertEquals(6, types.size());
        assertEquals(0x7f050000, R.string.app_name);
    }

    @Test
    public void adsAttrsIndexesPickTheirAttr() {
        int[] a = R.styleable.AdsAttrs;
        assertEquals(R.attr.adSize, a[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, a[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, a[R.styleable.AdsAttrs_adUnitId]);
        assertEquals(3, a.length);
    }
}
