// Stand-in for the EJB 2.x container's session bean support: a home whose create makes the bean, gives it its SessionContext, calls ejbCreate and hands back the remote interface over the bean (in this JVM).
package standin.ejb;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

final class SessionHome implements InvocationHandler {
    private final String name;

    private final Class<?> homeInterface;

    private final Class<?> beanClass;

    private final Object home;

    SessionHome(String name, Class<?> homeInterface, Class<?> beanClass) {
        this.name = name;
        this.homeInterface = homeInterface;
        this.beanClass = beanClass;
        // A home is also a CORBA object, as the server's homes are, for callers that take it as one from JNDI.
        this.home = Proxy.newProxyInstance(homeInterface.getClassLoader(), org.omg.CORBA.Object.class.isAssignableFrom(homeInterface)
                ? new Class<?>[] {homeInterface} : new Class<?>[] {homeInterface, org.omg.CORBA.Object.class}, this);
    }

    Object home() {
        return home;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String methodName = method.getName();
        if (method.getDeclaringClass() == Object.class)
            return objectMethod(proxy, method, args, name);
        if (methodName.startsWith("create"))
            return create(method, args);
        if (methodName.equals("remove")) {
            if (args[0] instanceof Handle) {
                ((Handle) args[0]).getEJBObject().remove();
                return null;
            }
            throw new RemoveException("a session bean has no primary key");
        }
        throw new RemoteException(name + ": " + methodName + " is not offered by the container stand-in");
    }

    private Object create(Method createMethod, Object[] args) throws Throwable {
        Object bean = beanClass.getDeclaredConstructor().newInstance();
        SessionObject object = new SessionObject(bean, createMethod.getReturnType());
        if (bean instanceof SessionBean)
            ((SessionBean) bean).setSessionContext(object.context());
        String createName = createMethod.getName();
        Method ejbCreate = beanClass.getMethod("ejb" + Character.toUpperCase(createName.charAt(0)) + createName.substring(1),
                createMethod.getParameterTypes());
        call(bean, ejbCreate, args, createMethod);
        return object.remote;
    }

    static Object objectMethod(Object proxy, Method method, Object[] args, String name) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return name + "@" + Integer.toHexString(System.identityHashCode(proxy));
        }
    }

    /**
     * Calls the bean through the remote interface (every home and object of the stand-in is a remote one). The bean
     * gets copies of the caller's arguments, as over RMI; remote and CORBA objects among them stay references.
     * Exceptions that the interface method declares reach the caller as they are;
     * any other failure of the bean reaches it as a RemoteException.
     */
    static Object call(Object bean, Method beanMethod, Object[] args, Method interfaceMethod) throws Throwable {
        try {
            return beanMethod.invoke(bean, args == null ? null : byValue(args));
        } catch (InvocationTargetException e) {
            Throwable thrown = e.getTargetException();
            if (thrown instanceof RemoteException)
                throw thrown;
            if (!(thrown instanceof RuntimeException) && !(thrown instanceof Error))
                for (Class<?> declared : interfaceMethod.getExceptionTypes())
                    if (declared.isInstance(thrown))
                        throw thrown;
            throw new RemoteException(thrown.toString(), thrown);
        }
    }

    /** A remote or CORBA object in the arguments: the index of the reference passed on. */
    private record Reference(int index) implements Serializable {
    }

    private static Object[] byValue(Object[] args) throws MarshalException {
        List<Object> references = new ArrayList<>();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes) {
                {
                    enableReplaceObject(true);
                }

                protected Object replaceObject(Object object) {
                    if (!(object instanceof Remote || object instanceof org.omg.CORBA.Object))
                        return object;
                    references.add(object);
                    return new Reference(references.size() - 1);
                }
            };
            out.writeObject(args);
            out.flush();
            return (Object[]) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
                {
                    enableResolveObject(true);
                }

                protected Object resolveObject(Object object) {
                    return object instanceof Reference reference ? references.get(reference.index()) : object;
                }
            }.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new MarshalException("the arguments cannot be passed by value: " + e, e);
        }
    }

    /** One bean instance and the remote interface over it. */
    final class SessionObject implements InvocationHandler {
        private final Object bean;

        final Object remote;

        private boolean removed;

        private boolean rollbackOnly;

        SessionObject(Object bean, Class<?> remoteInterface) {
            this.bean = bean;
            this.remote = Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class<?>[] {remoteInterface}, this);
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class)
                return objectMethod(proxy, method, args, name);
            synchronized (this) {
                if (removed)
                    throw new NoSuchObjectException(name + ": the bean was removed");
                if (method.getDeclaringClass() == EJBObject.class) {
                    switch (method.getName()) {
                        case "getEJBHome":
                            return home;
                        case "isIdentical":
                            return proxy == args[0];
                        case "remove":
                            if (bean instanceof SessionBean)
                                call(bean, SessionBean.class.getMethod("ejbRemove"), null, method);
                            removed = true;
                            return null;
                        default:
                            throw new RemoteException(name + ": " + method.getName() + " is not offered by the container stand-in");
                    }
                }
                return call(bean, beanClass.getMethod(method.getName(), method.getParameterTypes()), args, method);
            }
        }

        SessionContext context() {
            return (SessionContext) Proxy.newProxyInstance(SessionHome.class.getClassLoader(), new Class<?>[] {SessionContext.class},
                    (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getEJBObject":
                                return remote;
                            case "getEJBHome":
                                return home;
                            case "setRollbackOnly":
                                rollbackOnly = true;
                                return null;
                            case "getRollbackOnly":
                                return rollbackOnly;
                            case "equals":
                            case "hashCode":
                            case "toString":
                                return objectMethod(proxy, method, args, name + " context");
                            default:
                                throw new IllegalStateException(method.getName() + " is not offered by the container stand-in");
                        }
                    });
        }
    }
}
