package com.renlalio.metrica.poller.eventcollector.flow.processor;

import com.renlalio.metrica.poller.eventcollector.RecvQueue;
import com.renlalio.metrica.poller.utils.PackedObject;

/**
 * Single consumer of the export queue. It forwards each packed object to the receive queue.
 */
public class ExportEngine extends Thread {
    private static ExportEngine exporter 	= null;
    private static ExportQueue  exportQueue = new ExportQueue();
	private static RecvQueue	recvQueue	= null;
	private volatile boolean	terminated = false;

    public static final void createInstance() {
        if (exporter == null) {
            // Builds the thread but does not start it; the caller must start it.
            exporter = new ExportEngine();
        }
    }

    public static final ExportEngine getInstance() {
        return (exporter);
    }

    private ExportEngine () {
        super();
    }

    public void run() {
		PackedObject po = null;

        while (!terminated) {
			po = (PackedObject) exportQueue.popBlock();
			// With no receive queue set, popped objects are dropped.
			if (recvQueue != null)
				recvQueue.push(po);
        }
    }


	/**
	 * Shutdown the ExportEngine.
	 *
	 */
	public final void shutdown()
	{
		// Checked only after each pop.
		this.terminated = true;
	}


	/**
	 * Set the receive queue.  This is the queue that export data will be
	 * pushed onto for transmission.
	 *
	 * @param	recv		The receive queue to use.
	 */
	public static final void setRecvQueue(RecvQueue recv)
	{
		recvQueue = recv;
	}

    public static final ExportQueue getExportQueue() {
        return exportQueue;
    }

}
