// Stand-in for the application server's CosNaming JNDI provider (none ships with Java 17): a JNDI name that no bean has is resolved in the CORBA naming service (ORBInitRef.NameService).
package standin.ejb;

import java.util.Properties;

import javax.naming.CommunicationException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;

final class NameServiceLookup {
    private static ORB orb;

    private NameServiceLookup() {
    }

    /** The object bound to name ("a/b/c", each part "id" or "id.kind") in the naming service. */
    static synchronized Object resolve(String name) throws NamingException {
        try {
            if (orb == null) {
                // A client ORB of its own: it must not take the program's persistent server port.
                Properties settings = new Properties();
                settings.putAll(System.getProperties());
                settings.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", "0");
                orb = ORB.init(new String[0], settings);
            }
            NamingContextExt root = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
            return root.resolve_str(name);
        } catch (NotFound e) {
            throw new NameNotFoundException(name);
        } catch (Exception e) {
            NamingException failure = new CommunicationException(name + ": naming service: " + e);
            failure.setRootCause(e);
            throw failure;
        }
    }
}
