/*
 * Takes generated accessor source; the processor writes it through the Filer.
 */
package com.github.sytalor.rades.annotations.accessors.model.java;

/**
 * Writes a source file.
 */
public interface AccessorSrcFileCreator {

	public void createSrcFile(String src);

}
