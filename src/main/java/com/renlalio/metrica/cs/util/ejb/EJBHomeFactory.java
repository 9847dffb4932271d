package com.renlalio.metrica.cs.util.ejb;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.EJBHome;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Finds EJB homes by JNDI name: a JNDI lookup in the default initial context (jndi.properties
 * names the provider) narrowed to the home interface. Homes are kept once found.
 */
public final class EJBHomeFactory {
    private static final EJBHomeFactory FACTORY = new EJBHomeFactory();

    private final Map<String, Object> homes = new ConcurrentHashMap<>();

    private Context context;

    private EJBHomeFactory() {
    }

    public static EJBHomeFactory getFactory() {
        return FACTORY;
    }

    /**
     * The home bound to jndiName, as an instance of homeClass.
     *
     * @throws NamingException if nothing is bound to the name
     * @throws ClassCastException if what is bound is not a homeClass
     */
    public EJBHome lookup(String jndiName, Class homeClass) throws NamingException {
        Object home = homes.get(jndiName);
        if (home == null || !homeClass.isInstance(home)) {
            Object reference = context().lookup(jndiName);
            home = PortableRemoteObject.narrow(reference, homeClass);
            homes.put(jndiName, home);
        }
        return (EJBHome) home;
    }

    private synchronized Context context() throws NamingException {
        if (context == null)
            context = new InitialContext();
        return context;
    }
}
