package crypto.keys;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import z6.n_2;

/**
 * Key sizes in bits, keyed by algorithm identifier.
 */
public final class KeySizes
{
    /**
     * Holds no state of its own; the table is the static keySizes.
     */
    public static final KeySizes INSTANCE = new KeySizes();

    /**
     * Values are Integer bit lengths; an unlisted identifier looks up as null, so callers must
     * handle a missing size.
     */
    public static final Map keySizes;

    static
    {
        Map aMap = new HashMap();

        aMap.put(new n_2("1.2.840.113533.7.66.10"), Integer.valueOf(128));
        aMap.put(j7.a.s0, Integer.valueOf(192));
        aMap.put(j7.a.J0, Integer.valueOf(192));
        aMap.put(j7.a.r0, Integer.valueOf(64));
        aMap.put(j7.a.q0, Integer.valueOf(64));

        aMap.put(g7.a.f, Integer.valueOf(128));
        aMap.put(g7.a.k, Integer.valueOf(192));
        aMap.put(g7.a.p, Integer.valueOf(256));

        aMap.put(g7.a.h, Integer.valueOf(128));
        aMap.put(g7.a.m, Integer.valueOf(192));
        aMap.put(g7.a.r, Integer.valueOf(256));

        aMap.put(g7.a.i, Integer.valueOf(128));
        aMap.put(g7.a.n, Integer.valueOf(192));
        aMap.put(g7.a.s, Integer.valueOf(256));

        aMap.put(g7.a.g, Integer.valueOf(128));
        aMap.put(g7.a.l, Integer.valueOf(192));
        aMap.put(g7.a.q, Integer.valueOf(256));

        aMap.put(g7.a.j, Integer.valueOf(128));
        aMap.put(g7.a.o, Integer.valueOf(192));
        aMap.put(g7.a.t, Integer.valueOf(256));

        aMap.put(h7.a.a, Integer.valueOf(128));
        aMap.put(h7.a.b, Integer.valueOf(192));
        aMap.put(h7.a.c, Integer.valueOf(256));
        aMap.put(h7.a.d, Integer.valueOf(128));
        aMap.put(h7.a.e, Integer.valueOf(192));
        aMap.put(h7.a.f, Integer.valueOf(256));

        aMap.put(f7.a.a, Integer.valueOf(128));
        aMap.put(i7.a.a, Integer.valueOf(64));
        aMap.put(d7.a.d, Integer.valueOf(256));

        // Wrapped read-only, so put on keySizes throws UnsupportedOperationException and the table
        // stays as built here.
        keySizes = Collections.unmodifiableMap(aMap);
    }
}
