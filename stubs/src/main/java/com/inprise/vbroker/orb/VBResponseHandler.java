// Stand-in for VisiBroker's com.inprise.vbroker.orb.VBResponseHandler: a ResponseHandler over two in-memory streams, used by stubs' local call path.
package com.inprise.vbroker.orb;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class VBResponseHandler implements ResponseHandler {
    private final OutputStream reply;
    private final OutputStream exceptionReply;
    private boolean exflag;

    protected VBResponseHandler(OutputStream reply, OutputStream exceptionReply) {
        this.reply = reply;
        this.exceptionReply = exceptionReply;
    }

    public static VBResponseHandler getResponseHandler(OutputStream reply, OutputStream exceptionReply) {
        return new VBResponseHandler(reply, exceptionReply);
    }

    public OutputStream createReply() {
        exflag = false;
        return reply;
    }

    public OutputStream createExceptionReply() {
        exflag = true;
        return exceptionReply;
    }

    public boolean get_exflag() {
        return exflag;
    }
}
