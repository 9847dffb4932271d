package com.klg.jclass.util.io;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Stands in for the JClass chart core's com.klg.jclass.util.io.LoadServerProperties: load options
 * of a server chart, with the servlet context and request URL that relative chart and data
 * locations are resolved against.
 */
public class LoadServerProperties extends LoadProperties {

    protected ServletContext resolvingServletContext;
    protected String relativeURLPrefix;

    public void setResolvingServletContext(ServletContext context) {
        resolvingServletContext = context;
    }

    public ServletContext getResolvingServletContext() {
        return resolvingServletContext;
    }

    /** The request's URL up to its last '/', for relative locations the context does not hold. */
    public void setRelativeURLPrefixFromServletRequest(HttpServletRequest request) {
        String url = request.getRequestURL().toString();
        relativeURLPrefix = url.substring(0, url.lastIndexOf('/') + 1);
    }

    /** Opens a location: an absolute URL, a resource of the servlet context, a URL relative to
     * the request, or a file. */
    public InputStream open(String location) throws IOException {
        if (location.indexOf(":/") > 0)
            return new URL(location).openStream();
        if (resolvingServletContext != null) {
            InputStream in = resolvingServletContext.getResourceAsStream(
                location.startsWith("/") ? location : "/" + location);
            if (in != null)
                return in;
        }
        if (relativeURLPrefix != null)
            return new URL(relativeURLPrefix + location).openStream();
        return new FileInputStream(location);
    }
}
