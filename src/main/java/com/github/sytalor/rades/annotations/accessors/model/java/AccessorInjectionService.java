/*
 * Interface giving callers a source-file creator for a Filer and path name, plus a current-time
 * string.
 */
package com.github.sytalor.rades.annotations.accessors.model.java;

import javax.annotation.processing.Filer;

public interface AccessorInjectionService {

	public AccessorSrcFileCreator getJavaSrcFileCreator(Filer filer, String pathName);

	public String getNowAsISOString();

}
