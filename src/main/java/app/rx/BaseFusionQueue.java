/*
 * Abstract fusion queue that is also an AtomicInteger, so subclasses inherit an atomic int. Both
 * offer variants throw UnsupportedOperationException, which means items leave only through poll.
 * Subclasses supply polling, clearing, fusion negotiation and disposal.
 */
package app.rx;

import app.fuseable.FusionQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseFusionQueue extends AtomicInteger implements FusionQueue {

  private static final long serialVersionUID = -1001730202384742097L;

  @Override
  public final boolean offer(Object e) {
    throw new UnsupportedOperationException("Should not be called");
  }

  public final boolean offer(Object v1, Object v2) {
    throw new UnsupportedOperationException("Should not be called");
  }

  @Override
  public abstract Object poll();

  @Override
  public abstract boolean isEmpty();

  @Override
  public abstract void clear();

  @Override
  public abstract int requestFusion(int mode);

  @Override
  public abstract void dispose();

  public abstract boolean isDisposed();
}
