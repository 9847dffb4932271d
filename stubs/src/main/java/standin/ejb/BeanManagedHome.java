// Stand-in for the EJB 2.x container's bean-managed (BMP) entity bean support: a home that keeps one bean instance per primary key in this JVM; the bean itself keeps its state.
package standin.ejb;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.ObjectNotFoundException;

/**
 * create&lt;X&gt;(args) makes a bean, gives it its EntityContext, calls ejbCreate&lt;X&gt; (which returns the
 * primary key) and ejbPostCreate&lt;X&gt;, and keeps it under that key; a key that is kept already gives
 * the entity kept (one instance per key). find&lt;X&gt;(args) asks a bean for
 * the key (ejbFind&lt;X&gt;) and hands back the bean kept under it, or a new one (setEntityContext,
 * ejbActivate) if none is kept. Each business call is made between ejbLoad and ejbStore;
 * remove calls ejbRemove and drops the bean.
 */
final class BeanManagedHome implements InvocationHandler {
    private final String name;

    private final Class<?> homeInterface;

    private final Class<?> beanClass;

    private final Object home;

    /** The entities' remote interface: what the home's create methods return. */
    private final Class<?> remoteInterface;

    private final Map<Object, EntityObject> entities = new HashMap<>();

    BeanManagedHome(String name, Class<?> homeInterface, Class<?> beanClass) {
        this.name = name;
        this.homeInterface = homeInterface;
        this.beanClass = beanClass;
        this.home = Proxy.newProxyInstance(homeInterface.getClassLoader(), new Class<?>[] {homeInterface}, this);
        Class<?> remote = EJBObject.class;
        for (Method method : homeInterface.getMethods())
            if (method.getName().startsWith("create") && remote.isAssignableFrom(method.getReturnType()))
                remote = method.getReturnType();
        this.remoteInterface = remote;
    }

    Object home() {
        return home;
    }

    public synchronized Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String methodName = method.getName();
        if (method.getDeclaringClass() == Object.class)
            return SessionHome.objectMethod(proxy, method, args, name);
        if (methodName.startsWith("create")) {
            String suffix = methodName.substring("create".length());
            EntityObject object = new EntityObject();
            Object key = SessionHome.call(object.bean, beanClass.getMethod("ejbCreate" + suffix, method.getParameterTypes()), args, method);
            if (entities.containsKey(key))
                return entities.get(key).remote;
            object.key = key;
            entities.put(key, object);
            SessionHome.call(object.bean, beanClass.getMethod("ejbPostCreate" + suffix, method.getParameterTypes()), args, method);
            return object.remote;
        }
        if (methodName.startsWith("find")) {
            Object finder = beanClass.getDeclaredConstructor().newInstance();
            Object key = SessionHome.call(finder, beanClass.getMethod("ejbF" + methodName.substring(1), method.getParameterTypes()), args, method);
            if (key == null)
                throw new ObjectNotFoundException(name + ": no entity for " + args[0]);
            EntityObject object = entities.get(key);
            if (object == null) {
                object = new EntityObject();
                object.key = key;
                ((EntityBean) object.bean).ejbActivate();
                entities.put(key, object);
            }
            return object.remote;
        }
        if (methodName.equals("remove")) {
            EntityObject object = entities.get(args[0]);
            if (object == null)
                throw new ObjectNotFoundException(name + ": no entity for " + args[0]);
            object.remove();
            return null;
        }
        throw new RemoteException(name + ": " + methodName + " is not offered by the container stand-in");
    }

    /** One entity: its key, the bean instance and the remote interface over it. */
    final class EntityObject implements InvocationHandler {
        final Object bean;

        final Object remote;

        Object key;

        private boolean removed;

        EntityObject() throws Exception {
            bean = beanClass.getDeclaredConstructor().newInstance();
            remote = Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class<?>[] {remoteInterface}, this);
            ((EntityBean) bean).setEntityContext(context());
        }

        void remove() throws Exception {
            ((EntityBean) bean).ejbRemove();
            entities.remove(key);
            removed = true;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class)
                return SessionHome.objectMethod(proxy, method, args, name);
            synchronized (BeanManagedHome.this) {
                if (removed)
                    throw new NoSuchObjectException(name + ": the entity was removed");
                if (method.getDeclaringClass() == EJBObject.class) {
                    switch (method.getName()) {
                        case "getEJBHome":
                            return home;
                        case "getPrimaryKey":
                            return key;
                        case "isIdentical":
                            return proxy == args[0];
                        case "remove":
                            remove();
                            return null;
                        default:
                            throw new RemoteException(name + ": " + method.getName() + " is not offered by the container stand-in");
                    }
                }
                ((EntityBean) bean).ejbLoad();
                Object result = SessionHome.call(bean, beanClass.getMethod(method.getName(), method.getParameterTypes()), args, method);
                ((EntityBean) bean).ejbStore();
                return result;
            }
        }

        EntityContext context() {
            return (EntityContext) Proxy.newProxyInstance(BeanManagedHome.class.getClassLoader(), new Class<?>[] {EntityContext.class},
                    (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getEJBObject":
                                return remote;
                            case "getEJBHome":
                                return home;
                            case "getPrimaryKey":
                                return key;
                            case "equals":
                            case "hashCode":
                            case "toString":
                                return SessionHome.objectMethod(proxy, method, args, name + " context");
                            default:
                                throw new IllegalStateException(method.getName() + " is not offered by the container stand-in");
                        }
                    });
        }
    }
}
