/*
 * Annotated sample classes make the processor generate PersonAccessor, PersonMaker, ThingAccess
 * and ThingBuilder, which the tests call and count methods on.
 */
package com.github.sytalor.rades.annotations;

import static org.junit.Assert.*;

import com.github.sytalor.rades.annotations.accessors.*;
import com.github.sytalor.rades.annotations.builder.*;
import org.junit.Test;

@RadesAddAccessor
@RadesAddBuilder(simpleBuilderClassName = "PersonMaker")
class Person {
	private String name;
	int age;
	/**
	 * Either marker family alone excludes a field, so a and b get no members.
	 */
	@NoAccessor @NoBuilder int a;
	@RadesNoAccessor @RadesNoBuilder int b;
	/**
	 * Static fields are skipped.
	 */
	static int c;
}

/**
 * Thing gets these through Marked, because find also checks the annotations on each annotation
 * type.
 */
@RadesAddAccessor(simpleAccessorClassName = "ThingAccess")
@RadesAddBuilder
@interface Marked {
}

@Marked
class Thing {
	private int size;
}

public class RadesProcessorTest {

	@Test
	public void accessorReadsAndWritesFields() {
		Person person = new Person();
		PersonAccessor.setName(person, "Ada");
		PersonAccessor.setAge(person, 36);
		assertEquals("Ada", PersonAccessor.getName(person));
		assertEquals(36, person.age);
		// Four get/set methods for name and age, plus the private access helper.
		assertEquals(5, PersonAccessor.class.getDeclaredMethods().length);
	}

	@Test
	public void builderSetsFields() {
		Person person = new PersonMaker().name("Ada").age(36).build();
		assertEquals("Ada", PersonAccessor.getName(person));
		assertEquals(36, person.age);
		// The methods name, age, build and access.
		assertEquals(4, PersonMaker.class.getDeclaredMethods().length);
	}

	@Test
	public void annotationTypePassesItsAnnotationsOn() {
		assertEquals(3, ThingAccess.getSize(new ThingBuilder().size(3).build()));
	}
}
