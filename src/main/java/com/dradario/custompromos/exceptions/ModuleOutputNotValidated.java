/*
 * Checked Throwable raised when a module's output fails its validator. The message names the
 * validator class, and the resolve strategy is kept so a handler can read which resolving type was
 * in use.
 */
package com.dradario.custompromos.exceptions;

import com.dradario.custompromos.manager.module.ModuleOutputValidator;
import com.dradario.custompromos.manager.module.ModuleResolveStrategy;

public class ModuleOutputNotValidated extends Throwable {

    private final Class<? extends ModuleOutputValidator> validatorClass;
    private final ModuleResolveStrategy resolvingType;

    public ModuleOutputNotValidated(Class<? extends ModuleOutputValidator> validatorClass, ModuleResolveStrategy resolvingType) {
        super("Output of module not validated with validator : " + validatorClass.getName());
        this.validatorClass = validatorClass;
        this.resolvingType = resolvingType;
    }

    public ModuleResolveStrategy getResolvingType() {
        return resolvingType;
    }
}
