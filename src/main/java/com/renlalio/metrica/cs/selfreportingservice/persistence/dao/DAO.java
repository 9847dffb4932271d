/*
 * Joins the measure and data-element persistence operations into one interface, which JdbcDAO
 * implements.
 */
package com.renlalio.metrica.cs.selfreportingservice.persistence.dao;

public interface DAO extends MeasureDAO, MeasureDataElementDAO
{

}
