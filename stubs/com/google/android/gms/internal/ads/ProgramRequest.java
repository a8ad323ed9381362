// Stand-in for an ad SDK program request, reached only by the dead l11 callback; compile only.
package com.google.android.gms.internal.ads;

public class ProgramRequest {
    public int type;
    public String name;
    public Part first;
    public Part second;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Part getFirstPart() {
        return first;
    }

    public Part getSecondPart() {
        return second;
    }

    public static final class Part {
        public byte[] bytes;

        public byte[] getBytes() {
            return bytes;
        }
    }
}
