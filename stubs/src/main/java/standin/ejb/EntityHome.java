// Stand-in for the EJB 2.x container's CMP entity bean support: a home whose beans are rows of a database table, as the bean package's descriptor "ejb-cmp.properties" maps them.
package standin.ejb;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * The descriptor "ejb-cmp.properties" in the bean class's package (a resource beside the beans)
 * holds, for each entity bean class (its simple name as the key prefix):
 * <pre>
 * Bean.table = the table
 * Bean.fields = the bean's public CMP fields, each "field" or "field:column" (column = field if not given)
 * Bean.key = the fields of the primary key
 * Bean.find.&lt;finder&gt; = the WHERE clause of a finder of the home, its '?' the finder's arguments in order
 *     (Bean.find.&lt;finder&gt;.&lt;number of arguments&gt; for one of overloaded finders)
 * Bean.ref.&lt;field&gt; = the JNDI name of the home of a field typed as another entity's remote interface
 * Bean.related.&lt;field&gt; = JNDI-name finder: a Collection field, not kept, loaded with that home's finder
 *     called with this entity's remote interface
 * </pre>
 * findByPrimaryKey needs no clause, and an empty clause selects all rows. The primary key class is the
 * parameter of the home's findByPrimaryKey: a class with a public field for each key field, or the
 * type of the only key field. The rows live in the database of the settings metrica.db.url,
 * metrica.db.user and metrica.db.password. Each business call loads the row into a new bean instance
 * (ejbLoad), calls the bean, and writes the fields back (ejbStore). No transactions. A char[] field
 * is kept as text; a one-field key that the database sets on insert (an Informix SERIAL) is read back.
 * A field or finder argument that is another entity's remote interface is kept as that entity's key.
 */
final class EntityHome implements InvocationHandler {
    static final String DESCRIPTOR = "ejb-cmp.properties";

    private static Connection connection;

    private static String connectionUrl;

    private final String name;

    private final Class<?> beanClass;

    private final Object home;

    private final String table;

    private final Field[] fields;

    private final String[] columns;

    private final Field[] keyFields;

    private final String[] keyColumns;

    private final Class<?> keyClass;

    /** Whether the key is an object of keyClass with a public field per key field (else the only key field's value). */
    private final boolean compoundKey;

    private final Properties descriptor = new Properties();

    private final String prefix;

    EntityHome(String name, Class<?> homeInterface, Class<?> beanClass) throws NamingException {
        this.name = name;
        this.beanClass = beanClass;
        this.prefix = beanClass.getSimpleName() + ".";
        String resource = beanClass.getPackage().getName().replace('.', '/') + "/" + DESCRIPTOR;
        try (InputStream in = beanClass.getClassLoader().getResourceAsStream(resource)) {
            if (in == null)
                throw new NamingException(name + ": no " + resource);
            descriptor.load(in);
        } catch (IOException e) {
            throw new NamingException(name + ": cannot read " + resource + ": " + e);
        }
        table = setting("table");
        String[] entries = setting("fields").trim().split("\\s+");
        fields = new Field[entries.length];
        columns = new String[entries.length];
        List<String> key = List.of(setting("key").trim().split("\\s+"));
        keyFields = new Field[key.size()];
        keyColumns = new String[key.size()];
        try {
            for (int i = 0; i < entries.length; i++) {
                int colon = entries[i].indexOf(':');
                String field = colon < 0 ? entries[i] : entries[i].substring(0, colon);
                fields[i] = beanClass.getField(field);
                columns[i] = colon < 0 ? field : entries[i].substring(colon + 1);
                if (key.contains(field)) {
                    keyFields[key.indexOf(field)] = fields[i];
                    keyColumns[key.indexOf(field)] = columns[i];
                }
            }
        } catch (NoSuchFieldException e) {
            throw new NamingException(name + ": " + beanClass.getName() + " has no public field " + e.getMessage());
        }
        for (int i = 0; i < keyFields.length; i++)
            if (keyFields[i] == null)
                throw new NamingException(name + ": key field " + key.get(i) + " is not among " + prefix + "fields");
        Class<?> pkClass = null;
        for (Method method : homeInterface.getMethods())
            if (method.getName().equals("findByPrimaryKey") && method.getParameterCount() == 1)
                pkClass = method.getParameterTypes()[0];
        if (pkClass == null)
            throw new NamingException(name + ": the home has no findByPrimaryKey");
        keyClass = pkClass;
        compoundKey = !(keyFields.length == 1 && wrapper(keyClass).isAssignableFrom(wrapper(keyFields[0].getType())));
        this.home = Proxy.newProxyInstance(homeInterface.getClassLoader(), new Class<?>[] {homeInterface}, this);
    }

