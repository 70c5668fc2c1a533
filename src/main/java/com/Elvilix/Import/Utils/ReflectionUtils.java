/*
 * Reads and writes fields by name through reflection, private ones included; each access goes
 * through getAccessibleField, so only fields declared on the given class itself are found, not
 * inherited ones.
 */
package com.Elvilix.Import.Utils;

import java.lang.reflect.Field;

public class ReflectionUtils
{
	/**
	 * A null instance works here because Field.get ignores the instance for static fields.
	 */
	public static Object getStaticField(Class<?> clazz, String name) throws NoSuchFieldException, IllegalAccessException
	{
		return getField(clazz, name, null);
	}
	
	public static Object getField(Class<?> clazz, String name, Object instance) throws NoSuchFieldException, IllegalAccessException
	{
		return getAccessibleField(clazz, name).get(instance);
	}
	
	public static void setField(Class<?> clazz, Object instance, String name, Object value) throws NoSuchFieldException, IllegalAccessException
	{
		getAccessibleField(clazz, name).set(instance, value);
	}
	
	/**
	 * Reflection sets an accessible final instance field; a null instance throws NullPointerException.
	 */
	public static void setFinalField(Class<?> clazz, Object instance, String name, Object value) throws NoSuchFieldException, IllegalAccessException
	{
		setField(clazz, instance, name, value);
	}
	
	/**
	 * setAccessible(true) is what lets private fields, and final instance fields, be read and
	 * written.
	 */
	private static Field getAccessibleField(Class<?> clazz, String name) throws NoSuchFieldException
	{
		Field field = clazz.getDeclaredField(name);
		field.setAccessible(true);
		
		return field;
	}
}
