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
 */
public class ServiceManagerBean implements SessionBean {

    private static final String USERS_FILE = "users.properties";

    /** The user sessions opened by the login of a client, by user session id. */
    private static final java.util.Map USER_SESSIONS = new java.util.concurrent.ConcurrentHashMap();

    /** Passwords changed in this JVM (security access module), by user; they replace the settings' ones. */
    private static final java.util.Map CHANGED_PASSWORDS = new java.util.concurrent.ConcurrentHashMap();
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
     * user's capabilities.
     */
    public ApplicationSession login(String username, String password,
                                    String application)
        throws MetricaLoginException {
        Properties users = users();
        String expected = password(users, username);
        if (expected == null || !expected.equals(password)) {
            throw new MetricaLoginException("Invalid user name or password");
        }
        return session(users, username);
    }

    private static String password(Properties users, String username) {
        String changed = username == null ? null : (String) CHANGED_PASSWORDS.get(username);
        return changed != null ? changed : users.getProperty("user." + username + ".password");
    }

    /** Changes the user's password when oldPassword is his; false when it is not. */
    public static boolean changePassword(String username, String oldPassword, String newPassword)
        throws MetricaLoginException {
        String expected = password(users(), username);
        if (expected == null || !expected.equals(oldPassword))
            return false;
        CHANGED_PASSWORDS.put(username, newPassword);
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
        session.open(null, userData(users, username, roles, capabilities));
        return session;
    }

    private static UserData userData(Properties users, String username, Set roles, Set capabilities) {
        java.util.Date now = new java.util.Date();
        return new UserData(username, roles, new java.util.ArrayList(capabilities),
            users.getProperty("user." + username + ".email"), users.getProperty("user." + username + ".information"),
            false, false, now, now);
    }

    /**
     * Signs the user in for the application as login(username, password, application) does, and keeps the
     * session under its user session id; locale, address, client type and key do not change the check.
     */
    public ApplicationSession login(String username, String password, String locale, String clientAddress,
                                    String application, int clientType, String clientPublicKey)
        throws MetricaLoginException {
        ApplicationSessionImpl session = (ApplicationSessionImpl) login(username, password, application);
        try {
            session.open(application, session.getUser());
            java.util.List sessions = new java.util.concurrent.CopyOnWriteArrayList();
            sessions.add(session);
            USER_SESSIONS.put(session.getUserSessionId(), new UserSession(session.getUser(), sessions));
        } catch (java.rmi.NoSuchObjectException e) {
            throw new MetricaLoginException("The new session is closed");
        }
        return session;
    }

    public UserSession getUserSession(String userSessionId) {
        UserSession userSession = userSessionId == null ? null : (UserSession) USER_SESSIONS.get(userSessionId);
        if (userSession == null)
            return null;
        for (Object s : userSession.getApplicationSessions())
            if (((ApplicationSessionImpl) s).isValid())
                return userSession;
        USER_SESSIONS.remove(userSessionId);
        return null;
    }

    public java.util.Collection checkAccess(String userSessionId, java.util.ArrayList capabilities) {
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
        throws MetricaLoginException {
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
     * Closes the session: its methods throw from now on.
     */
    public void logout(ApplicationSession session) {
        if (session instanceof ApplicationSessionImpl) {
            ((ApplicationSessionImpl) session).invalidate();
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
}
