/*
 * Holds one stored log entry's id, component, time, level, message id and parameters. The values
 * are set once in the constructor and are only read through the getters afterwards. The class has
 * no setters.
 */
package com.renlalio.metrica.cs.logservice;

/**
 * Holds the fields of one stored log entry.
 */

public class UnloadData {

    private String _id = null;
    private String _componentId = null;
    private int _logTime;
    private int _messageLevel;
    private String _messageId = null;
    /**
     * The parameters are kept as an untyped Object and handed back as the same reference.
     */
    private Object _params = null;

    public UnloadData(String id, String componentId, int logTime, int messageLevel, 
    						String messageId, Object params) {
        _id = id;
        _componentId = componentId;
        _logTime = logTime;
        _messageLevel = messageLevel;
        _messageId = messageId;
        _params = params;
    }

    public String getId() {
        return _id;
    }

    public String getComponentId() {
        return _componentId;
    }

    public int getLogTime() {
        return _logTime;
    }

    public int getMessageLevel() {
        return _messageLevel;
    }

    public String getMessageId() {
        return _messageId;
    }

    public Object getParams() {
        return _params;
    }

}
