/*
 * Checked exception for a module class that could not be found; the class is named in the message.
 */
package com.dradario.custompromos.exceptions;

import com.dradario.custompromos.manager.module.Module;

public class ModuleNotFoundException extends Exception {

    public ModuleNotFoundException(Class<? extends Module> moduleClass) {
        super("Can't find module with class " + moduleClass);
    }

}
