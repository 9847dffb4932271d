// Stand-in for VisiBroker's com.inprise.vbroker.CORBA.ORB: only the two OSAgent bind calls the generated helpers make. The program's ORB, standin.corba.BindingORB, implements it.
package com.inprise.vbroker.CORBA;

public interface ORB {
    org.omg.CORBA.Object bind(String repositoryId, String objectName, String host, BindOptions options);

    org.omg.CORBA.Object bind(String poaName, byte[] objectId, String host, BindOptions options);
}
