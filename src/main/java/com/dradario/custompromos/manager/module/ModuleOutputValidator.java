package com.dradario.custompromos.manager.module;

/**
 * Validates module output based on environment to detect error.
 */
public abstract class ModuleOutputValidator<I, EnvT> {

	/**
	 * Validates input parameter based on environment to detect error.
	 *
	 * @param input
	 *       payload to be checked.
	 * @param environment
	 *       environment the payload is checked against
	 */
	public abstract ModuleResolveStrategy validateOutput(I input, EnvT environment);
}
