// Stand-in for org.omg.CORBA.portable.ServantObjectExt (CORBA 3 API, absent from the GlassFish ORB): completion callbacks of a local call.
package org.omg.CORBA.portable;

public abstract class ServantObjectExt extends ServantObject {
    public abstract void normalCompletion();

    public abstract void exceptionalCompletion(Throwable thrown);
}
