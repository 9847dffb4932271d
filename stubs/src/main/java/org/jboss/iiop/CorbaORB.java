// Stand-in for the JBoss application server's CORBA ORB service (org.jboss.iiop.CorbaORB), which is not served.
package org.jboss.iiop;

import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import org.omg.CORBA.ORB;

/**
 * The server's one ORB, also bound in JNDI as java:JBossCorbaORB: the program's ORB (OrbWrapper's),
 * with its root POA manager active, as the server's ORB service leaves it.
 */
public class CorbaORB {

    /** Set while OrbWrapper makes the ORB: its fallback lookup of this ORB then finds none. */
    private static boolean starting;

    private CorbaORB() {
    }

    public static synchronized ORB getInstance() {
        if (starting)
            throw new IllegalStateException("the server's ORB is not started");
        starting = true;
        try {
            OrbWrapper orb = OrbWrapper.create(new String[0]);
            orb.getRootPoa().the_POAManager().activate();
            return orb.getOrb();
        } catch (Exception e) {
            throw new IllegalStateException("the server's ORB cannot be started: " + e, e);
        } finally {
            starting = false;
        }
    }
}
