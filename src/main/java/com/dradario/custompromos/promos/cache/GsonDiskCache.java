/*
 * Persists objects as JSON text in files under the app's cache directory, with one file per name
 * and a single Gson instance. put serializes the object and overwrites the file, creating any
 * missing parent directories first. get parses the file back into the requested class, hasCache
 * checks whether the file exists, and clean deletes it. get and put are synchronized on the
 * instance, while hasCache and clean are not. Missing entries and I/O failures come back as null
 * from get and false from put instead of as exceptions.
 */
package com.dradario.custompromos.promos.cache;

import android.content.Context;

import com.dradario.custompromos.logger.Logger;
import com.google.gson.Gson;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;

import org.jetbrains.annotations.NotNull;

public class GsonDiskCache implements Cache {

    private static final String TAG = "GsonDiskCache";

    private final Gson gson;
    private final Context context;
    private final Logger logger;

    public GsonDiskCache(Context context, Logger logger) {
        this.gson = new Gson();
        this.context = context;
        this.logger = logger;
    }

    @Override
    public void clean(String name) {
        if (!hasCache(name)) {
            return;
        }
        File file = getCacheFileForName(name);
        // The boolean from delete is ignored, so a failed delete leaves the entry in place and
        // reports nothing.
        file.delete();
    }

    @Override
    public synchronized <T> T get(String name, Class<T> clazz) {
        if (!hasCache(name)) {
            logger.d(TAG, "cache doesn't contain value for name : " + name);
            return null;
        }
        Reader reader = null;
        try {
            final File file = getCacheFileForName(name);
            reader = new FileReader(file);
            // Gson parse errors are unchecked and are not caught here, so malformed JSON reaches
            // the caller; the finally block still closes the reader.
            final T result = gson.fromJson(reader, clazz);
            reader.close();
            logger.d(TAG, "received from cache result : " + result);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public boolean hasCache(@NotNull String name) {
        final boolean result = getCacheFileForName(name).exists();
        logger.d(TAG, "contains key : " + name + " result : " + result);
        return result;
    }

    @Override
    public synchronized <T> boolean put(String name, T object) {
        boolean result = false;
        try {
            final File file = getCacheFileForName(name);
            if (!file.exists()) {
                createFileWithDirectories(file);
            }
            // FileWriter truncates an existing file, so a put replaces any earlier value stored
            // under the same name.
            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            try {
                final String data = gson.toJson(object);
                writer.write(data);
            } finally {
                writer.close();
            }
            // This is reached only after close succeeds, so an IOException while flushing on close
            // still yields false.
            result = true;
            logger.d(TAG, "data saved in cache with name : " + name);
        } catch (IOException e) {
            logger.e(TAG, "can't write cache in file with name : " + name);
        }
        return result;
    }

    private File getCacheFileForName(String name) {
        // A name containing a separator, such as "promos/list", maps to a subdirectory of the
        // cache directory.
        return new File(this.context.getCacheDir(), name);
    }

    private void createFileWithDirectories(File file) throws IOException {
        final File parentFile = file.getParentFile();

        // Only the parent directories are made here; the FileWriter in put creates the file
        // itself.
        if (!parentFile.exists() && !parentFile.mkdirs()) {
            throw new IOException("Couldn't create dir: " + parentFile);
        }
    }

}
