/*
 * Maps host addresses to output directories: a profile holds an ordered list of
 * DataWriterDirectory entries plus the name of a default one. Once the list and the default name
 * are set, setDefaultDir must run to resolve defaultDir; until then the lookups fall back to null.
 * getDirOfAddress scans from the first directory and getDirIxOfAddress from the last, and both
 * fall back to the default. verifyInternalIntegrity checks names, addresses and ranges for repeats
 * and overlaps across all directories. The DTD path is read from the property manager and cached
 * in a static field.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.administration.PropertyManager;
import com.renlalio.metrica.poller.utils.InvalidIpRangeException;
import com.renlalio.metrica.poller.utils.IpRange;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

public class DataWriterProfile extends Profile implements Serializable {

    private Vector directories;
    /**
     * defaultDirName is the name read from the profile file; defaultDir is the resolved object and
     * stays null until setDefaultDir runs.
     */
    private String defaultDirName = null;
    private DataWriterDirectory defaultDir= null;


    /**
     * Shared by all instances and filled lazily by getDTDfile.
     */
    private static String dtdFile = null;

    /**
     * Element and attribute names of the profile XML format, used both by the DOM reader and by
     * the document builder that writes it.
     */
    public static final String DATA_WRITER_PROFILE="DATA-WRITER-PROFILE";
    public static final String DATA_WRITER_PROFILE_ID_ATTR="id";
    public static final String DATA_WRITER_PROFILE_DEFAULT_DIR_ATTR="default-dir";
    public static final String DIR="DIR";
    public static final String DIR_NAME_ATTR="name";
    public static final String ADDRESS="ADDRESS";
    public static final String ADDRESS_RANGE="ADDRESS-RANGE";
    public static final String START_ADDRESS="START-ADDRESS";
    public static final String END_ADDRESS="END-ADDRESS";

    public DataWriterProfile(){
        this.profileId="Unnamed";
        directories = new Vector();
    }

    public Vector getDirectories() {
        return directories;
    }

    public int getDirectoriesSize(){
        return directories.size();
    }

    public DataWriterDirectory getDefaultDir(){
        return defaultDir;
    }

    public String getDefaultDirName(){
        return defaultDirName;
    }

      public static String getDTDfile() throws RemoteException
      {
            // only read once:
            if (dtdFile == null)
            {
                  // The value is cached only once it is non-null; if the property lookup yields
                  // null, it is repeated on the next call.
                  dtdFile =  PropertyManager.getInstance()
                                         .getProperty("profiles.dataWriting.dtd");
            }
            return dtdFile;
      }

    public final void setDefaultDirName(String defaultDirName){
        this.defaultDirName = defaultDirName;
    }

    public void setDirectories(Vector directories) {
        this.directories = directories;
    }

    /**
     * Appends a new directory with one exact address and no ranges. It does not look for an
     * existing directory of the same name, so a repeated name is caught only by
     * verifyInternalIntegrity.
     */
    public void addDirectory(String dirName, String ipAddr){

                DataWriterDirectory dwd = new DataWriterDirectory(dirName);
                Vector ipAddresses = new  Vector();
                ipAddresses.add(ipAddr);
                dwd.setAddresses(ipAddresses);
                this.directories.add(dwd);

    }
    /**
     * The first match in list order wins. If no directory claims the address, the default is
     * returned, which is null when setDefaultDir has not run.
     */
    public DataWriterDirectory getDirOfAddress(String ipAddress) throws InvalidIpRangeException{

        DataWriterDirectory dir=null;
        for (int i = 0;i<directories.size();i++ ){
            dir = (DataWriterDirectory)directories.elementAt(i);
            try{
                if (dir.containsAddr(ipAddress)) {
                    return dir;
                }
            }catch(InvalidIpRangeException iipre){
                throw iipre;
            }

        }
        return defaultDir;
    }
    /**
     * Scans from the last directory to the first, so when two directories claim the same address
     * this can name a different one than getDirOfAddress does. With no match it returns the
     * default's index, or -1 when defaultDir is null or absent from the list.
     */
    public int getDirIxOfAddress(String ipAddress) throws InvalidIpRangeException{

        DataWriterDirectory dir=null;
        for (int i = directories.size()-1;i>=0;i-- ){
            dir = (DataWriterDirectory)directories.elementAt(i);
            try{
                if (dir.containsAddr(ipAddress)) {
                    return i;
                }
            }catch(InvalidIpRangeException iipre){
                throw iipre;
            }

        }
        return directories.indexOf(defaultDir);
    }

    /**
     * Returns true or throws; it never returns false. Directory names and plain addresses must be
     * unique across the whole profile, since TreeSet.add returns false on a repeat. After that,
     * every pair of ranges from all directories is compared, and finally no plain address may fall
     * inside any range.
     */
    public boolean verifyInternalIntegrity() throws ProfileIntegrityException,ClassCastException{

        DataWriterDirectory dwd = null;
        IpRange range1= null;
        IpRange range2= null;
        String addr = null;
        TreeSet dirNames = new TreeSet();
        TreeSet addresses = new TreeSet();
        Vector ranges = new Vector();
        // Only the name is checked here; the named directory need not be in the list, because
        // setDefaultDir creates it when it is absent.
        if(defaultDirName==null){
            throw new ProfileIntegrityException("The DataWriterProfile "+this.profileId+" does not define any default directory");
        }
        if(directories.size() == 0){
            throw new ProfileIntegrityException("The DataWriterProfile "+this.profileId+" does not define any directory");
        }
        for(int i =0;i<directories.size();i++){
            dwd=(DataWriterDirectory)directories.elementAt(i);
            String dirName = dwd.getDirName();
            if(!dirNames.add(dirName)){
               throw new ProfileIntegrityException("The DataWriterProfile "+this.profileId+" contains duplicate directories");
            }
            Vector dwdAddresses = dwd.getAddresses();
            for(int j=0;j<dwdAddresses.size();j++){
                addr = (String)dwdAddresses.elementAt(j);
                if (!addresses.add(addr)){
                throw new ProfileIntegrityException("The DataWriterDirectory "+dirName+" contains duplicate address "+addr);
                }
            }
            // Ranges from all directories are pooled, so overlaps between different directories
            // are rejected too.
            ranges.addAll(dwd.getRanges());
        }
        try{
            // Each unordered pair is visited once; with three ranges the pairs are (0,1), (0,2)
            // and (1,2). Equality is tested before subset in either direction, and both before
            // plain overlap, so the message names the most specific relation.
            for (int i =0;i <(ranges.size()-1);i++){
                range1=((IpRange)ranges.elementAt(i));
              for (int j =i+1;j<ranges.size();j++){
                range2=(IpRange)ranges.elementAt(j);
                if(range1.equals(range2)){
                    throw new ProfileIntegrityException("The DataWriterProfile "+this.profileId+" contains duplicate address range "+range1.toStringWithDash());
                }
                if(range1.isSubset(range2)){
                    throw new ProfileIntegrityException("The DataWriterProfile "+this.profileId+"address range "+range2.toStringWithDash()+" is a subset of address range "+range1.toStringWithDash());
                }
                if(range2.isSubset(range1)){
                    throw new ProfileIntegrityException("The DataWriterProfile "+this.profileId+"address range "+range1.toStringWithDash()+" is a subset of address range "+range2.toStringWithDash());
                }
                if(range1.isOverlapping(range2)){
                    throw new ProfileIntegrityException("The DataWriterProfile "+this.profileId+"address range "+range2.toStringWithDash()+" overlap with address range "+range1.toStringWithDash());
                }
              }
            }
        }catch(ClassCastException e){
            throw e;
        }
        // now check if the set of addresses are in any of the ranges

        Iterator iter = addresses.iterator();
        String address = null;
        while(iter.hasNext()){
           address = (String)iter.next();
           for(int i=0;i<ranges.size();i++){
                range1 = (IpRange)ranges.elementAt(i);
                try{
                    if (range1.isAddressInRange(address)){
                        throw new ProfileIntegrityException("The DataWriterProfile "+this.profileId+
                                                            ": Address "+address+
                                                            " is within address range "+range1.toStringWithDash());
                    }
                }catch(InvalidIpRangeException e){
                    // A range that cannot evaluate this address is skipped instead of failing the
                    // whole check.
                    continue;
                }
           }
        }
            return true;
    }
    /**
     * Resolves defaultDirName to the first directory with that name. If none matches, a directory
     * of that name is created, appended and used, so the list grows by one.
     */
    public void setDefaultDir(){
        DataWriterDirectory dir=null;
        for (int i = 0;i<directories.size();i++ ){
            dir = (DataWriterDirectory)directories.elementAt(i);
            if(dir.getDirName().equals(defaultDirName)){
                this.defaultDir = dir;
                return;
            }
        }
        // The created directory has no addresses or ranges, so it matches no host itself and the
        // XML document builder leaves it out.
        defaultDir = new DataWriterDirectory(defaultDirName);
        directories.add(defaultDir);
    }

}
