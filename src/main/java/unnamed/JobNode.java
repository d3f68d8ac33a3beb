/*
 * An abstract node attached to a tf0 job, whose a() removes the node from that job's state. The
 * job field must be set before getJob, a() or toString are used; if it is null, getJob calls ye0.N
 * and then throws. a() reads the state through M() and takes one of two paths. If the state is
 * this node itself, it is replaced by r02.P with compare-and-swap. If the state is an sb0 with a
 * non-null d(), this node's successor link is swapped for an r71 wrapper.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobNode extends NodeBase implements hu, sb0 {
    public tf0 job;

    public abstract void completeExceptionally(Throwable exception);

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final pv0 d() {
        return null;
    }

    public final tf0 getJob() {
        tf0 impl = this.job;
        if (impl == null) {
            ye0.N("job");
            throw null;
        }
        return impl;
    }

    @Override
    public final void a() {
        tf0 owner = this.getJob();
        while (true) {
            Object state = owner.M();
            if (!(state instanceof JobNode)) {
                // the node sits in a list of the job's state: unlink it from there
                if (state instanceof sb0 && ((sb0) state).d() != null) {
                    // Returns without change when the successor is already an r71, or is this node
                    // itself.
                    while (true) {
                        Object next = this.nextNode();
                        if (next instanceof r71) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        NodeBase node = (NodeBase) next;
                        // The successor's r71 wrapper is stored in its handle field when absent,
                        // so later attempts reuse the same instance.
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long off = NodeBase.handleOffset;
                        r71 removed = (r71) unsafe.getObjectVolatile(node, off);
                        if (removed == null) {
                            removed = new r71(node);
                            unsafe.putObjectVolatile(node, off, removed);
                        }
                        Unsafe unsafe2;
                        long off2;
                        // On a successful swap, the successor's detach is called. If the swap
                        // fails while next still holds the same successor, it retries. If next has
                        // changed, the outer loop rereads nextNode.
                        do {
                            unsafe2 = UnsafeHolder.UNSAFE;
                            off2 = NodeBase.nextOffset;
                            if (unsafe2.compareAndSwapObject(this, off2, next, removed)) {
                                node.detach();
                                return;
                            }
                        } while (unsafe2.getObjectVolatile(this, off2) == next);
                    }
                }
                return;
            }
            // Another JobNode is the whole state, so this node is not the state and the method
            // ends without change.
            if (state != this) {
                break;
            }
            // this node is the job's whole state: replace it with the shared empty state
            iy empty = r02.P;
            Unsafe unsafe;
            long off;
            // Retries while the job's state is still this node. If another thread changed it, the
            // outer loop rereads the state and decides again.
            do {
                unsafe = UnsafeHolder.UNSAFE;
                off = tf0.f;
                if (unsafe.compareAndSwapObject(owner, off, state, empty)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(owner, off) == state);
        }
    }

    public boolean isDelegating() {
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder(this.getClass().getSimpleName()).append('@').append(DebugUtils.identityHash(this))
                .append("[job@").append(DebugUtils.identityHash(this.getJob())).append(']').toString();
    }
}
