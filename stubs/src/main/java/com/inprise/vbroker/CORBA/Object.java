// Stand-in for VisiBroker's com.inprise.vbroker.CORBA.Object: the plain org.omg.CORBA.Object.
package com.inprise.vbroker.CORBA;

public interface Object extends org.omg.CORBA.Object {
}
