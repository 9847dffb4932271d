// Stand-in for the application server's JNDI provider (named in jndi.properties): each lookup is answered by the EJB container stand-in, Container.
package standin.ejb;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class ContainerContextFactory implements InitialContextFactory {
    public Context getInitialContext(Hashtable<?, ?> environment) {
        Hashtable<Object, Object> env = environment == null ? new Hashtable<>() : new Hashtable<>(environment);
        return (Context) Proxy.newProxyInstance(ContainerContextFactory.class.getClassLoader(), new Class<?>[] {Context.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "lookup":
                            return Container.getInstance().lookup(String.valueOf(args[0]));
                        case "getEnvironment":
                            return env.clone();
                        case "addToEnvironment":
                            return env.put(args[0], args[1]);
                        case "removeFromEnvironment":
                            return env.remove(args[0]);
                        case "close":
                            return null;
                        case "getNameInNamespace":
                            return "";
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "EJB container stand-in naming context";
                        default:
                            throw new OperationNotSupportedException(method.getName() + " is not offered by the container stand-in");
                    }
                });
    }
}
