package com.renlalio.metrica.security.service;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import com.renlalio.metrica.security.service.util.UserData;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Session bean of the security service manager. The users, their passwords,
 * capabilities and locales are read from the settings file users.properties
 * beside this class: user.NAME.password, user.NAME.capabilities and user.NAME.roles (comma
 * separated), user.NAME.locale (e.g. en_US) and user.NAME.email (the user's e-mail address).
 * The sign-ins are kept where every program meets, the database of metrica.db.url, so that each program's
 * service knows them: a row of sec_user_session for each open application session of a user session, and
 * the passwords changed since the settings in sec_changed_password.
 */
public class ServiceManagerBean implements SessionBean {

    private static final String USERS_FILE = "users.properties";

    private static final String CAPABILITY_HOME = "metrica/security/service/capability";

    public void setSessionContext(SessionContext sessionContext) {
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    /**
     * Checks the password of the user and opens a session holding the
     * user's capabilities, in a new user session. A program that is handed a user session id (e.g. the web
     * application by a designer's Preview) gives it for the user name, with the client's address: its session
     * is opened in that user session while it is open.
     */
    public ApplicationSession login(String username, String password,
                                    String application)
        throws MetricaLoginException, RemoteException {
        Properties users = users();
        String expected = password(users, username);
        UserSession joined = expected == null ? getUserSession(username) : null;
        if (joined != null) {
            return open(users, joined.getUserData().getName(), username, application);
        }
        return checked(users, expected, username, password, application);
    }

    /** The user's session for the application in a new user session, when the password is the expected one. */
    private static ApplicationSessionImpl checked(Properties users, String expected, String username, String password,
                                                  String application) throws MetricaLoginException, RemoteException {
        if (expected == null || !expected.equals(password)) {
            throw new MetricaLoginException("Invalid user name or password");
        }
        return open(users, username, java.util.UUID.randomUUID().toString(), application);
    }

    /** The user's session for the application in the user session of that id, kept in sec_user_session. */
    private static ApplicationSessionImpl open(Properties users, String username, String userSessionId,
                                               String application) throws RemoteException {
        ApplicationSessionImpl session = session(users, username);
        session.open(userSessionId, application, session.getUser());
        update("INSERT INTO sec_user_session (user_session_id, user_name, application) VALUES (?, ?, ?)",
            new String[] {userSessionId, username, application});
        return session;
    }

    private static String password(Properties users, String username) throws RemoteException {
        java.util.List<String[]> changed = rows("SELECT password FROM sec_changed_password WHERE user_name = ?", username);
        return !changed.isEmpty() ? changed.get(0)[0] : users.getProperty("user." + username + ".password");
    }

    /** Changes the user's password when oldPassword is his; false when it is not. */
    public static boolean changePassword(String username, String oldPassword, String newPassword)
        throws MetricaLoginException, RemoteException {
        String expected = password(users(), username);
        if (expected == null || !expected.equals(oldPassword))
            return false;
        update("DELETE FROM sec_changed_password WHERE user_name = ?", new String[] {username});
        update("INSERT INTO sec_changed_password (user_name, password) VALUES (?, ?)", new String[] {username, newPassword});
        return true;
    }

    private static Properties users() throws MetricaLoginException {
        Properties users = new Properties();
        try (InputStream in = ServiceManagerBean.class.getResourceAsStream(USERS_FILE)) {
            users.load(in);
        } catch (IOException | NullPointerException e) {
            throw new MetricaLoginException("User settings " + USERS_FILE + " cannot be read");
        }
        return users;
    }

    /** A session of the user with the capabilities and locale of the settings. */
    private static ApplicationSessionImpl session(Properties users, String username) {
        Set capabilities = new HashSet();
        StringTokenizer st = new StringTokenizer(
            users.getProperty("user." + username + ".capabilities", ""), ", ");
        while (st.hasMoreTokens()) {
            capabilities.add(st.nextToken());
        }
        Set roles = new HashSet();
        st = new StringTokenizer(users.getProperty("user." + username + ".roles", ""), ", ");
        while (st.hasMoreTokens()) {
            roles.add(st.nextToken());
        }
        String locale = users.getProperty("user." + username + ".locale");
        ApplicationSessionImpl session = new ApplicationSessionImpl(username, capabilities,
            locale == null ? Locale.getDefault() : new Locale(locale.substring(0, 2),
                locale.length() > 3 ? locale.substring(3) : ""));
        session.open(null, null, userData(users, username, roles, capabilities));
        return session;
    }

    private static UserData userData(Properties users, String username, Set roles, Set capabilities) {
        java.util.Date now = new java.util.Date();
        return new UserData(username, roles, new java.util.ArrayList(capabilities),
            users.getProperty("user." + username + ".email"), users.getProperty("user." + username + ".information"),
            false, false, now, now);
    }

    /**
     * Signs the user in for the application as login(username, password, application) does, but for a user of the
     * settings only: a user session id given as the user name is refused like any unknown user. Locale, address,
     * client type and key do not change the check.
     */
    public ApplicationSession login(String username, String password, String locale, String clientAddress,
                                    String application, int clientType, String clientPublicKey)
        throws MetricaLoginException, RemoteException {
        Properties users = users();
        return checked(users, password(users, username), username, password, application);
    }

    /** The user session of that id with its application sessions as sec_user_session holds them, while one is open. */
    public UserSession getUserSession(String userSessionId) throws RemoteException {
        java.util.List sessions = new java.util.ArrayList();
        try {
            Properties users = users();
            for (String[] row : rows("SELECT user_name, application FROM sec_user_session WHERE user_session_id = ?",
                    userSessionId)) {
                ApplicationSessionImpl session = session(users, row[0]);
                session.open(userSessionId, row[1], session.getUser());
                sessions.add(session);
            }
            return sessions.isEmpty() ? null
                : new UserSession(((ApplicationSessionImpl) sessions.get(0)).getUser(), sessions);
        } catch (MetricaLoginException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    public java.util.Collection checkAccess(String userSessionId, java.util.ArrayList capabilities)
        throws RemoteException {
        java.util.List held = new java.util.ArrayList();
        UserSession userSession = getUserSession(userSessionId);
        if (userSession != null)
            for (Object c : capabilities)
                if (userSession.getUserData().getCapability().contains(c))
                    held.add(c);
        return held;
    }

    public java.util.Collection getUserSummaries(ApplicationSession session)
        throws com.renlalio.metrica.security.service.exceptions.InvalidSessionException, MetricaLoginException {
        if (!(session instanceof ApplicationSessionImpl) || !((ApplicationSessionImpl) session).isValid())
            throw new com.renlalio.metrica.security.service.exceptions.InvalidSessionException("The session is not valid");
        Properties users = users();
        java.util.List summaries = new java.util.ArrayList();
        for (String key : new java.util.TreeSet<String>(users.stringPropertyNames()))
            if (key.startsWith("user.") && key.endsWith(".password")) {
                String name = key.substring(5, key.length() - 9);
                summaries.add(new com.renlalio.metrica.security.service.util.UserSummaryData(name,
                    users.getProperty("user." + name + ".email"), users.getProperty("user." + name + ".information")));
            }
        return summaries;
    }

    /** The stand-in's passwords travel as given, so there are no key agreement parameters to prepare. */
    public void initializeDH() {
    }

    /**
     * As login(username, password, application); authority and realm do not
     * change the check.
     */
    public ApplicationSession login(String username, String password,
                                    String authority, String realm,
                                    String application)
        throws MetricaLoginException, RemoteException {
        return login(username, password, application);
    }

    /**
     * Opens the session of a server application working for the user; the user must be known,
     * and the session works once the application proves it with its key (setKey).
     */
    public InternalApplicationSession login(String application, String username)
        throws MetricaLoginException {
        Properties users = users();
        if (users.getProperty("user." + username + ".password") == null) {
            throw new MetricaLoginException("Unknown user " + username);
        }
        ApplicationSessionImpl session = session(users, username);
        session.requireKey(application);
        return session;
    }

    /**
     * Closes the session: its methods throw from now on, and it leaves its user session.
     */
    public void logout(ApplicationSession session) throws RemoteException {
        if (session instanceof ApplicationSessionImpl) {
            ApplicationSessionImpl s = (ApplicationSessionImpl) session;
            s.invalidate();
            update("DELETE FROM sec_user_session WHERE user_session_id = ? AND application = ?",
                new String[] {s.userSessionId(), s.applicationType()});
        }
    }

    /**
     * Creates a capability (not basic) through the capability home; false if it exists already.
     */
    public boolean createCapability(String capabilityId, String securityArea, String description)
        throws RemoteException {
        try {
            capabilities().create(capabilityId, securityArea, description, false);
            return true;
        } catch (DuplicateKeyException e) {
            return false;
        } catch (CreateException e) {
            throw new RemoteException("Capability " + capabilityId + " cannot be created", e);
        }
    }

    /**
     * Removes the capability and its endorsements; false if there is none of that id.
     */
    public boolean removeCapability(String capabilityId) throws RemoteException {
        try {
            capabilities().findByPrimaryKey(capabilityId).remove();
        } catch (FinderException e) {
            return false;
        } catch (RemoveException e) {
            throw new RemoteException("Capability " + capabilityId + " cannot be removed", e);
        }
        update("DELETE FROM sec_endorsement WHERE capability_id = ?", new String[] {capabilityId});
        return true;
    }

    /**
     * Records the endorsement of the role with the capability (table sec_endorsement).
     */
    public void addCapabilityToDefaultUserRole(String capabilityId, String defaultUserRole)
        throws RemoteException {
        update("INSERT INTO sec_endorsement (role_name, capability_id) VALUES (?, ?)",
            new String[] {defaultUserRole, capabilityId});
    }

    private static CapabilityHome capabilities() throws RemoteException {
        try {
            return (CapabilityHome) new InitialContext().lookup(CAPABILITY_HOME);
        } catch (NamingException e) {
            throw new RemoteException(CAPABILITY_HOME + " cannot be found", e);
        }
    }

    /** Runs the statement with its values on the database of the settings. */
    private static void update(String sql, String[] values) throws RemoteException {
        try (Connection c = com.jalnorex.prospect.datasources.WmDataSourceUtil.getConnection();
             PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                s.setString(i + 1, values[i]);
            }
            s.executeUpdate();
        } catch (SQLException | com.jalnorex.common.exception.LocalizedException e) {
            throw new RemoteException("The security tables cannot be updated", e);
        }
    }

    /** The rows of the query with its value on the database of the settings, each as its columns. */
    private static java.util.List<String[]> rows(String sql, String value) throws RemoteException {
        java.util.List<String[]> rows = new java.util.ArrayList<>();
        try (Connection c = com.jalnorex.prospect.datasources.WmDataSourceUtil.getConnection();
             PreparedStatement s = c.prepareStatement(sql)) {
            s.setString(1, value);
            try (java.sql.ResultSet r = s.executeQuery()) {
                while (r.next()) {
                    String[] row = new String[r.getMetaData().getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = r.getString(i + 1);
                    }
                    rows.add(row);
                }
            }
        } catch (SQLException | com.jalnorex.common.exception.LocalizedException e) {
            throw new RemoteException("The security tables cannot be read", e);
        }
        return rows;
    }
}
