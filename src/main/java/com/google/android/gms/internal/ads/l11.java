package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One class serving two callbacks, chosen by kind, which is fixed at construction.
 */
public final class l11 implements AsyncFunction {

    public final int kind;

    public final ProgramLoader owner;

    public l11(ProgramLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.google.android.gms.internal.ads.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        ListenableFuture future;
        int kind = this.kind;
        ProgramLoader owner = this.owner;
        switch (kind) {
            case 0:
                // On true, work is delegated to owner.load(0). Otherwise 1003 is recorded and
                // RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID is returned through FutureUtil.immediateFuture.
                if (((Boolean) obj).booleanValue()) {
                    return owner.load(0);
                }
                owner.recorder.record(1003);
                return FutureUtil.immediateFuture(ProgramResult.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
            default:
                ProgramRequest request = (ProgramRequest) obj;
                ProgramClient client = owner.client;
                // Only getType() values 2 and 3 are accepted. Any other value throws AssertionError.
                if (request.getType() == 2) {
                    future = client.requestProgram(request.getName(), request.getFirstPart().getBytes());
                } else {
                    if (request.getType() != 3) {
                        throw new AssertionError("Unreachable");
                    }
                    future = client.requestProgram(request.getName(), request.getSecondPart().getBytes(), request.getFirstPart().getBytes());
                }
                return future;
        }
    }
}
