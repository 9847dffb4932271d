package com.renlalio.metrica.cs.eventaccess;

/**
 *  Interface used to specify the columns to use with the Viewer and the corresponding column names in the Event table.
 */

public interface EventTableColumns{
    //event table column names
    public static final String DB_ROW_ID = "id";
    public static final String DB_CHANNEL_ID = "channel_id";
    public static final String DB_EVENTTIME = "eventtime";
    public static final String DB_DOMAIN_NAME = "domain_name";
    public static final String DB_TYPE_NAME = "type_name";
    public static final String DB_EVENT_NAME = "event_name";
    public static final String DB_FILTERABLE_BODY = "filterable_body";

    // column headings in event viewer table
    public static final String VW_CHANNEL_ID = "Channel Id"; 
    public static final String VW_EVENTTIME = "Event Time"; 
    public static final String VW_DOMAIN_NAME = "Domain Name"; 
    public static final String VW_TYPE_NAME = "Type Name"; 
    public static final String VW_EVENT_NAME = "Event Name"; 
    public static final String VW_FILTERABLE_BODY = "Filterable Body"; 
    
    // column headings arrays
    public static final String[] DB_AVAILABLE_COLUMN_NAMES = new String[] {
        DB_ROW_ID, 
        DB_CHANNEL_ID, 
        DB_EVENTTIME, 
        DB_DOMAIN_NAME, 
        DB_TYPE_NAME, 
        DB_EVENT_NAME, 
        DB_FILTERABLE_BODY
    };
    
    /**
     * Viewer headings line up with DB_AVAILABLE_COLUMN_NAMES from its second entry on, since the
     * row id has no heading. So index i here is index i+1 there; for example, "Event Time" at 1
     * pairs with eventtime at 2.
     */
    public static final String[] VIEWER_AVAILABLE_COLUMN_NAMES = new String[] {
        VW_CHANNEL_ID, 
        VW_EVENTTIME, 
        VW_DOMAIN_NAME, 
        VW_TYPE_NAME, 
        VW_EVENT_NAME, 
        VW_FILTERABLE_BODY
    };
 }
