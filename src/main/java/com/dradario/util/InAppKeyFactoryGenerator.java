/*
 * Splits a key string into a tree of generated classes whose get() methods join the pieces back
 * together. generateClass picks a random root class name, writes the file in ISO-8859-1 and prints
 * the root class name to standard output. File errors are printed as stack traces, not thrown.
 */
package com.dradario.util;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * Writes a Java source file whose nested classes rebuild a key from its parts.
 */
@SuppressWarnings("ALL")
public class InAppKeyFactoryGenerator {

    private InAppKeyFactoryGenerator(){
    }

    /**
     * "Class" plus the 32 hex digits of a random UUID without hyphens, which is always a valid
     * Java identifier.
     */
    private static String genClassName() {
        return "Class" + UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * @param packagePath path prefix of the generated file
     * @param key         key to split into the generated classes
     */
    public static void generateClass(String packagePath, String key) {
        String className = genClassName();
        PrintWriter writer = null;

        try {
            // packagePath and className are joined directly, so packagePath must end with its own
            // separator.
            writer = new PrintWriter(packagePath + className + ".java", "iso-8859-1");
            printClass(className, writer, "key", true);
            String keyClass = printClass(className, writer, key, true);
            System.out.println(keyClass);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }

    private static String printClass(String className, PrintWriter writer, String key, boolean root) {
        int halfKeyLength = key.length() / 2;
        // Strings of up to 19 characters become one leaf class; longer ones split at length / 2.
        // For 45 characters this gives 22 and 23, then 11+11 and 11+12: four leaves.
        if (halfKeyLength < 10) {
            writer.println("public " + (root ? "" : "static") + " class " + className + " {");
            writer.println("public static String get() {");
            writer.println("return \"" + key + "\";");
            writer.println("}");
            writer.println("}");

        } else {
            String leftKeyPart = key.substring(0, halfKeyLength);
            String rightKeyPart = key.substring(halfKeyLength, key.length());

            // Child classes are printed inside this class body before its get(), so they are
            // static nested classes named by simple name.
            writer.println("public " + (root ? "" : "static") + " class " + className + " {");
            String leftPartClassName = printClass(genClassName(), writer, leftKeyPart, false);
            String rightPartClassName = printClass(genClassName(), writer, rightKeyPart, false);
            writer.println("public static String get() {");
            writer.println("return " + leftPartClassName + ".get() + " + rightPartClassName + ".get();");
            writer.println("}");
            writer.println("}");
        }

        return className;
    }
}
