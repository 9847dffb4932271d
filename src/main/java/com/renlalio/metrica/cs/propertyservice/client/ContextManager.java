package com.renlalio.metrica.cs.propertyservice.client;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.cache.ContextTreeCache;
import com.renlalio.metrica.cs.propertyservice.cache.PropertyCache;
import com.renlalio.metrica.cs.propertyservice.common.LogMessages;
import com.renlalio.metrica.cs.propertyservice.common.ParameterChecker;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.InvalidContextException;
import com.renlalio.metrica.cs.propertyservice.persistence.ContextHandler;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.Set;

/**
 * Use this class to manage the property context tree.
 */

public class ContextManager {

    private ContextManager() { }


    /**
     * Use this method to create a sub-context of the given 'context'.
     * For example, if newContext is "/edgeserver/server1", then the
     * following constraints apply:
     *
     * 1. "/edgeserver" must already exist; otherwise, an exception is thrown.
     * 2. if "/edgeserver/server1" already exists, this method succeeds,
     *    but does nothing.
     * 3. The highest level context is "/", which is the root context. Trying
     *    to recreate the root context will cause the method to succeed,
     *    but nothing will occur.
     *
     * @param newContext The fully-qualified context to create. For example,
     * "/edgeserver/server1".
     * @throws MetricaBusinessException if the given context is <CODE>null</CODE>.
     */
    public static void createContext(String newContext) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(newContext, "newContext");
        LoggerWrapper.log(LogMessages.OPERATION_START_1, new LogMessageParameters("ContextManger.createContext").add(newContext));

        // Existence is checked in the cache only. An existing context returns before any
        // persistence call, so creating it again does nothing.
        if (ContextTreeCache.isContextInTree(newContext)) {
            LoggerWrapper.log(LogMessages.CONTEXT_ALREADY_EXISTS, new LogMessageParameters(newContext));
            return;
        }

        // Persistence first, then cache. If the handler throws, the tree cache is not changed.
        ContextHandler.createContext(newContext);
        ContextTreeCache.addContext(newContext);
    }

    /**
     * A handy method to obtain the sub context hierarchy for a
     * given context name.
     * @param context The context for which to fetch the contexts.
     * @return A set of contexts that represent the direct descendants of the
     * 'context' parameter.
     * @throws MetricaBusinessException if the context is not in the context tree.
     */
    public static Set getSubContexts(String context) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(context, "context");
        LoggerWrapper.log(LogMessages.OPERATION_START_1,
                          new LogMessageParameters().add("ContextManger.getSubContexts").add(context));

        // An unknown context throws instead of returning an empty set.
        if (!ContextTreeCache.isContextInTree(context)) {
            throw new InvalidContextException(context);
        }

        return ContextTreeCache.getSubContexts(context);
    }

    /**
     * Returns the parent of the given context. If <CODE>parameterContext</CODE>
     * is "/com/renlalio/metrica/cs/propertyservice", then "/com/renlalio/metrica/cs" will
     * be returned. If <CODE>null</CODE> is returned, then either
     * <CODE>parameterContext</CODE> is not a valid context or <CODE>parameterContext</CODE>
     * is the root context.
     */
    public static String getParentContext(String parameterContext) {
        ParameterChecker.ensureParameterNotNull(parameterContext, "context");
        LoggerWrapper.log(LogMessages.OPERATION_START_1,
                          new LogMessageParameters().add("ContextManger.getParentContext").add(parameterContext));
        return ContextTreeCache.getParentContext(parameterContext);
    }

    /**
     * Persistence is changed before the cache. The cache walk calls getSubContexts, which throws
     * if contextRoot is not in the tree, and by then the handler has already run.
     */
    public static void removeContextTree(String contextRoot) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(contextRoot, "context");
        LoggerWrapper.log(LogMessages.OPERATION_START_1,
                          new LogMessageParameters().add("ContextManger.removeContextTree").add(contextRoot));

        ContextHandler.removeContextTree(contextRoot);

        removeContextTreeFromCache(contextRoot);
    }

    /**
     * Depth first: children are removed before their parent, so each child is still in the tree
     * when its own subcontexts are looked up.
     */
    static void removeContextTreeFromCache(String contextRoot) throws MetricaBusinessException {
        // remove all subcontexts of context tree from cache

        Object[] contextTree = getSubContexts(contextRoot).toArray();

        for (int i = 0; i < contextTree.length; i++) {
            // Iterates a toArray snapshot, because the recursion removes contexts from the tree
            // cache while this loop runs.
            removeContextTreeFromCache((String) contextTree[i]);
        }

        // Properties are dropped before the context leaves the tree.
        PropertyCache.removeContext(contextRoot);
        ContextTreeCache.removeContext(contextRoot);
    }
}
