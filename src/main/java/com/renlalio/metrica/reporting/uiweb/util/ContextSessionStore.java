/*
 * Tracks live HTTP sessions in one static map from session id to session, which both this listener
 * and the servlet context attribute "clients" hold. Session creation and destruction add and
 * remove entries, and keep an active count that never drops below zero. Each new session gets a
 * SessionValidationThread stored under "thread". On context shutdown, every stored session's
 * validation flag is set. All reads and writes of the map and the count lock on the map itself.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class ContextSessionStore implements ServletContextListener,
HttpSessionListener {
    /**
     * Static, so each listener instance and the context attribute share this same map object
     * rather than copies.
     */
    private static HashMap clients = new HashMap();
    private static int activeSessions = 0;

    /**
     * Stores the client map in the servlet context.
     */
    public void contextInitialized(ServletContextEvent event) {
        ServletContext context = event.getServletContext();
        // The context gets the live map, not a copy, so later puts and removes are visible through
        // this attribute.
        context.setAttribute("clients", clients);
        Message.out(Message.DEBUG, "ContextSessionStore - contextInitialised()");
    }

    /**
     * Removes the client map from the servlet context and flags the session validation threads.
     */
    public void contextDestroyed(ServletContextEvent event) {
        ServletContext context = event.getServletContext();
        context.setAttribute("clients", null);

        // Holding the map's lock keeps sessions from being added or removed while the values are
        // walked.
        synchronized (clients) {
            Collection sessions = this.clients.values();
            Iterator iter = sessions.iterator();
            SessionValidationThread sessionValidator = null;
            while (iter.hasNext()) {
                HttpSession session = (HttpSession) iter.next();
                sessionValidator = (SessionValidationThread) session.getAttribute("thread");

                if (sessionValidator != null) {

                    // The flag is only ever raised to true here, never cleared, so sessions
                    // already flagged are left as they are.
                    if (!sessionValidator.getValidationFlag())
                        sessionValidator.setValidationFlag(true);
                }
            }
        }
        Message.out(Message.DEBUG, "ContextSessionStore - contextDestroyed()");
    }

    /**
     * Registers a new session.
     */
    public void sessionCreated(HttpSessionEvent event) {
        HttpSession session = event.getSession();
        String id = session.getId();

        synchronized (clients) {
            activeSessions++;
            clients.put(id, session);
        }
        // This attribute is what contextDestroyed later reads back to reach each session's
        // validator.
        session.setAttribute("thread", new SessionValidationThread(session));
        Message.out(Message.DEBUG, "ContextSessionStore - sessionCreated(): " + id);
    }

    /**
     * Unregisters a destroyed session.
     */
    public void sessionDestroyed(HttpSessionEvent event) {

        synchronized (clients) {
            // The count is floored at zero, so a destroy event with nothing counted leaves it at 0
            // instead of going negative.
            if (activeSessions > 0)
                activeSessions--;
        }

        HttpSession session = event.getSession();

        Message.out(Message.DEBUG, "ContextSessionStore - sessionDestroyed() sessionId : " + session.getId());

        String id = session.getId();
        synchronized (clients) {
            clients.remove(id);
        }
        Message.out(Message.DEBUG, "ContextSessionStore - sessionDestroyed(): " + id);
    }

    public static int getActiveSessions() {
        synchronized (clients) {
            return activeSessions;
        }
    }

    /** A copy of the sessions, taken under their lock, which a caller may walk while others come and go. */
    public static HashMap getSessions() {
        synchronized (clients) {
            return new HashMap(clients);
        }
    }

}
