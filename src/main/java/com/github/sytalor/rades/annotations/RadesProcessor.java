package com.github.sytalor.rades.annotations;

import com.github.sytalor.rades.annotations.accessors.*;
import com.github.sytalor.rades.annotations.accessors.model.java.*;
import com.github.sytalor.rades.annotations.builder.*;
import com.github.sytalor.rades.annotations.builder.model.java.*;
import java.io.*;
import java.lang.annotation.Annotation;
import java.time.Instant;
import java.util.Set;
import java.util.function.*;
import javax.annotation.processing.*;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.*;

/**
 * Writes the accessor and builder classes that a class asks for.
 */
@SupportedAnnotationTypes("*")
public class RadesProcessor extends AbstractProcessor {

	private static final String CLASS = """
	package %s;

	@javax.annotation.processing.Generated(value = "%s", date = "%s")
	public class %s {
	%s
		private static Object access(Object instance, String name, boolean set, Object value) {
			try {
				var field = %s.class.getDeclaredField(name);
				field.setAccessible(true);
				if (set) field.set(instance, value);
				return field.get(instance);
			} catch (ReflectiveOperationException e) {
				throw new %s(name, e);
			}
		}
	}
	""";

	private static final String ACCESSOR = """

		public static %2$s get%3$s(%4$s instance) {
			return (%2$s) access(instance, "%1$s", false, null);
		}

		public static void set%3$s(%4$s instance, %2$s value) {
			access(instance, "%1$s", true, value);
		}
	""";

	private static final String BUILD = """

		private final %1$s instance = new %1$s();

		public %1$s build() {
			return instance;
		}
	""";

	private static final String BUILDER = """

		public %5$s %1$s(%2$s value) {
			access(instance, "%1$s", true, value);
			return this;
		}
	""";

	private final AccessorInjectionService accessors = new AccessorInjectionService() {

		public AccessorSrcFileCreator getJavaSrcFileCreator(Filer filer, String pathName) {
			return src -> {
				try (Writer writer = filer.createSourceFile(pathName).openWriter()) {
					writer.write(src);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			};
		}

		public String getNowAsISOString() {
			return Instant.now().toString();
		}
	};

	private final BuilderInjectionService builders = new BuilderInjectionService() {

		public BuilderSrcFileCreator getJavaSrcFileCreator(Filer filer, String pathName) {
			return accessors.getJavaSrcFileCreator(filer, pathName)::createSrcFile;
		}

		public String getNowAsISOString() {
			return accessors.getNowAsISOString();
		}
	};

	public SourceVersion getSupportedSourceVersion() {
		return SourceVersion.latest();
	}

	public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
		for (Element element : roundEnv.getRootElements()) {
			if (element.getKind() != ElementKind.CLASS)
				continue;
			TypeElement type = (TypeElement) element;
			var accessor = find(type, RadesAddAccessor.class);
			if (accessor != null)
				write(type, accessor.simpleAccessorClassName(), "Accessor", NoAccessor.class, RadesNoAccessor.class, "", ACCESSOR,
						accessors.getNowAsISOString(), name -> accessors.getJavaSrcFileCreator(processingEnv.getFiler(), name)::createSrcFile);
			var builder = find(type, RadesAddBuilder.class);
			if (builder != null)
				write(type, builder.simpleBuilderClassName(), "Builder", NoBuilder.class, RadesNoBuilder.class, BUILD, BUILDER,
						builders.getNowAsISOString(), name -> builders.getJavaSrcFileCreator(processingEnv.getFiler(), name)::createSrcFile);
		}
		return false;
	}

	private static <A extends Annotation> A find(Element element, Class<A> annotation) {
		A found = element.getAnnotation(annotation);
		for (AnnotationMirror mirror : element.getAnnotationMirrors())
			if (found == null)
				found = mirror.getAnnotationType().asElement().getAnnotation(annotation);
		return found;
	}

	private void write(TypeElement type, String simpleName, String suffix, Class<? extends Annotation> no,
			Class<? extends Annotation> radesNo, String head, String member, String now, Function<String, Consumer<String>> creator) {
		String owner = type.getQualifiedName().toString();
		String pkg = owner.substring(0, owner.lastIndexOf('.'));
		if (simpleName.isEmpty())
			simpleName = type.getSimpleName() + suffix;
		String members = head.formatted(owner);
		for (Element field : type.getEnclosedElements()) {
			String name = field.getSimpleName().toString();
			if (field.getKind() == ElementKind.FIELD && !field.getModifiers().contains(Modifier.STATIC)
					&& field.getAnnotation(no) == null && field.getAnnotation(radesNo) == null)
				members += member.formatted(name, field.asType(), Character.toUpperCase(name.charAt(0)) + name.substring(1), owner, simpleName);
		}
		creator.apply(pkg + "." + simpleName).accept(CLASS.formatted(pkg, getClass().getName(), now, simpleName, members, owner,
				InvalidAccessorException.class.getName()));
	}
}
