/*
 * Declares a class with no fields or methods, only a no-argument constructor.
 */
package com.Elvilix.Import.Utils;

public class FileUtils {

    public FileUtils(){
    }
}
