package com.renlalio.metrica.utils;

/**
 * <P>
 * Provides a Queue that can be push and popped without waiting. The queue grows in blocks of 10000 entries by default.
 * </P>
 * 
 */
public class FastQueue
{
    private static final boolean DO_DEBUG = false;
    private static final int DEFAULT_SIZE = 10000;

    /**
     * Slots per block. The queue is a chain of blocks that grows by one block when the tail block
     * fills.
     */
    private final int size;
    private QueuePosition first;
    private QueuePosition last;
    private QueueEntry queueEnd;
    private Object pushLock = new Object();
    private Object popLock = new Object();
    private Object endLock = new Object();
    private long pushed;
    private long popped;

    /**
     * return the number of items pushed since construction.
     */
    public final long getPushed()
    {
        return pushed;
    }

    /**
     * return the number of items poped since construction.
     */
    public final long getPopped()
    {
        return popped;
    }

    /**
     * Creates a Fastest Queue with the default block size.
     */
    public FastQueue()
    {
        this(DEFAULT_SIZE);
    }

    /**
     * Creates a Fastest Queue.
     * 
     * @param size
     *            The number of Objects that each internal block will contain.
     */
    public FastQueue(int size)
    {
        // Zero or negative sizes fall back to 10000.
        if (size <= 0)
        {
            this.size = DEFAULT_SIZE;
        }
        else
        {
            this.size = size;
        }
        queueEnd = new QueueEntry(this.size);
        last = new QueuePosition(queueEnd);
        first = new QueuePosition(queueEnd);
    }

    /**
     * reset the internal buffer and pushed and popped counts.
     */
    public void reset()
    {
        // Counters restart at 0 and any queued items are discarded.
        pushed = 0;
        popped = 0;
        queueEnd = new QueueEntry(size);
        last = new QueuePosition(queueEnd);
        first = new QueuePosition(queueEnd);
    }

    /**
     * Push an Object into the tail end of queue.
     */
    public void push(Object o)
    {
        // Null is dropped because pop treats an empty slot as the end of the data.
        if (o == null)
        {
            return;
        }
        QueueEntry newQueue = null;
        synchronized (pushLock)
        {
            QueueEntry now = last.myQueue;
            // Before the last slot of the tail block is filled, make sure a next block is linked,
            // either one that pop relinked or a newly allocated one.
            if (last.myPosition == size - 1)
            {
                synchronized (endLock)
                {
                    if (now.next == null)
                    {
                        now.next = newQueue = new QueueEntry(size);
                        queueEnd = newQueue;
                    }
                }
            }
            now.store[last.myPosition] = o;
            last.myPosition++;
            pushed++;
            // The tail block is full, so move to the next block. E.g. with size 3, the third push
            // fills the block and moves last to block two.
            if (last.myPosition == size)
            {
                last.myQueue = now.next;
                last.myPosition = 0;
            }
        }
        // Notified after pushLock is released, to wake popBlock callers.
        synchronized (this)
        {
            notifyAll();
        }
    }

    /**
     * Pop an Object form the head of the queue If there is no Object return null.
     */
    public Object pop()
    {
        QueueEntry returnSpentStore = null;
        Object o = null;
        synchronized (popLock)
        {
            QueueEntry now = first.myQueue;
            if (now == null)
            {
                return null;
            }
            o = now.store[first.myPosition];
            // An empty slot means nothing has been pushed there yet.
            if (o == null)
            {
                return null;
            }
            // Cleared so the block can be reused and the object released.
            now.store[first.myPosition] = null;
            first.myPosition++;
            popped++;
            if (first.myPosition == size)
            {
                // It is now safe to return this QueueEntry to the end.
                returnSpentStore = now;
                first.myQueue = now.next;
                first.myPosition = 0;
            }
        }
        // Relinked under endLock only, outside popLock, at the tail of the chain for push to
        // reuse.
        if (returnSpentStore != null)
        {
            synchronized (endLock)
            {
                returnSpentStore.next = null;
                queueEnd.next = returnSpentStore;
                queueEnd = returnSpentStore;
            }
        }
        return o;
    }

    /**
     * Pop an Object form the head of the queue If there is no Object block and wait for the next Object.
     */
    public Object popBlock()
    {
        Object o = null;
        // stopped is checked only when the queue is empty, so items still queued are returned
        // after stop.
        while ((o = pop()) == null)
        {
            if (stopped)
            {
                return null;
            }
            try
            {
                synchronized (this)
                {
                    o = pop();
                    if (o != null)
                    {
                        return o;
                    }
                    if (!stopped)
                    {
                        wait();
                    }
                }
            }
            catch (InterruptedException e)
            {
                System.out.println("Interrupted");
            }
        }
        return o;
    }

    private boolean stopped = false;

    /**
     * Stop any pending calls to popBlock().
     */
    public void stop()
    {
        stopped = true;
        synchronized (this)
        {
            notifyAll();
        }
    }

    private class QueuePosition
    {
        QueueEntry myQueue;
        int myPosition = 0;

        QueuePosition(QueueEntry first)
        {
            myQueue = first;
        }
    }

    private class QueueEntry
    {
        Object[] store;
        QueueEntry next = null;


        QueueEntry(int size)
        {
            store = new Object[size];
        }
    }

}