    private String setting(String key) throws NamingException {
        String value = descriptor.getProperty(prefix + key);
        if (value == null)
            throw new NamingException(name + ": " + DESCRIPTOR + " lacks " + prefix + key);
        return value;
    }

    Object home() {
        return home;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class)
            return SessionHome.objectMethod(proxy, method, args, name);
        try {
            return homeMethod(method, args);
        } catch (SQLException | ReflectiveOperationException e) {
            throw new RemoteException(name + ": " + method.getName() + ": " + e, e);
        }
    }

    private Object homeMethod(Method method, Object[] args) throws Throwable {
        String methodName = method.getName();
        if (methodName.startsWith("create"))
            return create(method, args);
        if (methodName.equals("findByPrimaryKey")) {
            synchronized (EntityHome.class) {
                try (PreparedStatement s = database().prepareStatement("SELECT * FROM " + table + " WHERE " + keyCondition())) {
                    setKey(s, 1, args[0]);
                    try (ResultSet rows = s.executeQuery()) {
                        if (!rows.next())
                            throw new ObjectNotFoundException(name + ": no row for the key " + describe(args[0]));
                    }
                }
            }
            return new EntityObject(args[0], method.getReturnType()).remote;
        }
        if (methodName.startsWith("find"))
            return find(method, args);
        if (methodName.equals("remove")) {
            if (args[0] instanceof Handle)
                ((Handle) args[0]).getEJBObject().remove();
            else
                new EntityObject(args[0], EJBObject.class).remove(null);
            return null;
        }
        throw new RemoteException(name + ": " + methodName + " is not offered by the container stand-in");
    }

    /** ejbCreate on a new bean, the row inserted with its fields, then ejbPostCreate. */
    private Object create(Method createMethod, Object[] args) throws Throwable {
        String suffix = Character.toUpperCase(createMethod.getName().charAt(0)) + createMethod.getName().substring(1);
        Object bean = beanClass.getDeclaredConstructor().newInstance();
        EntityObject object = new EntityObject(null, createMethod.getReturnType());
        if (bean instanceof EntityBean)
            ((EntityBean) bean).setEntityContext(object.context());
        Object key = SessionHome.call(bean, beanClass.getMethod("ejb" + suffix, createMethod.getParameterTypes()), args, createMethod);
        object.key = key != null ? key : keyOf(bean);
        synchronized (EntityHome.class) {
            StringBuilder sql = new StringBuilder("INSERT INTO ").append(table).append(" (").append(String.join(", ", columns))
                    .append(") VALUES (").append("?, ".repeat(columns.length - 1)).append("?)");
            try (PreparedStatement s = database().prepareStatement(sql.toString(), keyColumns)) {
                for (int i = 0; i < fields.length; i++)
                    s.setObject(i + 1, column(fields[i].get(bean)));
                s.executeUpdate();
                // a key that the database numbers on insert (an Informix SERIAL inserted as 0)
                if (keyFields.length == 1)
                    try (ResultSet generated = s.getGeneratedKeys()) {
                        if (generated.next())
                            object.key = makeKey(new Object[] {value(generated, 1, keyFields[0].getType())});
                    }
            } catch (SQLIntegrityConstraintViolationException e) {
                throw new DuplicateKeyException(name + ": a row with the key " + describe(object.key) + " exists");
            }
        }
        Method postCreate = null;
        try {
            postCreate = beanClass.getMethod("ejbPost" + suffix, createMethod.getParameterTypes());
        } catch (NoSuchMethodException e) {
            // a bean need not have it
        }
        if (postCreate != null)
            SessionHome.call(bean, postCreate, args, createMethod);
        return object.remote;
    }

    /** The rows that the finder's WHERE clause selects, each as a remote object. */
    private Object find(Method finder, Object[] args) throws Throwable {
        String clause = descriptor.getProperty(prefix + "find." + finder.getName() + "." + finder.getParameterCount(),
                descriptor.getProperty(prefix + "find." + finder.getName()));
        if (clause == null)
            throw new FinderException(name + ": " + DESCRIPTOR + " lacks " + prefix + "find." + finder.getName());
        Class<?> returned = finder.getReturnType();
        boolean many = Collection.class.isAssignableFrom(returned) || returned == Enumeration.class;
        Class<?> remoteInterface = returned;
        if (many)
            for (Method method : finder.getDeclaringClass().getMethods())
                if (method.getName().equals("findByPrimaryKey"))
                    remoteInterface = method.getReturnType();
        List<Object> found = new ArrayList<>();
        synchronized (EntityHome.class) {
            String sql = "SELECT " + String.join(", ", keyColumns) + " FROM " + table + (clause.isBlank() ? "" : " WHERE " + clause);
            try (PreparedStatement s = database().prepareStatement(sql)) {
                for (int i = 0; args != null && i < args.length; i++)
                    s.setObject(i + 1, column(args[i]));
                try (ResultSet rows = s.executeQuery()) {
                    while (rows.next()) {
                        Object[] values = new Object[keyFields.length];
                        for (int i = 0; i < values.length; i++)
                            values[i] = value(rows, i + 1, keyFields[i].getType());
                        found.add(new EntityObject(makeKey(values), remoteInterface).remote);
                    }
                }
            }
        }
        if (returned == Enumeration.class)
            return new Vector<>(found).elements();
        if (many)
            return found;
        if (found.isEmpty())
            throw new ObjectNotFoundException(name + ": " + finder.getName() + " found no row");
        return found.get(0);
    }

    /** The connection to the database that the settings name now (one for all entity homes). */
    private static synchronized Connection database() throws SQLException {
        String url = System.getProperty("metrica.db.url");
        if (url == null)
            throw new SQLException("The setting metrica.db.url is not set");
        if (connection == null || connection.isClosed() || !url.equals(connectionUrl)) {
            if (connection != null)
                connection.close();
            connection = DriverManager.getConnection(url, System.getProperty("metrica.db.user"), System.getProperty("metrica.db.password", ""));
            connectionUrl = url;
        }
        return connection;
    }

    private String keyCondition() {
        return String.join(" = ? AND ", keyColumns) + " = ?";
    }

    /** Sets the key's values from position first on. */
    private void setKey(PreparedStatement s, int first, Object key) throws Exception {
        for (int i = 0; i < keyFields.length; i++)
            s.setObject(first + i, compoundKey ? keyClass.getField(keyFields[i].getName()).get(key) : key);
    }

    private Object keyOf(Object bean) throws Exception {
        Object[] values = new Object[keyFields.length];
        for (int i = 0; i < values.length; i++)
            values[i] = keyFields[i].get(bean);
        return makeKey(values);
    }

    private Object makeKey(Object[] values) throws Exception {
        if (!compoundKey)
            return values[0];
        Object key = keyClass.getDeclaredConstructor().newInstance();
        for (int i = 0; i < values.length; i++)
            keyClass.getField(keyFields[i].getName()).set(key, values[i]);
        return key;
    }

    private String describe(Object key) throws Exception {
        if (!compoundKey)
            return String.valueOf(key);
        StringBuilder text = new StringBuilder("(");
        for (int i = 0; i < keyFields.length; i++)
            text.append(i == 0 ? "" : ", ").append(keyClass.getField(keyFields[i].getName()).get(key));
        return text.append(")").toString();
    }

    /** A field's value as a column value: a char[] field is kept as text, another entity as its key. */
    private static Object column(Object value) throws RemoteException {
        if (value instanceof EJBObject)
            return ((EJBObject) value).getPrimaryKey();
        return value instanceof char[] ? new String((char[]) value) : value;
    }

    /** The entity that a field typed as its remote interface names by its key, found in the home of Bean.ref.field. */
    private Object reference(Field field, Object key) throws Exception {
        if (key == null)
            return null;
        Object other = Container.getInstance().lookup(setting("ref." + field.getName()));
        for (Method method : other.getClass().getMethods())
            if (method.getName().equals("findByPrimaryKey") && method.getParameterCount() == 1) {
                Class<?> keyType = wrapper(method.getParameterTypes()[0]);
                Object typedKey = keyType == Long.class ? Long.valueOf(((Number) key).longValue())
                        : keyType == Integer.class ? Integer.valueOf(((Number) key).intValue()) : key;
                return method.invoke(other, typedKey);
            }
        throw new NamingException(setting("ref." + field.getName()) + " has no findByPrimaryKey");
    }

    private static Object value(ResultSet rows, int column, Class<?> type) throws SQLException {
        if (type == char[].class) {
            String text = rows.getString(column);
            return text == null ? null : text.toCharArray();
        }
        Object value = rows.getObject(column, wrapper(type));
        return rows.wasNull() ? null : value;
    }

    private static Class<?> wrapper(Class<?> type) {
        if (!type.isPrimitive())
            return type;
        if (type == int.class)
            return Integer.class;
        if (type == long.class)
            return Long.class;
        if (type == boolean.class)
            return Boolean.class;
        if (type == short.class)
            return Short.class;
        if (type == double.class)
            return Double.class;
        if (type == float.class)
            return Float.class;
        return type;
    }

    /** One entity (its primary key) and the remote interface over it. */
    final class EntityObject implements InvocationHandler {
        Object key;

        final Object remote;

        private boolean rollbackOnly;

        EntityObject(Object key, Class<?> remoteInterface) {
            this.key = key;
            this.remote = Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class<?>[] {remoteInterface}, this);
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class)
                return SessionHome.objectMethod(proxy, method, args, name + describe(key));
            try {
                return objectMethod(method, args);
            } catch (SQLException | ReflectiveOperationException e) {
                throw new RemoteException(name + ": " + method.getName() + ": " + e, e);
            }
        }

        private Object objectMethod(Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == EJBObject.class) {
                switch (method.getName()) {
                    case "getEJBHome":
                        return home;
                    case "getPrimaryKey":
                        return key;
                    case "isIdentical":
                        return args[0] != null && ((EJBObject) args[0]).getEJBHome() == home && key.equals(((EJBObject) args[0]).getPrimaryKey());
                    case "remove":
                        remove(method);
                        return null;
                    default:
                        throw new RemoteException(name + ": " + method.getName() + " is not offered by the container stand-in");
                }
            }
            synchronized (EntityHome.class) {
                Object bean = load();
                Object result = SessionHome.call(bean, beanClass.getMethod(method.getName(), method.getParameterTypes()), args, method);
                store(bean);
                return result;
            }
        }

        /** A new bean instance with the row's fields, after ejbLoad. */
        private Object load() throws Exception {
            Object bean = beanClass.getDeclaredConstructor().newInstance();
            if (bean instanceof EntityBean)
                ((EntityBean) bean).setEntityContext(context());
            try (PreparedStatement s = database().prepareStatement("SELECT " + String.join(", ", columns) + " FROM " + table + " WHERE " + keyCondition())) {
                setKey(s, 1, key);
                try (ResultSet rows = s.executeQuery()) {
                    if (!rows.next())
                        throw new NoSuchObjectException(name + ": the row " + describe(key) + " is gone");
                    for (int i = 0; i < fields.length; i++)
                        fields[i].set(bean, EJBObject.class.isAssignableFrom(fields[i].getType())
                                ? reference(fields[i], rows.getObject(i + 1)) : value(rows, i + 1, fields[i].getType()));
                }
            }
            for (String property : descriptor.stringPropertyNames())
                if (property.startsWith(prefix + "related.")) {
                    String[] finder = descriptor.getProperty(property).trim().split("\\s+");
                    Object other = Container.getInstance().lookup(finder[0]);
                    for (Method method : other.getClass().getMethods())
                        if (method.getName().equals(finder[1]) && method.getParameterCount() == 1)
                            beanClass.getField(property.substring((prefix + "related.").length())).set(bean, method.invoke(other, remote));
                }
            if (bean instanceof EntityBean)
                ((EntityBean) bean).ejbLoad();
            return bean;
        }

        /** ejbStore, then the bean's fields written to its row. */
        private void store(Object bean) throws Exception {
            if (bean instanceof EntityBean)
                ((EntityBean) bean).ejbStore();
            try (PreparedStatement s = database().prepareStatement("UPDATE " + table + " SET " + String.join(" = ?, ", columns) + " = ? WHERE " + keyCondition())) {
                for (int i = 0; i < fields.length; i++)
                    s.setObject(i + 1, column(fields[i].get(bean)));
                setKey(s, fields.length + 1, key);
                s.executeUpdate();
            }
        }

        /** ejbRemove, then the row deleted. */
        void remove(Method method) throws Throwable {
            synchronized (EntityHome.class) {
                Object bean = load();
                if (bean instanceof EntityBean)
                    SessionHome.call(bean, EntityBean.class.getMethod("ejbRemove"), null, method != null ? method : EJBObject.class.getMethod("remove"));
                try (PreparedStatement s = database().prepareStatement("DELETE FROM " + table + " WHERE " + keyCondition())) {
                    setKey(s, 1, key);
                    s.executeUpdate();
                }
            }
        }

        EntityContext context() {
            return (EntityContext) Proxy.newProxyInstance(EntityHome.class.getClassLoader(), new Class<?>[] {EntityContext.class},
                    (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getEJBObject":
                                return remote;
                            case "getEJBHome":
                                return home;
                            case "getPrimaryKey":
                                return key;
                            case "setRollbackOnly":
                                rollbackOnly = true;
                                return null;
                            case "getRollbackOnly":
                                return rollbackOnly;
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
