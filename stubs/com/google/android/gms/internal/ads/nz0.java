// Stand-in for an ad SDK program request, reached only by the dead l11 callback; compile only.
package com.google.android.gms.internal.ads;

public class nz0 {
    public int type;
    public String name;
    public Part first;
    public Part second;

    public int G() {
        return type;
    }

    public String z() {
        return name;
    }

    public Part A() {
        return first;
    }

    public Part B() {
        return second;
    }

    public static final class Part {
        public byte[] bytes;

        public byte[] a() {
            return bytes;
        }
    }
}
