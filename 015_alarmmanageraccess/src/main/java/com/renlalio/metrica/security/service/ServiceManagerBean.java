package com.renlalio.metrica.security.service;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean of the security service manager. The users, their passwords,
 * capabilities and locales are read from the settings file users.properties
 * beside this class: user.NAME.password, user.NAME.capabilities and user.NAME.roles (comma
 * separated), user.NAME.locale (e.g. en_US) and user.NAME.email (the user's e-mail address).
 */
public class ServiceManagerBean implements SessionBean {

    private static final String USERS_FILE = "users.properties";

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
        String expected = users.getProperty("user." + username + ".password");
        if (expected == null || !expected.equals(password)) {
            throw new MetricaLoginException("Invalid user name or password");
        }
        return session(users, username);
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
        return new ApplicationSessionImpl(username, capabilities, roles,
            locale == null ? Locale.getDefault() : new Locale(locale.substring(0, 2),
                locale.length() > 3 ? locale.substring(3) : ""),
            users.getProperty("user." + username + ".email"));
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
}
