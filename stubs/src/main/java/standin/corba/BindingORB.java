// Stand-in for VisiBroker's ORB as the generated helpers' bind() uses it: GlassFish's ORB (named by org.omg.CORBA.ORBClass) that also implements com.inprise.vbroker.CORBA.ORB. There is no OSAgent: bind finds the object activated in this JVM's POAs; the host and the bind options are not used.
package standin.corba;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import com.inprise.vbroker.CORBA.BindOptions;

public class BindingORB extends com.sun.corba.ee.impl.orb.ORBImpl implements com.inprise.vbroker.CORBA.ORB {

    /**
     * The object activated under objectId in the POA named poaName: a path of POA names from the
     * root POA, with or without the leading "/".
     */
    public org.omg.CORBA.Object bind(String poaName, byte[] objectId, String host, BindOptions options) {
        POA poa = rootPOA();
        for (String name : poaName.split("/"))
            if (!name.isEmpty())
                poa = child(poa, name, poaName);
        try {
            return poa.id_to_reference(objectId);
        } catch (org.omg.CORBA.UserException e) {
            throw new OBJECT_NOT_EXIST("no object active in POA " + poaName);
        }
    }

    /**
     * An object of the repository id whose object id is objectName, active in any POA of this JVM.
     */
    public org.omg.CORBA.Object bind(String repositoryId, String objectName, String host, BindOptions options) {
        org.omg.CORBA.Object found = objectName == null ? null : find(rootPOA(), repositoryId, objectName.getBytes());
        if (found == null)
            throw new OBJECT_NOT_EXIST("no object " + objectName + " of " + repositoryId);
        return found;
    }

    // GlassFish's find_POA of a missing POA breaks its lock, so the children are searched here.
    private static POA child(POA poa, String name, String poaName) {
        for (POA child : poa.the_children())
            if (child.the_name().equals(name))
                return child;
        throw new OBJECT_NOT_EXIST("no POA " + poaName);
    }

    private static org.omg.CORBA.Object find(POA poa, String repositoryId, byte[] objectId) {
        try {
            org.omg.CORBA.Object object = poa.id_to_reference(objectId);
            if (object._is_a(repositoryId))
                return object;
        } catch (org.omg.CORBA.UserException | org.omg.CORBA.SystemException e) {
            // not active in this POA
        }
        for (POA child : poa.the_children()) {
            org.omg.CORBA.Object object = find(child, repositoryId, objectId);
            if (object != null)
                return object;
        }
        return null;
    }

    private POA rootPOA() {
        try {
            return POAHelper.narrow(resolve_initial_references("RootPOA"));
        } catch (InvalidName e) {
            throw new OBJECT_NOT_EXIST("no root POA");
        }
    }
}
