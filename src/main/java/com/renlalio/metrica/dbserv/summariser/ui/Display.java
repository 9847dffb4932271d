/*
 * Lets an object print its own output, failing with a business exception.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public interface Display
{
    public void display() throws MetricaBusinessException;
}
