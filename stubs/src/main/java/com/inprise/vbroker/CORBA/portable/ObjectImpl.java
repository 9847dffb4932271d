// Stand-in for VisiBroker's com.inprise.vbroker.CORBA.portable.ObjectImpl: the standard ObjectImpl (GlassFish delegate does the work).
package com.inprise.vbroker.CORBA.portable;

public abstract class ObjectImpl extends org.omg.CORBA.portable.ObjectImpl implements com.inprise.vbroker.CORBA.Object {
}
