/*
 * Prints the text from MessageCodes.getMessages() to standard error, or with the arguments "-file
 * name" writes it to that file instead.
 */
package com.renlalio.metrica.dbserv.spregistry;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

public class ExtractMessages 
{
    public static void main(String[] values) 
    {
		try
		{
			// The file branch needs two or more arguments; a single argument falls through to
			// printing.
			if (values.length > 1)
			{
				if (values[0].equals("-file"))
				{
					writeFileContents(values[1], MessageCodes.getMessages());
					System.err.println("Messages written to file " + values[1]);
				}
				else
				{
					System.err.println("Error in parameters passed in");
				}
			}
			else
			{
       			System.err.println(MessageCodes.getMessages());
			}
		}
		catch (Exception e)
		{
			// Also catches the RuntimeException thrown by writeFileContents, so every failure ends
			// with this one message.
			System.err.println("Error writing file");
		}
    }

	public static void writeFileContents(String filename, String fileContent)
	{
		try
		{
			// Null content returns before the file is opened, so no file is created or emptied.
			if (fileContent==null)
			{
				System.out.println("no filename to write to");
				return;
			}

			File file = new File(filename);
			FileWriter fileWriter = new FileWriter(file);

			BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
			try
			{
				bufferedWriter.write(fileContent);
			}
			finally
			{
				// Closing in finally flushes the buffer and releases the file even if write
				// throws.
				bufferedWriter.close();
			}
		}
		catch (FileNotFoundException e)
		{
			System.err.println("Cannot create file");
			throw new RuntimeException(e);
		}
		catch (IOException e)
		{
			System.err.println("IO Error");
			throw new RuntimeException(e);
		}
	}
}
