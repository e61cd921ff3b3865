/*
 * Takes generated builder source; the processor writes it through the Filer.
 */
package com.github.sytalor.rades.annotations.builder.model.java;

/**
 * Writes a source file.
 */
public interface BuilderSrcFileCreator {

	public void createSrcFile(String src);

}
