/*
 * Page condition tied to one Position, whose name becomes the condition value, leaving subclasses
 * to supply the range and index it tests.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

public abstract class AbstractPositionTest 
    extends AbstractPageCondition
{
    protected AbstractPositionTest(String type, Position pos)
    {
        super(type, pos.getName());
        position = pos;
    }

    public Position getPosition() { return position; }

    private Position position;
}
