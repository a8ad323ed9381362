package app.web;

import androidx.fragment.app.i0_2;

import java.util.concurrent.CopyOnWriteArrayList;

import jvm.FunctionHandle;

public final class ListenerHolder {
    /**
     * A copy-on-write list lets listeners be added or removed while it is being iterated, without
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;
    public Object owner;
    public boolean isRoot;
    public int kind;
    public FunctionHandle dispatcher;

    /**
     * Holders owned by an activity are root. Holders owned by an i0_2 host are not root and always
     * get kind 3.
     */
    public ListenerHolder(boolean isRoot) {
        this.isRoot = isRoot;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerHolder(i0_2 host) {
        this(false);
        this.kind = 3;
        this.owner = host;
    }

    public ListenerHolder(BaseWebActivity activity, int kind) {
        this(true);
        this.kind = kind;
        this.owner = activity;
    }
}
