/*
 * Records one quoted string found while scanning a file, with the file's full and short names and
 * the token's position counted over the whole file. The constructor leaves the message id and its
 * already-in-file flag unset; setMessageId fills them in later.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.tools;

class QuotedStringInfo {
    private String string;
    private String fileName;
    private String messageId;
    private String shortName;
    private boolean alreadyInFile;

    /**
     * the position of the token, counted with respect to the whole file
     **/
    int tokenNoInFile;


    public QuotedStringInfo(String string, String fileName, int tokenNoInFile, String shortName) {
        this.string = string;
        this.fileName = fileName;
        this.tokenNoInFile = tokenNoInFile;
        this.shortName = shortName;
    }

    public String getShortFileName() {
        return shortName;
    }

    public String getString() {
        return string;
    }
    public String getFileName() {
        return fileName;
    }
    /**
     * Null until setMessageId is called.
     */
    public String getMessageId() {
        return messageId;
    }
    public boolean getMessageIdAlreadyInFile() {
        return alreadyInFile;
    }
    /**
     * Sets the id and the flag together, so they always describe the same assignment.
     */
    public void setMessageId(String messageId, boolean alreadyInFile) {
        this.messageId = messageId;
        this.alreadyInFile = alreadyInFile;
    }
    public int getTokenPos () {
        // returns the position of the token in the file
        return tokenNoInFile;

    }
}
