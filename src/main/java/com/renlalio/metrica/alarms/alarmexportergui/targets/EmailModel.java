package com.renlalio.metrica.alarms.alarmexportergui.targets;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceUtils;

import java.util.Collection;
import java.util.Iterator;

/**
 * All of the fields for an alarms Email target here. Note this is not the
 * actual TargetLocation object, rather it is a wrapper class to handle
 * creation and transforms needed to the target location string.
 */
public class EmailModel {

    /**
     * Version Information
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/targets/EmailModel.java alarms_r4.79.0.4:aset.000103:1:1 02/17/04 @(#)";

    // All of these external params are stored in strings. If no value was
    // provided, these stay as zero length strings.

    private String _message = new String();
    /**
     * Defaults are empty strings, so the length checks in asTargetLocation work on a fresh model.
     */
    private String _template = new String();

    private String _cc = new String();
    private String _bcc = new String();
    private String _to = new String();
    private String _from = new String();

    /**
     * Take passed in string and store message.
     * @param s String
     * @return String
     */
    public String setMessage(String s) {
        // The argument is returned unchanged, so a caller can use the stored value in the same
        // expression.
        _message = s;
        return s;
    }

    /**
     * Methods to set all of the possible parameters for these external
     * parameters.
     */

    public void setTemplate(String s) {
        _template = s;
    }

    public void setTo(String s) {
        _to = s;
    }

    public void setCc(String s) {
        _cc = s;
    }

    public void setBcc(String s) {
        _bcc = s;
    }

    public void setFrom(String s) {
        _from = s;
    }

    /**
     * Takes the passed in string and sets all of the member variables of
     * this class.
     * @param s String target location query string from the database
     */
    public void setFromTargetLocation(String s) {
        // set up all of the fields
        setBcc(AlarmServiceUtils.getParameter(s, "BCC"));
        // These parameter names must match the ones written by asTargetLocation, or the values
        // will not survive storing and reloading. The order of the calls does not matter.
        setCc(AlarmServiceUtils.getParameter(s, "CC"));
        setFrom(AlarmServiceUtils.getParameter(s, "FROM"));
        setMessage(AlarmServiceUtils.getParameter(s, "MESSAGE"));
        setTemplate(AlarmServiceUtils.getParameter(s, "TEMPLATE"));
        setTo(AlarmServiceUtils.getParameter(s, "TO"));
    }

    /**
     * Methods to get all of the possible parameters for these external
     * parameters.
     */
    public String getTo() {
        return _to;
    }

    public String getCc() {
        return _cc;
    }

    public String getBcc() {
        return _bcc;
    }

    public String getFrom() {
        return _from;
    }

    public String getMessage() {
        return _message;
    }

    public String getTemplate() {
        return _template;
    }

    /**
     * Takes the passed in collection as the toAddress and merges it with
     * what ever is currently set as the to variable.
     * @param toAddresses Collection of address objects
     */
    public void addTo(Collection toAddresses) {
        // The existing To value is kept, and the new addresses are added after a comma.
        _to = addAddresses(_to, toAddresses);
    }

    /**
     * Merges the collection passed in into the cc
     * @param ccAddresses Collection of address objects
     */
    public void addCc(Collection ccAddresses) {
        _cc = addAddresses(_cc, ccAddresses);
    }

    /**
     * Merges the collection passed in into the bcc
     * @param bccAddresses Collection of address objects
     */
    public void addBcc(Collection bccAddresses) {
        _bcc = addAddresses(_bcc, bccAddresses);
    }

    /**
     * Creates a String that can be stored into the database as a targetLocation
     * and contain all of the variables of this model. This is to centralize
     * all of the delimiters to this class
     */
    public String asTargetLocation() {

        // build up a standard string for all of the alarm info
        StringBuffer query = new StringBuffer();

        // Must always be present
        query.append(
            "<STARTPARAM>"
                + "FROM"
                + "\""
                + getFrom()
                + "\""
                + "<ENDPARAM>");

        // FROM, TO, CC and BCC are always written, even when empty. For example, From "a@x" and To
        // "b@y" give
        // <STARTPARAM>FROM"a@x"<ENDPARAM><STARTPARAM>TO"b@y"<ENDPARAM><STARTPARAM>CC""<ENDPARAM><STARTPARAM>BCC""<ENDPARAM>.
        query.append(
            "<STARTPARAM>"
                + "TO"
                + "\""
                + getTo()
                + "\""
                + "<ENDPARAM>");

        query.append(
            "<STARTPARAM>"
                + "CC"
                + "\""
                + getCc()
                + "\""
                + "<ENDPARAM>");

        query.append(
            "<STARTPARAM>"
                + "BCC"
                + "\""
                + getBcc()
                + "\""
                + "<ENDPARAM>");

        // May not always be set for an optional parameter either
        if (getMessage().length() > 0)
            query.append(
                "<STARTPARAM>"
                    + "MESSAGE"
                    + "\""
                    + getMessage()
                    + "\""
                    + "<ENDPARAM>");

        // May not always be set for an optional parameter as well
        if (getTemplate().length() > 0)
            query.append(
                "<STARTPARAM>"
                    + "TEMPLATE"
                    + "\""
                    + getTemplate()
                    + "\""
                    + "<ENDPARAM>");

        // MESSAGE and TEMPLATE appear only when they are non-empty. A reload then finds no
        // parameter for them.
        return query.toString();
    }

    /**
     * Helper method to add the addresses.
     * @param currentValue String
     * @param addressesToAdd Collection of address objects
     * @return String - single comma delimited of all addresses
     */
    private String addAddresses(String currentValue, Collection addressesToAdd) {

        // first create a buffer and add the current
        StringBuffer str = new StringBuffer();
        // A null current value is treated as empty.
        if (currentValue != null)
            str.append(currentValue);

        // if the buffer has length and the addressesToAdd is not empty add
        // a comma and add those addresses
        if ((str.length() > 0) && (!addressesToAdd.isEmpty()))
            str.append(",");
        // A comma is added only when both sides have content. For example, "a@x" plus [] gives
        // "a@x", and "" plus [b@y, c@z] gives "b@y,c@z". addressesToAdd must not be null.
        str.append(getAddressListAsString(addressesToAdd));
        return str.toString();
    }

    /**
     * Since we are storing all addresses in one big comma delimited string,
     * this helper method takes the passed in collection and creates a string
     * that can be used by this fields.
     * @param addresses Collection of address objects
     * @return String - single comma delimited of all addresses
     */
    public static String getAddressListAsString(Collection addresses) {

        // first create a buffer
        StringBuffer str = new StringBuffer();

        // An empty collection yields an empty string.
        if (!addresses.isEmpty()) {
            Iterator i = addresses.iterator();

            while (i.hasNext()) {
                // Each element's toString() is used, with commas only between elements. For
                // example, [a, b, c] gives "a,b,c".
                str.append(i.next().toString());
                if (i.hasNext())
                    str.append(",");
            }
        }
        return str.toString();
    }
}
