package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.reporting.uiweb.util.representation.TableColumn;

import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Basic values handler.
 */
public abstract class AbstractHandler
    implements Handler
{
    /** uiweb version information string. */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    /**
     * Owning view, where this column may be present.
     */
    private View parent;

    /**
     * Column information.
     */
    private TableColumn column;

    /**
     * Values of this column.
     */
    private List values;

    /**
     * Name of the column.
     */
    private String name;

    /**
     * Creates new basic Handler.
     *
     * @param parent owning view
     * @param name column name
     * @param column display configuration
     */
    public AbstractHandler(View parent, String name, TableColumn column)
    {
        this.parent = parent;
        this.column = column;
        this.name = name;
        // Only the name is required. A null name fails construction, while parent and column are
        // stored as given.
        if (this.name == null) {
            throw new NullPointerException("AbstractHandler: name is null");
        }

        // Starts with no values, so the first count or value read calls loadEntries.
        reset();
    }

    public String getName()
    {
        return name;
    }

    public Format getFormat()
    {
        return column.getFormat();
    }

    public String getObject()
    {
        return column.getObject();
    }

    public void reset()
    {
        this.values = null;
    }

    /**
     * Loads lazily on first use. If loadEntries adds nothing, values stays null and the count is
     * 0.
     */
    public int getValueCount()
    {
    	 //optimization
        if (values == null) {
            loadEntries();
        }

        return values == null ? 0 : values.size();
    }


    public Object getValue(int index)
    {
    	//optimization
        if (values == null) {
            loadEntries();
        }

        // index must be below getValueCount(), and every stored entry must be a SimpleData.
        return ((SimpleData) values.get(index)).getValue();
    }

    public String getSimpleValue(int index)
    {
        if (values == null) {
            loadEntries();
        }

        return ((SimpleData) values.get(index)).getSimpleValue();
    }

    /**
     * Does not trigger loading. Callers read getValueCount() first, as DataRow does, so the list
     * is loaded by then.
     */
    public SimpleData getData(int index)
    {
        return ((SimpleData) values.get(index));
    }

    /**
     * Adds another value of this column.
     *
     * @param data simple data object
     */
    public void addValue(SimpleData data)
    {
        // Created on the first add, so after reset() a null list still means nothing has been
        // loaded or added.
        if (values == null) {
            values = new ArrayList();
        }

        values.add(data);
    }

    protected abstract void loadEntries();

    public TableColumn getColumn()
    {
        return column;
    }

    /**
     * Translates value into string according to formatting setup.
     *
     * @param value value to translate
     * @return formatted value
     */
    protected String createSimpleValue(Object value)
    {
        String simpleValue = null;
        // Any exception from the column format falls back to default formatting, for example a
        // number format given a String.
        if (getColumn().getFormat() == null) {
            simpleValue = defaultFormattedValue(value);
        }
        else {
            try {
                simpleValue = getColumn().getFormat().format(value);
            } catch (Exception e) {
                simpleValue = defaultFormattedValue(value);
            }
        }
        return simpleValue;
    }

    /**
     * Translates value into string according to default formatting setup.
     *
     * @param value value to translate
     * @return formatted value
     */
    protected String defaultFormattedValue(Object value)
    {
        String simpleValue = null;
        try {
            if (value instanceof Date) {
                simpleValue = getColumn().getDefaultDateFormat().format(value);
            }
            else if (value instanceof Number) {
                simpleValue = getColumn().getDefaultNumberFormat().format(value);
            }
            else {
                // value must be non-null. toString would throw here, and the fallback in the catch
                // repeats the same call.
                simpleValue = value.toString();
            }
        } catch (Exception e) {
            simpleValue = value.toString();
        }
        return simpleValue;
    }
}
