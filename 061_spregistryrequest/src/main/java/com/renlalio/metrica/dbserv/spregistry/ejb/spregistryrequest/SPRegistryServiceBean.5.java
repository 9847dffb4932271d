package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.spregistry.CommonServicesWrapper;
import com.renlalio.metrica.dbserv.spregistry.MessageCodes;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SPPatternMatcher;
import com.renlalio.metrica.dbserv.spregistry.SPProfile;
import com.renlalio.metrica.dbserv.spregistry.SprDetailStoredInRegistryException;
import com.renlalio.metrica.dbserv.spregistry.SprDetailsGivenException;
import com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.SprStoreInDBException;
import com.renlalio.metrica.dbserv.spregistry.SprSubstitutionException;
import com.renlalio.metrica.dbserv.spregistry.SprUnexpectedExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.TextInfo;
import com.renlalio.metrica.dbserv.spregistry.TriggerPatternMatcher;
import com.renlalio.metrica.dbserv.spregistry.Type;
import com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure;
import java.util.HashMap;
import javax.ejb.SessionBean;

public class SPRegistryServiceBean implements SessionBean {
  private void registerNewEntry (
      String name,
      String category,
      String dataSource,
      int    version,
      short  type,
      String text,
      String properties,
      TextInfo texti
      )
      throws MetricaSystemException, MetricaBusinessException {

    /**
    This method:
    <ol type = "1">
    <li> unless the type is a template, creates in database the stored
     procedure (together with its non-version counterpart) or the trigger
     for the given version
    <li> creates an SPRegistry entry for that version
    </ol>
    @param name = name to be given to entry in SPRegistry
    @param category = category to be given to entry in SPRegistry
    @param dataSource = logical dataSource supplied by user
    @param version = version to be given to entry in SPRegistry
    @param type = type
    @param text = text to be stored in the spregistry entry
    @param properties = properties to be given to entry in SPRegistry
    @param texti = TextInfo object with create and drop statements of the
    previous version
    @exception MetricaSystemException - on unrecognised type
    @exception SprDetailsGivenException - incorrect name/category/text is
    supplied or dataSource is null
    @exception SprUnexpectedExistingEntryException - the database reference
    check failed
    @exception SprSubstitutionException - building the create statement failed
    @exception SprStoreInDBException - registering in the database failed
    @exception SprDetailStoredInRegistryException - creating the SPRegistry
    entry failed
    */

    String methodName = "registerNewEntry";
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] {methodName});

    // create and drop statements of the previous version, used on rollback
    String createStatement = null;
    String dropStatement = null;
    // create and drop statements of the version being registered
    String versionCreate = null;
    String versionDrop = null;
    byte[] compressedProfile = null;
    SpregistryCfgStoredprocedure ejbObject = null;
    SPProfile profile = null;
    Long spId = null;
    String statement = null;
    String dbReference = null;
    String nonverDatabaseName = null;
    String nonverDrop = null;
    String nonverCreate = null;
    char[] textChars = null;
    int np = 0;
    createStatement = texti.getCreateStatement();
    dropStatement = texti.getDropStatement();

    // Check name, category and text
    try {
      // Check name against correct format:
      name = checkNameCat("name", name);
      // Check category against correct format:
      category = checkNameCat("category", category);
      // Check text:
      textChars = checkText(text);
    }
    catch (SprDetailsGivenException ex0) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, ex0, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprDetailsGivenException(ex0.getMessage(), ex0);
    }

    // This is built after checkNameCat, so the checked name and category go into it. For name
    // "abc", category "x", version 3, type 1 and dataSource "ds", the appended string is
    // "abc:x:3:1:ds". A null dataSource, allowed for templates, appears as "null".
    char [] prop = propertiesToChars(
      properties,
        name + ":" +
        category + ":" +
        (new Integer(version)).toString() + ":" +
        (new Short(type)).toString() + ":" +
        dataSource);

    // Templates are only stored in the registry: no database object, profile or dbReference is
    // made for them.
    if ( !isTemplate(type) ) {
      // dataSource may be null only for templates. Every other type needs it for the database
      // calls below.
      if (dataSource == null) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.STRING_NULL,
                                   new String[] {methodName, "dataSource"});
          statement = ": dataSource defined as null string";
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION,
                                   new String[] {methodName, statement});
          throw new SprDetailsGivenException(methodName + statement);
        }

      // Find version name to be assigned as name in DB:
      dbReference = constructReferenceName(name, category, version);
      // Perform DB check for such a reference:
      try {
        // Any failure of the check, not only an existing name, is reported as
        // SprUnexpectedExistingEntryException.
        checkDbReference(dbReference, type, dataSource);
      }
      catch (Exception ex01) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, ex01, MessageCodes.CATCH_THROW_EXCEPTION);
        throw new SprUnexpectedExistingEntryException(ex01.getMessage(), ex01);
      }

      TextInfo versionInfo = new TextInfo(name, version, category, dbReference, dataSource, type,
                                          null, text, null, null);

      // type is a short compared against the ordinals of Type. Any value other than FUNCTION,
      // PROCEDURE or TRIGGER ends in MetricaSystemException below.
      if ( type == Type.FUNCTION.toOrdinal() ||
          type == Type.PROCEDURE.toOrdinal()) {
        //Use Query Service to create the SP
        CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PROCESS_NEW_ENTRY,
           new String[] {methodName, "SP", (new Short(type)).toString(),
            name, category, (new Integer(version)).toString()});
        profile = new SPProfile(dbReference, name);
        try {
          SPPatternMatcher pm = new SPPatternMatcher(name, dbReference);
          // A failure here is raised as SprSubstitutionException before anything is created in the
          // database, so no rollback is needed.
          pm.recordTaggedCases(
             profile,
             gatherMatchInfo(pm.getPatternString(), pm.getSubPattern(), pm.getNumMatches(), versionInfo));
          // Read the versioned create statement now. The non-version pass below runs
          // gatherMatchInfo on the same versionInfo and replaces its create statement with one
          // built for the non-version name.
          versionCreate = versionInfo.getCreateStatement();
        }
        catch( Exception ex03) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, ex03, MessageCodes.CATCH_THROW_EXCEPTION);
          throw new SprSubstitutionException(ex03.getMessage(), ex03);
        }

        // The previous version's TextInfo carries the non-version name in its dbReference, because
        // dropRecreateStatements sets it from the stored profile.
        nonverDatabaseName = texti.getDbReference();

        // Register non-version SP; without a previous name, a second
        // attempt uses a generated name
        if ( nonverDatabaseName == null ) {
          nonverDatabaseName = name;
          // With no previous non-version name, the plain entry name is tried first and one retry
          // is allowed.
          np = 2;
        }
        else {
          // An existing non-version name gets a single attempt, and a failure there is final.
          np = 1;
        }

        for (int p = 1; p <= np; p++) {
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.REGISTER_NONVER,
            new String[] {methodName, (new Integer(p)).toString(),
            (new Integer(np)).toString(), nonverDatabaseName});
          try {
              // Compile create statement for the non-version name
          SPPatternMatcher pn = new SPPatternMatcher(name, nonverDatabaseName);
              // This reuses versionInfo, so getCreateStatement now returns the text compiled for
              // nonverDatabaseName, not for dbReference.
              gatherMatchInfo(pn.getPatternString(), pn.getSubPattern(), pn.getNumMatches(), versionInfo);
              nonverCreate = versionInfo.getCreateStatement();
          }
          catch( Exception ex05) {
              CommonServicesWrapper.getLogger().log(Log.ERROR, ex05, MessageCodes.CATCH_THROW_EXCEPTION);
              throw new SprSubstitutionException(ex05.getMessage(), ex05);
          }
          try {
            CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.REGISTERED_NAME,
               new String[] {methodName, "SP", nonverDatabaseName});
            qsExecute(dataSource, nonverCreate, dropStatement);
            // Setting p past np ends the loop after the first successful create.
            p = np + 1;
          }
          catch (Exception ex06) {
            if (p == np) {
              statement = ": Query Service failed to register entry in DB";
              CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION,
                                       new String[] {methodName + statement});
              throw new SprStoreInDBException(methodName + statement);
            }
            else {
              CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.FAIL_TO_REGISTER_IN_DB,
                new String[] {methodName, "non version SP", nonverDatabaseName});
              // The fallback name is the versioned reference built with version -999. It is used
              // on the last pass, where a second failure throws SprStoreInDBException.
              nonverDatabaseName = constructReferenceName(
                name,
                category,
                -999);
            }
          }
        } //for (int p = 1; p <= np; p++)

        // Prepare SPProfile for the non-version SP
        try {
          profile.setNonverName(nonverDatabaseName);
          nonverDrop = spDropStatement(profile.getFuncORproc(), profile.getNonverName());
          profile.setDropNonverSP(nonverDrop);
        }
        catch (Exception ex08) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.PROFILE_ERROR,
            new String[] {methodName, dbReference, dataSource, (new Short(type)).toString()});
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                   new String[] {methodName, "non version SP",
                                                 nonverDatabaseName});
          // This undoes the non-version create. It drops the new SP with nonverDrop and restores
          // the previous version's one from createStatement.
          qsExecute(dataSource, createStatement, nonverDrop);
          CommonServicesWrapper.getLogger().log(Log.ERROR, ex08, MessageCodes.CATCH_THROW_EXCEPTION);
          throw new MetricaBusinessException(ex08.getMessage(), ex08);
        }
        // Register the version defining SP
        try {
          // Call private method to write SP into database
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.REGISTERED_NAME,
                                   new String[] {methodName, "SP", dbReference});
          qsExecute(
              dataSource,
              versionCreate,
              null); // the version defining SP doesn't require a DROP statement
          // This is set only after the versioned create succeeds. The later rollbacks use it to
          // drop that SP.
          versionDrop = spDropStatement(profile.getFuncORproc(), dbReference);
        }
        catch (Exception ex07) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_REGISTER_IN_DB,
                                   new String[] {methodName, "SP", dbReference});
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                   new String[] {methodName, "non version SP",
                                                 nonverDatabaseName});
          // Only the non-version SP exists at this point, so only it is rolled back.
          qsExecute(dataSource, createStatement, nonverDrop);
          statement = ": Query Service failed to register entry in DB";
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION,
                                   new String[] {methodName + statement});
          throw new SprStoreInDBException(methodName + statement);
        }
        // Complete the profile and compress it for the registry entry
        try {
          // This runs only once the versioned SP exists under dbReference. A failure here or in
          // the compression undoes both creates.
          profileInfo(dataSource, dbReference, profile);
          compressedProfile = profileToBytes(profile);
        }
        catch (Exception ex09) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.PROFILE_ERROR,
            new String[] {methodName, dbReference, dataSource, (new Short(type)).toString()});
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                   new String[] {methodName, "non version SP",
                                                 nonverDatabaseName});
          qsExecute(dataSource, createStatement, nonverDrop);
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                   new String[] {methodName, "SP", dbReference});
          // A null create statement means the versioned SP is only dropped, since it has no
          // earlier state to restore.
          qsExecute(dataSource, null, versionDrop);
          CommonServicesWrapper.getLogger().log(Log.ERROR, ex09, MessageCodes.CATCH_THROW_EXCEPTION);
          throw new SprStoreInDBException(ex09.getMessage(), ex09);
        }
      } // if ( type == Type.FUNCTION    ||
        //    type == Type.PROCEDURE )
      // else if the type is a trigger
      else if ( type == Type.TRIGGER.toOrdinal() ) {
        //Use Query Service to create the trigger
        CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PROCESS_NEW_ENTRY,
                                 new String[] {methodName, Type.TRIGGER.toString(),
                                               (new Short(type)).toString(), name,
                                               category,
                                               (new Integer(version)).toString()});
        // Compile trigger creation statement:
        try {
          TriggerPatternMatcher tm = new TriggerPatternMatcher(name, dbReference);
          gatherMatchInfo(tm.getPatternString(), tm.getSubPattern(), tm.getNumMatches(), versionInfo);
        }
        catch( Exception ex02) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, ex02, MessageCodes.CATCH_THROW_EXCEPTION);
          throw new SprSubstitutionException(ex02.getMessage(), ex02);
        }
       // Register the version defining trigger
       try {
         versionCreate = versionInfo.getCreateStatement();
          // Call private method to write trigger into database
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.REGISTERED_NAME,
                                   new String[] {methodName, "trigger", dbReference});
          // Triggers have no non-version counterpart. The new trigger is created under
          // dbReference, together with the previous version's drop statement.
          qsExecute(dataSource, versionCreate, dropStatement);
          // This is built only after a successful create and is used by the registry rollback
          // below.
          versionDrop = "DROP TRIGGER " + dbReference + ";";
        }
        catch (Exception ex03) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_REGISTER_IN_DB,
                                   new String[] {methodName, "Trigger", dbReference});
          statement = ": Query Service failed to register entry in DB";
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION,
                                   new String[] {methodName + statement});
          throw new SprStoreInDBException(methodName + statement);
        }
      } // else if ( type == Type.TRIGGER )
      else {
        CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.UNRECOGNISED_TYPE,
                                 new String[] {methodName, (new Short(type)).toString()});
        statement = ": Unrecognised type";
        CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION,
                                 new String[] {methodName, statement});
        throw new MetricaSystemException(methodName + statement);
      }
    } // if (!isTemplate (type))
    else {

      CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PROCESS_NEW_ENTRY,
                               new String[] {methodName, "TEMPLATE",
                                             (new Short(type)).toString(), name,
                                             category,
                                             (new Integer(version)).toString()});
    }

    // Create the SPRegistry row of type SpregistryCfgStoredprocedure;
    // on failure, roll back what was created in the database above.
    try {
      // For triggers compressedProfile is still null, and for templates dbReference is null as
      // well. Only the function and procedure path fills both.
      ejbObject =
        getEntryHome().create(
          name,
          new Integer(version),
          category,
          dataSource,
          compressedProfile,
          dbReference,
          textChars,
          new Short(type),
          prop);
      CommonServicesWrapper.getLogger().log(Log.INFO, "No probs in creation entry with byte[], char[], char[] in method :"+methodName);
      CommonServicesWrapper.getLogger().log(Log.INFO, "SpregistryCfgStoredProcedure created name: "+ejbObject.getName()+", spId: "+ejbObject.getSpId()+", version: "+ejbObject.getVersion()+", dbReference: "+ejbObject.getDbReference());
      // spId is kept only for the success log below.
      spId = ejbObject.getSpId();
    }
    catch (Exception ex1) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_CREATE_IN_SPR,
                               new String[] {methodName, name, category,
                                             (new Integer(version)).toString(), dataSource,
                                             (new Short(type)).toString()});

      // The else if below binds to the inner if, so neither rollback runs for templates, which
      // created nothing in the database.
      if ( !isTemplate(type) )
       if ( type == Type.FUNCTION.toOrdinal() ||
           type == Type.PROCEDURE.toOrdinal()){
        CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                 new String[] {methodName, "non version SP",
                                               nonverDatabaseName});
        // This drops the new non-version SP and restores the previous version's one from
        // createStatement.
        qsExecute(dataSource, createStatement, nonverDrop);
        CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                 new String[] {methodName, "SP",dbReference});
        qsExecute(dataSource, null, versionDrop);
      } // if ( type == Type.FUNCTION    ||
          //    type == Type.PROCEDURE )
      else if ( type == Type.TRIGGER.toOrdinal() ) {
        CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                 new String[] { methodName, "trigger",
                                                dbReference });
        // This drops the new trigger and restores the previous version's trigger from
        // createStatement.
        qsExecute(dataSource, createStatement, versionDrop);
      } //end of rollback
      CommonServicesWrapper.getLogger().log(Log.ERROR, ex1, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprDetailStoredInRegistryException(ex1.getMessage(), ex1);
    }


    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.CREATE_IN_SPR,
                             new String[] {methodName, spId.toString()});
    CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.SUCCESS,
                             new String[] {methodName});
    return;
  } // registerNewEntry

  /**
   * Builds a new entry from a stored template. It substitutes substitutionMap into the template
   * text, picks the next version for name, category, dataSource and the converted type, and
   * registers the result through registerNewEntry.
   */
  private void convertTemplate (
      int version,
      String name,
      String category,
      String dataSource,
      HashMap substitutionMap,
      String properties )
      throws MetricaBusinessException {
    String methodName = 
           "convertTemplate(..., HashMap, String)";

    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] {methodName});

    SPInfo spInfo= null;
    String sp= null;
    String newSP= null;
    short toDBType= 0;
    TextInfo texti= new TextInfo();
    try {
      // Both lookups use the version argument, and any failure is reported as
      // SprExistingEntryException.
      spInfo = this.getStoredProcedureInfo(version);
      sp = this.getStoredProcedure(version);
    }
    catch (Exception e1) {
       CommonServicesWrapper.getLogger().log(Log.ERROR, e1, MessageCodes.CATCH_THROW_EXCEPTION);
       throw new SprExistingEntryException(e1.getMessage(), e1);
    }

    try {
      toDBType= convertTemplateType(spInfo.getType());
    }
    catch (Exception e2) {
       CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.UNRECOGNISED_TYPE,
                                new String[] {methodName, (new Short(toDBType)).toString()});
      CommonServicesWrapper.getLogger().log(Log.ERROR, e2, MessageCodes.CATCH_THROW_EXCEPTION);
       throw new SprDetailsGivenException(e2.getMessage(), e2);
    }

    // A null dataSource falls back to the template's own before it is used for substitution and
    // the version lookup.
    if ( dataSource == null )
      dataSource = spInfo.getDataSource();
    try {
	newSP = templateSubstitution(substitutionMap, sp, dataSource);
      CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.SUBSTITUTIONS_DONE, new String[]{methodName});
    }
    catch (Exception e2) {

      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.SUBSTITUTION_ERROR,
                               new String[]{methodName});
      CommonServicesWrapper.getLogger().log(Log.ERROR, e2, MessageCodes.CATCH_THROW_EXCEPTION);
       throw new SprSubstitutionException(e2.getMessage(), e2);
    }

    // Scan SPregistry to compute the version for the new SP entry
    int nextVersion = 0;
    try {
      nextVersion = this.latestVersion(name, category, dataSource, toDBType);
    }
    catch (Exception e3) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION,
                               new String[]{methodName, e3.getMessage()});      
      throw new MetricaBusinessException(e3.getMessage(), e3);
    }
    // Find create/drop commands of the previous version
    // of that SP/trigger name:

    try {
      // Only when an earlier version exists are its drop and create statements fetched. Otherwise
      // texti stays the empty TextInfo built above.
      if (nextVersion > 1) {
        texti = dropRecreateStatements(getSPInfo(name, category, dataSource, toDBType));
      }
    }
    catch (Exception e3b) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, e3b, MessageCodes.CATCH_THROW_EXCEPTION);
        throw new SprExistingEntryException(e3b.getMessage(), e3b);
    }
    try {
      CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.PROCEED_TO_REGISTER,
        new String[]{methodName});
      registerNewEntry(
          name,
          category,
          dataSource,
          nextVersion,
          toDBType,
          newSP,
          properties, // properties received from the caller
	  texti );
    }
    catch (SprDetailsGivenException ex1) {      
      CommonServicesWrapper.getLogger().log(Log.ERROR, ex1, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprDetailsGivenException(ex1.getMessage(), ex1);
    }
    catch (SprUnexpectedExistingEntryException ex1b) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, ex1b, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprUnexpectedExistingEntryException(ex1b.getMessage(), ex1b);
    }
    catch (SprSubstitutionException ex2) {
	  CommonServicesWrapper.getLogger().log(Log.ERROR, ex2, MessageCodes.CATCH_THROW_EXCEPTION);
      // A substitution failure inside registerNewEntry reaches the caller as
      // SprDetailsGivenException. The other registry exceptions keep their type.
      throw new SprDetailsGivenException(ex2.getMessage(), ex2);
    }
    catch (SprStoreInDBException ex3) {
	  CommonServicesWrapper.getLogger().log(Log.ERROR, ex3, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprStoreInDBException(ex3.getMessage(), ex3);
    }
    catch (SprDetailStoredInRegistryException ex4) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, ex4, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprDetailStoredInRegistryException(ex4.getMessage(), ex4);
    }
    catch (Exception ex5) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, ex5, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new MetricaBusinessException(ex5.getMessage(), ex5);
    }
  } // convertTemplate

  private String spDropStatement (
      String funcOrProc,
      String name) {
      /**
        Precondition: name is of allowable content
        and that it has already been tested in other methods.
        @param funcOrProc - kind of SP, as kept in the profile
        @param name - name of SP to drop
        @return String drop statement
      */
      String drop = null;
      String methodName = "spDropStatement";
      CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] {methodName});
      // No space is added between funcOrProc and name, so funcOrProc must carry its own trailing
      // separator: "PROCEDURE " and "abc" give "DROP PROCEDURE abc;".
      drop = "DROP " + funcOrProc + name + ";";
      CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.EXECUTE_STATEMENT,
                               new String[] {methodName, "drop statement",
                                             drop });

      return drop;
    } // spDropStatement

  private TextInfo dropRecreateStatements(SPInfo wraparound)
      throws MetricaBusinessException {
    /**
      Precondition: name and category are of allowable
      content and that they have already been tested in other methods.
      @param wraparound - SPInfo of the existing entry
      @return TextInfo containing the details of the entry with its drop
      statement and create statement; an empty TextInfo for templates.
      @exception MetricaBusinessException - the stored procedure text cannot be
      read, the create statement cannot be built or the drop statement
      cannot be set.
    */
    String createStatement = null;
    String dropStatement = null;
    String dbReference = null;
    short type = 0;
    String methodName = "dropRecreateStatements";
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING,
                             new String[] {methodName});

    String name = wraparound.getName();
    type = wraparound.getType();
    TextInfo texti;

      if ( !isTemplate(type) ) {
      //get the stored procedure body here and through that the create statement
      try {
        // The previous text is read by spId, not by name and version.
        String sproc = this.getStoredProcedure(wraparound.getSpId());
	    texti = new TextInfo(name,
			    wraparound.getVersion(),
			    wraparound.getCategory(),
			    wraparound.getDbReference(),
			    wraparound.getDataSource(),
			    type,
			    null,
			    sproc,
			    null, null
	    );
      }
      catch (Exception ex0) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, ex0, MessageCodes.CATCH_THROW_EXCEPTION);
        throw new SprDetailStoredInRegistryException(ex0.getMessage(), ex0);
      }

      if ( type == Type.FUNCTION.toOrdinal() ||
          type == Type.PROCEDURE.toOrdinal() ) {
	// For SPs the statements target the non-version SP, whose name and drop statement come from
	// the stored profile.
	SPProfile profile = wraparound.getProfile();
	// drop statement and name of the non-version SP come from the profile
	dropStatement = profile.getDropNonverSP();
	dbReference = profile.getNonverName();
	try {
	  SPPatternMatcher pm = new SPPatternMatcher(name, dbReference);
	  gatherMatchInfo(pm.getPatternString(),
					   pm.getSubPattern(), pm.getNumMatches(), texti);
	  createStatement = texti.getCreateStatement();
		// dbReference is replaced by the non-version name. registerNewEntry reads it back as the
		// name to reuse for the next version.
		texti.setDbReference(dbReference);
	}
	catch( Exception ex03) {
	  CommonServicesWrapper.getLogger().log(Log.ERROR, ex03, MessageCodes.CATCH_THROW_EXCEPTION);
	  throw new SprSubstitutionException(ex03.getMessage(), ex03);
	}
      } // if ( type == Type.FUNCTION    ||
      //    type == Type.PROCEDURE )
      else if ( type == Type.TRIGGER.toOrdinal() ) {
	// Triggers exist only under their versioned name, so that name is both dropped and recreated.
	dbReference = wraparound.getDbReference();
	dropStatement = "DROP TRIGGER " + dbReference + ";";
	// Compile trigger creation statement
	try {
	  TriggerPatternMatcher tm = new TriggerPatternMatcher(name, dbReference);
	  gatherMatchInfo(tm.getPatternString(), tm.getSubPattern(), tm.getNumMatches(), texti);
	  createStatement = texti.getCreateStatement();
	}
	catch( Exception ex02) {
	  CommonServicesWrapper.getLogger().log(Log.ERROR, ex02, MessageCodes.CATCH_THROW_EXCEPTION);
	  throw new SprSubstitutionException(ex02.getMessage(), ex02);
	}
      } // else if ( type == Type.TRIGGER )
      // For a non-template type that is neither an SP nor a trigger, dropStatement is still null
      // here.
      try {
          texti.setDropStatement(dropStatement);
      }
      catch (Exception ex04) {
	CommonServicesWrapper.getLogger().log(Log.ERROR, ex04, MessageCodes.CATCH_THROW_EXCEPTION);
	throw new MetricaBusinessException(ex04.getMessage(), ex04);
      }
    } // if (!isTemplate (type ))
	else{
	// Templates have no database object, so nothing is dropped or recreated, and both statements
	// log as null.
	texti= new TextInfo();
	}
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTE_STATEMENT,
                             new String[] {methodName, "drop statement",
									log(dropStatement)});
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTE_STATEMENT,
                             new String[] {methodName, "recreate statement",
                                            log(createStatement)});
    return texti;
  } // dropRecreateStatements
}
