// Stand-in for VisiBroker's com.inprise.vbroker.CORBA.ORB: only the two OSAgent bind calls the generated helpers make. The GlassFish ORB never implements it, so helpers' bind() throws BAD_PARAM.
package com.inprise.vbroker.CORBA;

public interface ORB {
    org.omg.CORBA.Object bind(String repositoryId, String objectName, String host, BindOptions options);

    org.omg.CORBA.Object bind(String poaName, byte[] objectId, String host, BindOptions options);
}
