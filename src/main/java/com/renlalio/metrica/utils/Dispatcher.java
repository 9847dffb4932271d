package com.renlalio.metrica.utils;

/**
 * <P>
 * Queues the message and then passes them over to the dispatch method.
 * </P>
 * 
 * @see com.renlalio.metrica.utils.FastQueue
 */
public abstract class Dispatcher
{
    /**
     * Each handler pops and dispatches in its own thread. With more than one handler, dispatch
     * runs concurrently and messages may finish out of order. An exception from dispatch ends that
     * handler's loop.
     */
    private class Handler extends Thread
    {

        public void run()
        {
            try
            {
                while (canRun)
                {
                    Object t = queue.popBlock();
                    // popBlock returns null only after stop.
                    if (t != null)
                    {
                        dispatch(t);
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private final FastQueue queue = new FastQueue();
    /**
     * Start at -1 so the first isIdle or isSlack call always returns false, because the queue
     * counts from 0.
     */
    private long pushed = -1;
    private long popped = -1;

    private Handler[] m_handlers;
    private boolean canRun = true;

    /**
     * <P>
     * Constructor.
     * </P>
     */
    public Dispatcher(int numHandlers)
    {
        // Zero or negative becomes one handler.
        if (numHandlers <= 0)
        {
            numHandlers = 1;
        }
        m_handlers = new Handler[numHandlers];
        for (int i = 0; i < numHandlers; i++)
        {
            m_handlers[i] = new Handler();
            m_handlers[i].start();
        }
    }

    /**
     * <P>
     * Push the message into the Dispatcher's queue
     * </P>
     */
    public void push(Object o)
    {
        queue.push(o);
    }

    /**
     * <P>
     * Dispatch the message.
     * </P>
     */
    public abstract void dispatch(Object o);

    /**
     * <P>
     * return true if nothing was pushed since the last call and every pushed message has been popped.
     * </P>
     * 
     * @see com.renlalio.metrica.utils.FastQueue
     */
    public final boolean isIdle()
    {
        // Compares with the count seen at the previous call and saves the new one, so it needs two
        // calls with no push in between. It also moves the baseline that isSlack uses.
        long push = pushed;
        pushed = queue.getPushed();
        if (pushed == push)
        {
            long pop = queue.getPopped();
            if (pushed == pop)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * <P>
     * return true if nothing was pushed or popped since the last call.
     * </P>
     * 
     * @see com.renlalio.metrica.utils.FastQueue
     */
    public final boolean isSlack()
    {
        long push = pushed;
        long pop = popped;
        pushed = queue.getPushed();
        popped = queue.getPopped();
        return push == pushed && pop == popped;
    }

    /**
     * <P>
     * return a string of the number of messages pushed and popped.
     * </P>
     * 
     * @see com.renlalio.metrica.utils.FastQueue
     */
    public String howBusy()
    {
        return "pushed " + queue.getPushed() + "   popped = " + queue.getPopped();
    }

    public boolean isPushedEqualToPopped()
    {
        // Allows up to 3 outstanding messages: pushed 10 with popped 7 gives true, but popped 6
        // gives false.
        if (queue.getPushed() > queue.getPopped() + 3)
        {
            return false;
        }
        return true;
    }

    public void reset()
    {
        queue.reset();
    }

    protected long getPopped()
    {
        return queue.getPopped();
    }

    protected long getPushed()
    {
        return queue.getPushed();
    }

    public void stop()
    {
        canRun = false;
        queue.stop();
    }
}
