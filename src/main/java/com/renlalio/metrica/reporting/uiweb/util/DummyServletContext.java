package com.renlalio.metrica.reporting.uiweb.util;

import org.eclipse.jetty.server.handler.ContextHandler;

/**
 * The servlet context that the command-line tools hand to BeanLocator outside a web container:
 * it keeps the attributes (the cached bean homes) and serves nothing else.
 */
public class DummyServletContext extends ContextHandler.StaticContext {
}
