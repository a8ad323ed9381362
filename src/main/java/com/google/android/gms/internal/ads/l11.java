package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One class serving two callbacks, chosen by a, which is fixed at construction.
 */
public final class l11 implements h91 {

    public final int a;

    public final p11 b;

    public l11(p11 owner, int i) {
        this.a = i;
        this.b = owner;
    }

    @Override // com.google.android.gms.internal.ads.h91
    public final ListenableFuture o(Object obj) {
        ListenableFuture future;
        int i = this.a;
        p11 owner = this.b;
        switch (i) {
            case 0:
                // On true, work is delegated to owner.b(0). Otherwise 1003 is recorded and
                // RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID is returned through b41.g.
                if (((Boolean) obj).booleanValue()) {
                    return owner.b(0);
                }
                owner.d.b(1003);
                return b41.g(o11.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
            default:
                nz0 request = (nz0) obj;
                k21 client = owner.c;
                // Only G() values 2 and 3 are accepted. Any other value throws AssertionError.
                if (request.G() == 2) {
                    future = client.f(request.z(), request.A().a());
                } else {
                    if (request.G() != 3) {
                        throw new AssertionError("Unreachable");
                    }
                    future = client.e(request.z(), request.B().a(), request.A().a());
                }
                return future;
        }
    }
}
